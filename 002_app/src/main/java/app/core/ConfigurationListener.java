/*
 * Configuration-change consumer that pushes the activity's recomputed state, from
 * tracker.stateFor, to the tracker's listener. The state is derived from the activity, not from
 * the Configuration that was passed in.
 */
package app.core;

import android.app.Activity;
import android.content.res.Configuration;

public final class ConfigurationListener implements ValueConsumer {
    public final ActivityStateTracker tracker;
    public final Activity activity;

    public ConfigurationListener(ActivityStateTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void accept(Object object) {
        Configuration configuration = (Configuration)object;
        ActivityStateTracker tracker = this.tracker;
        MultiTypeHolder listener = tracker.listener;
        // With no listener registered, the change is dropped and nothing is kept for later.
        if (listener != null) {
            Activity activity = this.activity;
            listener.updateActivityState(activity, tracker.stateFor(activity));
        }
    }
}
