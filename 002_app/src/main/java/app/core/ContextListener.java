package app.core;

import android.content.Context;

/**
 * A connection request waiting in ConnectionQueue until a context is available to make it.
 */
public interface ContextListener {
    /** True when the request may connect without a logged-in account. */
    boolean isAvailable();

    void connect(Context context);
}
