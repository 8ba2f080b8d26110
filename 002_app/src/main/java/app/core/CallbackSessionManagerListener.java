package app.core;

import kotlin.jvm.functions.Function0;

/**
 * A session listener that runs its callback whenever a session ends (the in-app review launcher
 * notes that a remote session has ended); a session start needs nothing.
 */
public final class CallbackSessionManagerListener implements SessionManagerListener {
    public final Function0 onEnded;

    public CallbackSessionManagerListener(Function0 onEnded) {
        this.onEnded = onEnded;
    }

    @Override
    public void onSessionStarted(RemoteSessionBase session) {
    }

    @Override
    public void onSessionEnded(RemoteSessionBase session, SessionEndReason reason) {
        this.onEnded.invoke();
    }
}
