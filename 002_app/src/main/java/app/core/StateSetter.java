/*
 * A Runnable that moves the owner's event handler to lifecycle state DESTROYED when targetState is
 * 0, and to RESUMED for any other value.
 */
package app.core;

import androidx.lifecycle.Lifecycle;

public final class StateSetter implements Runnable {
    public final byte targetState;
    public final SessionController owner;

    public StateSetter(SessionController owner, byte targetState) {
        this.targetState = targetState;
        this.owner = owner;
    }

    @Override
    public final void run() {
        EventHandler eventHandler;
        SessionController sessionController = this.owner;
        switch (this.targetState) {
            case 0:
                eventHandler = sessionController.eventHandler;
                // Each branch calls assertMainThread with the method name before changing the
                // state.
                eventHandler.assertMainThread("setCurrentState");
                eventHandler.setCurrentState(Lifecycle.State.DESTROYED);
                return;
            default:
                eventHandler = sessionController.eventHandler;
                eventHandler.assertMainThread("setCurrentState");
                eventHandler.setCurrentState(Lifecycle.State.RESUMED);
                return;
        }
    }
}
