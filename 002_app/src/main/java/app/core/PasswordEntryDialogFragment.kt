/*
 * Builds the password entry dialog content in onCreate, binding a header text view and an input
 * field from the inflated layout. The arguments pick one of two modes: a challenge tuple when
 * challengeTupleLength is positive, otherwise an optional partner identifier. Cancelling is
 * reported as a Dismiss button click.
 */
package app.core

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.ixnevan.teamviewer.market.mobile.R

class PasswordEntryDialogFragment : TvDialogFragment() {
    private var binding: PasswordEntryBinding? = null
    /**
     * In each onCreate, the arguments fill at most one of challenge and partnerId.
     */
    private var challenge: ChallengeTuple? = null
    private var partnerId: String? = null

    override fun onCancel(dialog: DialogInterface) {
        notifyButtonClicked(DialogButton.Dismiss)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(
            R.layout.dialog_fragment_password_entry,
            null,
            false
        )

        val headerView = ViewBindings.findChildViewById<View>(view, R.id.passInputTextView) as TextView?
        val inputView = if (headerView != null)
            // The input is looked up only if the header exists, so missingId names the header when
            // both views are absent.
            ViewBindings.findChildViewById<View>(view, R.id.password_entry_text) as EditText?
        else null

        if (headerView == null || inputView == null) {
            val missingId = if (headerView == null)
                R.id.passInputTextView else R.id.password_entry_text
            val resourceName = view.resources.getResourceName(missingId)
            ErrorReporter.throwNullPointer(
                "Missing required view with ID: $resourceName"
            )
        } else {
            // The cast requires the layout's root to be a RelativeLayout.
            val parent = view as RelativeLayout
            binding = PasswordEntryBinding(parent, headerView, inputView)

            // The default header is set only on first creation, not when restoring from saved
            // state.
            if (savedInstanceState == null) {
                val title = resources.getString(R.string.tv_passwordHeader)
                setHeadText(title)
            }

            val args = arguments
            if (args != null) {
                // Bundle.getInt yields 0 for an absent key, so a missing length takes the partner
                // branch, while a length of 3 reads challengeTupleData.
                val tupleLen = args.getInt("challengeTupleLength")
                if (tupleLen > 0) {
                    val tupleData = args.getSerializable(
                        "challengeTupleData"
                    ) as ByteArray?
                    challenge = ChallengeTuple(tupleData)
                } else {
                    val partner = args.getString("srpPartnerIdentifier")
                    // A null partner identifier leaves partnerId as it was.
                    if (partner != null) {
                        partnerId = partner
                    }
                }
            }

            inputView.onFocusChangeListener = EntryFocusListener(inputView, this)
            inputView.setOnEditorActionListener(EditorActionListener(this, 0))
            inputView.requestFocus()
            // Accessibility services skip the header.
            headerView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

            setContentView(parent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
