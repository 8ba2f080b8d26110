/*
 * A shared snackbar item for a successful session edit: an Action-kind message shown for a short
 * time, using the session_edit_success_snackbar string.
 */
package app.core;

import com.ixnevan.teamviewer.market.mobile.R;

public final class SessionEditSuccess extends BaseSnackbarItem {
    public static final SessionEditSuccess SUCCESS = new SessionEditSuccess(
            StatusKind.Action,
            R.string.session_edit_success_snackbar,
            SnackbarDuration.Short
    );

          @Override
          public final boolean equals(Object o) {
        // Any SessionEditSuccess equals any other, which matches the constant hashCode. Instances
        // built through the public constructor with other arguments therefore still compare equal
        // to SUCCESS.
        return this == o || o instanceof SessionEditSuccess;
    }

          @Override
          public final int hashCode() {
        return 776544443;
    }

    @Override
    public final String toString() {
        return "SessionEditSuccess";
    }

    public SessionEditSuccess(StatusKind statusKind, int stringResId, SnackbarDuration duration) {
        super(statusKind, stringResId, duration);
    }
}
