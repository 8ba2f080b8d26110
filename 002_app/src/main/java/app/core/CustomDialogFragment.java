/*
 * Dialog fragment that shows either a dialog set in advance or a plain AlertDialog it builds on
 * first use, and forwards cancel events to an optional listener. The public dialog and
 * cancelListener fields are read when the framework calls onCreateDialog and onCancel.
 */
package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class CustomDialogFragment extends DialogFragment {

    public Dialog dialog;

    public DialogInterface.OnCancelListener cancelListener;

    public AlertDialog alertDialog;

    public CustomDialogFragment() {
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog;
        if (this.dialog != null) {
            dialog = this.dialog;
        } else {
            // setShowsDialog(false) runs only on this fallback path; with a preset dialog the flag
            // is left as it is.
            setShowsDialog(false);
            // Built once and reused on later calls; getActivity must be non-null here or
            // checkNotNull throws, so this path needs the fragment attached.
            if (this.alertDialog == null) {
                Activity activity = getActivity();
                NullGuards.checkNotNull(activity);
                this.alertDialog = new AlertDialog.Builder(activity).create();
            }
            dialog = this.alertDialog;
        }
        return dialog;
    }

    /**
     * The int argument is ignored, so this builds the same empty fragment as the no-argument
     * constructor.
     */
    public CustomDialogFragment(int i) {
    }
}
