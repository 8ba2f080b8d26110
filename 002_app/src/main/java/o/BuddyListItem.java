package o;

/**
 * What runs when a button of a dialog is pressed; it gets the dialog the button belongs to.
 */
public interface BuddyListItem {
    void onDialogAction(TVDialog dialog);
}
