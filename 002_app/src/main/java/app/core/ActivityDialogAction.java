/*
 * Dialog button listener that closes the dialog it is attached to. Every action id from 0 to 13,
 * and any other value, takes a branch that calls closeDialog on the fragment passed in. The id is
 * fixed at construction and only selects which switch branch runs, so one class can be registered
 * for many buttons.
 */
package app.core;

/**
 * Single listener used for dialog callback buttons.
 */
public final class ActivityDialogAction
implements DialogListener {
    /**
     * Final and set once; because every branch does the same thing, its value does not change what
     * a click does.
     */
    public final byte actionId;

    public ActivityDialogAction(byte actionId) {
        this.actionId = actionId;
    }

    @Override
    public final void buttonClicked(TvDialogFragment dialogFragment) {
        // For example, id 5 lands in case 5 and id 20 or -1 lands in default; all of them call
        // closeDialog on the same fragment, so a click never leaves the dialog open.
        switch (this.actionId) {
            case 0: {
                dialogFragment.closeDialog();
                break;
            }
            case 1: {
                dialogFragment.closeDialog();
                break;
            }
            case 2: {
                dialogFragment.closeDialog();
                break;
            }
            case 3: {
                dialogFragment.closeDialog();
                break;
            }
            case 4: {
                dialogFragment.closeDialog();
                break;
            }
            case 5: {
                dialogFragment.closeDialog();
                break;
            }
            case 6: {
                dialogFragment.closeDialog();
                break;
            }
            case 7: {
                dialogFragment.closeDialog();
                break;
            }
            case 8: {
                dialogFragment.closeDialog();
                break;
            }
            case 9: {
                dialogFragment.closeDialog();
                break;
            }
            case 10: {
                dialogFragment.closeDialog();
                break;
            }
            case 11: {
                dialogFragment.closeDialog();
                break;
            }
            case 12: {
                dialogFragment.closeDialog();
                break;
            }
            case 13: {
                dialogFragment.closeDialog();
                break;
            }
            default: {
                dialogFragment.closeDialog();
            }
        }
    }
}
