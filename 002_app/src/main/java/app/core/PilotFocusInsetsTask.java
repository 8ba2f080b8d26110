package app.core;

import com.ixnevan.remotecontrolviewlib.activity.PilotSessionActivity;

/**
 * Posted by PilotSessionActivity 100 ms after its window gains focus while no soft keyboard is
 * shown: hides the system bars again (the role of RunnableDispatcher case 23, whose body is not in
 * the tree; the window-focus listener does the same at once).
 */
public final class PilotFocusInsetsTask implements Runnable {
    public final PilotSessionActivity activity;

    public PilotFocusInsetsTask(PilotSessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.configureWindowInsets();
    }
}
