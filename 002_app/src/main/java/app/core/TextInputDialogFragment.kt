package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import com.ixnevan.teamviewer.market.mobile.R

class TextInputDialogFragment : TvDialogFragment() {
    @JvmField
    var inputBinding: MultiPurposeHelper? = null
    @JvmField
    var defaultText: String? = ""

    override fun startTimeoutIfNeeded(dialog: AlertDialog2) {
        super.startTimeoutIfNeeded(dialog)
        // 4 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard opens with the dialog.
        dialog.getWindow()?.setSoftInputMode(4)
    }

    /**
     * Once the view is destroyed the binding is null, so this logs and returns an empty string.
     */
    fun getInputText(): String {
        inputBinding?.let {
            return (it.extra as EditText).text.toString()
        }
        Logger3.error("TextInputDialogFragment", "textfield is null!")
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read only on first creation. A missing "DefaultText" key gives null.
        if (savedInstanceState == null) {
            defaultText = getArguments()?.getString("DefaultText")
        }

        val root = LayoutInflater.from(context)
            .inflate(R.layout.dialog_fragment_lineinput, null as ViewGroup?, false)
        if (root != null) {
            // The layout root must itself be the EditText, or this cast throws.
            val editText = root as EditText
            val binding = MultiPurposeHelper(editText, editText, 20)
            inputBinding = binding
            editText.setText(defaultText)
            (binding.extra as EditText).selectAll()
            setCustomView(binding.target as EditText)
        } else {
            throw NullPointerException("rootView")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the EditText so it isn't held after the view is gone.
        inputBinding = null
    }
}
