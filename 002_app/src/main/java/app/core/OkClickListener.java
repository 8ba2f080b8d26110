package app.core;

/**
 * The click on one button of a TvDialogFragment (MaterialDialogBuilder calls refresh for the
 * negative and neutral buttons, onPositiveClick for the positive one): the listeners registered
 * for that button are told, then the dialog closes.
 */
public final class OkClickListener implements Refreshable2 {
    public final TvDialogFragment dialog;
    public final DialogButton button;
    public final int kind;

    public OkClickListener(TvDialogFragment dialog, DialogButton button, int kind) {
        this.dialog = dialog;
        this.button = button;
        this.kind = kind;
    }

    @Override
    public void refresh() {
        dialog.notifyButtonClicked(button);
        dialog.dismiss();
    }

    public void onPositiveClick() {
        refresh();
    }
}
