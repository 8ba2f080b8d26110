/*
 * Dialog fragment that shows a progress wheel and an optional message from the dialog_progress
 * layout. It registers itself as the shared progressDialog when started and dismisses itself when
 * stopped. The message survives recreation through the saved-state bundle, and every cancel
 * listener is wrapped in a ChainedCancelListener together with this fragment.
 */
package app.core

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.ixnevan.teamviewer.market.mobile.R

@RuntimeOnly
class TvProgressDialogFragment : androidx.fragment.app.DialogFragment() {
    var message: String? = null

    @JvmField
    var isCancelled: Boolean = false

    override fun onStart() {
        super.onStart()

        // Overwrites the shared reference each time a dialog starts, so the most recently started
        // instance wins.
        progressDialog = this
    }

    override fun onStop() {
        super.onStop()
        val dialog: Dialog? = this.dialog
        if (dialog != null && dialog.isShowing) {
            // Clears the caller's cancel listener before dismissing. The state-loss variant is
            // used because onStop can run after state has already been saved.
            setOnCancelListener(null)
            dismissAllowingStateLoss()
        }
    }

    override fun onCancel(dialogInterface: DialogInterface) {
        isCancelled = false
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if (bundle != null) {
            // A non-null bundle means the fragment is being recreated, and in that case the flag
            // is set to true.
            this.isCancelled = true
        }
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment $this to 1, 0")
        }
        // No title bar; theme 0 lets DialogFragment pick its default theme for that style.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        bundle.putString("TVPROGRESSDIALOG_MESSAGE", message)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        val inflate = layoutInflater.inflate(R.layout.dialog_progress, null as ViewGroup?, false)
        var missingId = R.id.dialog_progress_text
        // Both the text view and the wheel must exist. missingId names the first one not found,
        // and after reporting it the method returns no view.
        if (inflate.findViewById<TextView>(R.id.dialog_progress_text) != null) {
            if (inflate.findViewById<ProgressBar>(R.id.dialog_progress_wheel) != null) {
                val relativeLayout = inflate as RelativeLayout

                if (bundle != null) {
                    // A restored value replaces any message set earlier. A missing key yields
                    // null, which leaves the inflated text unchanged.
                    message = bundle.getString("TVPROGRESSDIALOG_MESSAGE")
                }
                val text: String? = message
                if (text != null) {
                    if (relativeLayout != null) {
                        (relativeLayout.findViewById<View>(R.id.dialog_progress_text) as TextView).text = text
                    } else {
                        Logger3.log("TVProgressDialogView", "setMessage: view is null")
                    }
                }

                // With the view built, this installs the wrapping cancel listener with no caller
                // listener.
                setOnCancelListener(null)
                return relativeLayout
            }
            missingId = R.id.dialog_progress_wheel
        }
        ErrorThrower2.report("Missing required view with ID: ".plus(inflate.resources.getResourceName(missingId)))
        return null
    }

    fun setOnCancelListener(onCancelListener: DialogInterface.OnCancelListener?) {
        val dialog: Dialog? = this.dialog
        if (dialog != null) {
            // Installs the listener only when the dialog exists; before the dialog is created the
            // call just logs.
            dialog.setOnCancelListener(ChainedCancelListener(onCancelListener, this))
        } else {
            Logger3.log("TVProgressDialogView", "setOnCancelListener: dialog is null")
        }
    }

    companion object {
        /** The process-wide progress dialog: set by the application at startup, then by the shown one. */
        @JvmField
        var progressDialog: TvProgressDialogFragment? = null
        @JvmField
        var sIsVisible: Boolean = false
        // Only a monitor for the application's one-time creation; R8 had merged its stateless
        // class into WakeOnLanHelper.
        @JvmField
        val sDefaultKey = Any()
    }
}
