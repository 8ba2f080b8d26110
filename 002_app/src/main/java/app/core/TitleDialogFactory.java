package app.core;

import android.os.Bundle;

/**
 * The app's dialog factory (the DialogFactory role of the R8-merged TitleDialogFactory, kinds 5 and
 * 6): create() makes an empty TvDialogFragment with a fresh dialog id, which the caller fills in
 * (texts, buttons) and shows. The application makes one at start and hands it to the view-model
 * component. The merged class's kind 0 (the billing client's pending-purchases parameters) is the
 * billing stand-in's PendingPurchasesParams.
 */
public final class TitleDialogFactory {
    public final byte kind;

    public TitleDialogFactory(byte kind) {
        this.kind = kind;
    }

    public TvDialogFragment create() {
        DialogId dialogId = DialogIdFactory.create();
        TvDialogFragment dialog = new TvDialogFragment();
        Bundle arguments = new Bundle(1);
        arguments.putParcelable("dialogId", dialogId);
        dialog.setArguments(arguments);
        dialog.dialogId = dialogId;
        return dialog;
    }
}
