package app.core;

/**
 * Told when one of the app's activities starts, resumes or stops.
 */
public interface ActivityLifecycleListener {
    void onActivityStarted(LifecycleTrackingActivity activity);

    void onActivityResumed(LifecycleTrackingActivity activity);

    void onActivityStopped(LifecycleTrackingActivity activity);
}
