package app.core;

import android.content.Context;

/**
 * Makes the pre-session listener of a new session controller (the ComponentFactory role SharedHelper
 * implements); it may make none.
 */
public interface PreSessionListenerFactory {
    PreSessionListener create(Context context, SessionController3 controller, SessionInfo params);
}
