/*
 * Singleton snackbar item for a failed group rename, with error category, short duration and a
 * fixed message resource.
 */
package app.core;

import com.ixnevan.teamviewer.market.mobile.R;

public final class GroupRenameFailed extends BaseSnackbarItem {
    public static final GroupRenameFailed GROUP_RENAME_FAILED = new GroupRenameFailed(StatusKind.Error, R.string.group_rename_failed_snackbar, SnackbarDuration.Short);

    public GroupRenameFailed(StatusKind snackbarCategory, int messageRes, SnackbarDuration toastDuration) {
        super(snackbarCategory, messageRes, toastDuration);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality depends on type alone, so any two instances are equal; this matches the
        // constant hash code and fixed toString.
        return (other instanceof GroupRenameFailed) && true;
    }

    @Override
    public final int hashCode() {
        return 72333218;
    }

    @Override
    public final String toString() {
        return "GroupRenameFailed";
    }
}
