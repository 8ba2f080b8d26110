package app.core;

import android.content.Context;

/** The context the biometric availability check asks the system services of. */
public final class ActivityInjector {
    public final Context context;

    public ActivityInjector(Context context) {
        this.context = context;
    }
}
