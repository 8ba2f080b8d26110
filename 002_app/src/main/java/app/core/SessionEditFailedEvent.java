/*
 * Defines one shared snackbar item reporting that a session edit failed, with error kind, short
 * duration and the session_edit_failed_snackbar string. Equality is by type alone, which matches
 * the constant hashCode, and toString gives a fixed label.
 */
package app.core;

import com.ixnevan.teamviewer.market.mobile.R;

public final class SessionEditFailedEvent extends BaseSnackbarItem {
    public static final SessionEditFailedEvent SESSION_EDIT_FAILED;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof SessionEditFailedEvent) && true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1473790843;
    }

    @Override
    public final String toString() {
        return "SessionEditFailed";
    }

    static {
        // The single instance is built once, when the class is initialized.
        StatusKind error = StatusKind.Error;
        SnackbarDuration snackbarDuration = SnackbarDuration.Short;
        SESSION_EDIT_FAILED = new SessionEditFailedEvent(error, R.string.session_edit_failed_snackbar, snackbarDuration);
    }

    public SessionEditFailedEvent(StatusKind kind, int textRes, SnackbarDuration duration) {
        super(kind, textRes, duration);
    }
}
