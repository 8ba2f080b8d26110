package app.core;

import android.content.Context;

/**
 * A snackbar message of the app: its kind (icon and colour), the string resource of its text and
 * how long it stays shown. This is the snackbar-item role of the R8-merged AxisHelper, written
 * beside it with the same body (AxisHelper's owner, offset, bounds and getModeName are kind,
 * messageRes, duration and getMessage here).
 */
public abstract class BaseSnackbarItem {
    public final StatusKind kind;
    public final int messageRes;
    public final SnackbarDuration duration;

    public BaseSnackbarItem(StatusKind kind, int messageRes) {
        // Uses SnackbarDuration.Long when no duration is given.
        this(kind, messageRes, SnackbarDuration.Long);
    }

    public BaseSnackbarItem(StatusKind kind, int messageRes, SnackbarDuration duration) {
        this.kind = kind;
        this.messageRes = messageRes;
        this.duration = duration;
    }

    /** The text to show; items whose text has a format argument fill it in. */
    public String getMessage(Context context) {
        return context.getString(this.messageRes);
    }
}
