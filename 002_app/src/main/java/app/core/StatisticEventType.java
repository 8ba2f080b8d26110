package app.core;

import com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics.EventType;

import java.util.Locale;

/**
 * Statistics events of a failed login and of the snackbar that says a session was removed. Each is
 * an event (not a view) and always enabled. The message is the name in words joined by hyphens
 * (LoginErrorTimeOut is "login-error-time-out"); the screen it happened on is added as the label
 * by CommonUtils.buildSessionEntry.
 */
public enum StatisticEventType implements StatisticEvent {
    SessionRemovedSnackbarMessage,
    LoginGenericError,
    LoginErrorExpired,
    LoginErrorIncorrectEmail,
    LoginErrorTimeOut;

    @Override
    public final String getLabel() {
        return "";
    }

    @Override
    public final String getMessage() {
        return name().replaceAll("([a-z])([A-Z])", "$1-$2").toLowerCase(Locale.ROOT);
    }

    @Override
    public final EventType getType() {
        return EventType.Event;
    }

    @Override
    public final String getValue() {
        return "";
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
