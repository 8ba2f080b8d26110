/*
 * Forwards the start, resume and stop callbacks of each subclass activity to the ActivityTracker
 * singleton, each after the superclass handler has run.
 */
package app.core;

import androidx.appcompat.app.AppCompatActivity;

public abstract class LifecycleTrackingActivity
extends AppCompatActivity {
    @Override
    public void onResume() {
        super.onResume();
        ActivityTracker.getInstance().onActivityResumed(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        ActivityTracker.getInstance().onActivityStarted(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityTracker.getInstance().onActivityStopped(this);
    }
}
