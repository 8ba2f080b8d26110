package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.ixnevan.teamviewer.market.mobile.R

class TextInputDialogFragment : TvDialogFragment() {
    @JvmField
    var inputBinding: LineInputBinding? = null
    @JvmField
    var defaultText: String? = ""

    override fun startTimeoutIfNeeded(dialog: AlertDialog?) {
        super.startTimeoutIfNeeded(dialog)
        // The keyboard opens with the dialog.
        dialog?.getWindow()?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    /**
     * Once the view is destroyed the binding is null, so this logs and returns an empty string.
     */
    fun getInputText(): String {
        inputBinding?.let {
            return (it.editText as EditText).text.toString()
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
            val binding = LineInputBinding(editText, editText)
            inputBinding = binding
            editText.setText(defaultText)
            (binding.editText as EditText).selectAll()
            setContentView(binding.root as EditText)
        } else {
            throw NullPointerException("rootView")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the EditText so it isn't held after the view is gone.
        inputBinding = null
    }

    companion object {
        /**
         * A text input dialog prefilled with [defaultText], with a fresh dialog id (in the arguments,
         * as the other dialogs carry it, and on the field); the caller sets texts and buttons and
         * shows it. The chat page's rename dialog.
         */
        @JvmStatic
        fun createWithText(defaultText: String?): TextInputDialogFragment {
            val dialogId = DialogIdFactory.create()
            val dialog = TextInputDialogFragment()
            dialog.arguments = bundleOf("dialogId" to dialogId, "DefaultText" to defaultText)
            dialog.dialogId = dialogId
            return dialog
        }
    }
}
