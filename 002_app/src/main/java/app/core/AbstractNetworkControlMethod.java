package app.core;

import android.content.Context;

/**
 * The app's network control method: how the native network is brought online and offline while
 * the UI starts and stops. start starts it (unless the network is disabled), isRunning tells
 * whether it runs, stop stops it when the task is removed and onUiStopped when the UI has stopped.
 * activityTracker holds the activity tracker the session start hands over.
 */
public abstract class AbstractNetworkControlMethod {
    public final Context context;
    public Object activityTracker;

    public AbstractNetworkControlMethod(Context context) {
        this.context = context;
    }

    public abstract void start(boolean networkDisabled);

    public abstract boolean isRunning();

    public abstract void stop();

    /**
     * The UI has stopped: the network is no longer needed by it and is stopped.
     */
    public void onUiStopped() {
        stop();
    }
}
