package app.core;

import androidx.lifecycle.Lifecycle;

/**
 * Posted to the main thread when a native hand-over session starts: moves the session's lifecycle
 * to RESUMED (RunnableDispatcher kind 29 in the merged code, whose body is not in the tree; this is
 * what SessionController.start posts for the command-channel sessions, StateSetter 1).
 */
public final class HandoverSessionResumer implements Runnable {
    public final NativeSessionHandoverManager session;

    public HandoverSessionResumer(NativeSessionHandoverManager session) {
        this.session = session;
    }

    @Override
    public void run() {
        // setCurrentState asserts the main thread.
        this.session.eventHandler.setCurrentState(Lifecycle.State.RESUMED);
    }
}
