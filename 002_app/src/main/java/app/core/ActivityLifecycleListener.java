package app.core;

import androidx.activity.ComponentActivity;

/**
 * Told when one of the app's activities starts, resumes or stops.
 */
public interface ActivityLifecycleListener {
    void onActivityStarted(ComponentActivity activity);

    void onActivityResumed(ComponentActivity activity);

    void onActivityStopped(ComponentActivity activity);
}
