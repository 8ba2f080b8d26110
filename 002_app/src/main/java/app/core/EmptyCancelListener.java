/*
 * Dialog cancel listener that does nothing when the dialog is cancelled.
 */
package app.core;

import android.content.DialogInterface;

public final class EmptyCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
