/*
 * Routes a dialog button click to one of the three listeners held by a MaterialDialogBuilder,
 * chosen by the kind byte given at construction.
 */
package app.core;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public final byte kind;
    public final MaterialDialogBuilder builder;

    public DialogButtonListener(MaterialDialogBuilder materialDialogBuilder, byte kind) {
        this.kind = kind;
        this.builder = materialDialogBuilder;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The which argument is ignored. Kind 0 calls the negative listener, kind 1 the neutral
        // one and any other value the positive one. Each listener is read from the builder at
        // click time, and a null listener makes the click do nothing.
        switch (this.kind) {
            case 0:
                Refreshable2 negativeListener = this.builder.negativeListener;
                if (negativeListener != null) {
                    negativeListener.refresh();
                }
                break;
            case 1:
                Refreshable2 neutralListener = this.builder.neutralListener;
                if (neutralListener != null) {
                    neutralListener.refresh();
                }
                break;
            default:
                OkClickListener positiveListener = this.builder.positiveListener;
                if (positiveListener != null) {
                    positiveListener.onPositiveClick();
                }
                break;
        }
    }
}
