/*
 * A snackbar item for a successful group deletion, with one shared SUCCESS instance that uses the
 * action icon, the delete-success message and a short duration.
 */
package app.core;

import com.ixnevan.teamviewer.market.mobile.R;

public final class GroupDeletedSnackbar extends BaseSnackbarItem {
    public static final GroupDeletedSnackbar SUCCESS =
            new GroupDeletedSnackbar(StatusKind.Action, R.string.group_delete_success_snackbar, SnackbarDuration.Short);

    public GroupDeletedSnackbar(StatusKind icon, int messageResId, SnackbarDuration duration) {
        super(icon, messageResId, duration);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Icon, message and duration are ignored, so any two GroupDeletedSnackbar objects are
        // equal, which matches the constant hash code.
        if (!(other instanceof GroupDeletedSnackbar)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -610098183;
    }

    @Override
    public final String toString() {
        return "GroupDeletedSuccessfully";
    }
}
