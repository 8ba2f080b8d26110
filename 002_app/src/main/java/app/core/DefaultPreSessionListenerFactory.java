package app.core;

import android.content.Context;

/**
 * The pre-session listener factory used when none is configured (SharedHelper kind 24 in the merged
 * code, whose create returns null for every kind): it makes no listener, so no connecting UI is
 * shown.
 */
public final class DefaultPreSessionListenerFactory implements PreSessionListenerFactory {
    @Override
    public PreSessionListener create(Context context, SessionController3 controller, SessionInfo params) {
        return null;
    }
}
