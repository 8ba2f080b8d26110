/*
 * Dialog click listener whose kind chooses the effect: re-enable a screen state, re-enable the
 * fingerprint view model, or record a list choice and dismiss.
 */
package app.core;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final byte kind;
    public final Object target;

    /**
     * The target must be a FingerprintDialogFragment for kind 1 or a ListChoiceDialogFragment for
     * higher kinds; kind 0 belongs to the ScreenState constructor.
     */
    public DialogClickListener(BaseDialogFragment base, byte kind) {
        this.kind = kind;
        this.target = base;
    }

    public DialogClickListener(ScreenState screenState) {
        this.kind = 0;
        // Held weakly, so the listener does not keep the screen state alive; a click after the
        // state has been collected does nothing.
        this.target = new WeakReference(screenState);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                WeakReference weakReference = (WeakReference) target;
                if (weakReference.get() != null) {
                    ((ScreenState) weakReference.get()).setEnabledFlag(true);
                    return;
                }
                return;
            case 1:
                FingerprintDialogFragment fingerprintDialogFragment = (FingerprintDialogFragment) target;
                fingerprintDialogFragment.viewModel.setEnabledFlag(true);
                return;
            default:
                ListChoiceDialogFragment listDialog = (ListChoiceDialogFragment) target;
                // The tapped row index replaces any earlier choice, and -1 goes into the button
                // field before the dialog closes.
                listDialog.clickedEntryIndex = which;
                listDialog.whichButtonClicked = -1;
                dialog.dismiss();
                return;
        }
    }
}
