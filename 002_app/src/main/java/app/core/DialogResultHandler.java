package app.core;

import com.ixnevan.teamviewer.market.mobile.R;

/**
 * The buttons of a partner-list edit screen's "save changes?" dialog: kind 0 (Yes) saves when the
 * entry is editable, else says it is not; kind 1 (No) leaves the screen without saving. Its body is
 * not in the tree; it is the older generation's savePositiveListener / saveNegativeListener
 * (BuddyListBuddyAbstractEditFragment: trySave; popBackStack).
 */
public final class DialogResultHandler implements DialogListener {
    public final BuddyAbstractEditFragment fragment;
    public final byte kind;

    public DialogResultHandler(BuddyAbstractEditFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void buttonClicked(TvDialogFragment dialog) {
        dialog.closeDialog();
        BuddyAbstractEditFragment fragment = this.fragment;
        if (this.kind == 0) {
            // Non-editable entries are never saved: the user gets a toast and stays on the screen.
            if (fragment.isEditable()) {
                fragment.saveBuddy();
            } else {
                AppHelper.showToastResource(fragment.requireContext(), R.string.tv_toastSavingFailedItemNotEditable);
            }
            return;
        }
        // "No" discards the edits by leaving the screen; changed is not cleared.
        ToolbarController toolbarController = fragment.toolbarController;
        if (toolbarController != null) {
            toolbarController.popBackStackIfPossible();
        }
    }
}
