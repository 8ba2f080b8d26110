package app.core;

/**
 * This class reports only start, resume and stop to ActivityTracker, each after the superclass has
 * handled it.
 */
public abstract class LifecycleTrackingActivity
extends AppCompatHost {
    @Override
    public void onResume() {
        super.onResume();
        ActivityLifecycleMonitorCompanion companion = ActivityLifecycleMonitor.Companion;
        ActivityTracker.getInstance().onResumed(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        ActivityLifecycleMonitorCompanion companion = ActivityLifecycleMonitor.Companion;
        ActivityTracker.getInstance().onStarted(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityLifecycleMonitorCompanion companion = ActivityLifecycleMonitor.Companion;
        ActivityTracker.getInstance().onStopped(this);
    }
}
