/*
 * Defines an error snackbar item for a failed group creation, with one shared instance that uses
 * the short duration. Equality and hashing ignore the status, message and duration, so any two
 * instances of this class compare equal.
 */
package app.core;

import com.ixnevan.teamviewer.market.mobile.R;

public final class AddGroupCreationFailed extends BaseSnackbarItem {
    public static final AddGroupCreationFailed GROUP_CREATION_FAILED = new AddGroupCreationFailed(
            StatusKind.Error,
            R.string.group_creation_failed_snackbar,
            SnackbarDuration.Short
    );

    @Override
    public String toString() {
        return "AddGroupCreationFailed";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof AddGroupCreationFailed;
        }
    }

    @Override
    public int hashCode() {
        // A fixed hash fits equals, which matches on class alone.
        return 1438057618;
    }

    public AddGroupCreationFailed(StatusKind statusKind, int message, SnackbarDuration snackbarDuration) {
        super(statusKind, message, snackbarDuration);
    }
}
