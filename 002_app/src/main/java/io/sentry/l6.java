package io.sentry;

import android.content.Context;

/**
 * The app's network control method (the class keeps the short name its callers use): how the
 * native network is brought online and offline while the UI starts and stops. z starts it (unless
 * the network is disabled), n tells whether it runs, A stops it when the task is removed and B
 * when the UI has stopped. b_2 holds the activity tracker the session start hands over.
 */
public abstract class l6 {
    public final Context context;
    public Object b_2;

    public l6(Context context) {
        this.context = context;
    }

    public abstract void z(boolean networkDisabled);

    public abstract boolean n();

    public abstract void A();

    /**
     * The UI has stopped: the network is no longer needed by it and is stopped.
     */
    public void B() {
        A();
    }
}
