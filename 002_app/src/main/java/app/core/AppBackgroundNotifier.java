package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;

import com.ixnevan.remotecontrollib.manager.LockManager;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Counts the app's started activities and tells each registered lock manager when the app goes
 * to the background (no started activity left) and when it comes back. An activity stopped only
 * for a configuration change is not counted out.
 *
 * This is the ItemTouchState type 1 role of R8-merged ItemTouchState (its RemoteControlApplication
 * constructor and updateLockState) with ActivityLifecycleDispatcher's case 0; both merged classes
 * keep them unchanged.
 */
public final class AppBackgroundNotifier {
    // Weak references to AppInBackgroundCallback.
    public final LinkedHashSet<WeakReference<AppInBackgroundCallback>> callbacks = new LinkedHashSet<>();
    // Activities stopped for a configuration change, still counted as started.
    public final LinkedHashSet<Activity> changingConfigurations = new LinkedHashSet<>();
    public int count;

    public AppBackgroundNotifier(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                Logger3.log("ActivityManagerNew", "onActivityStarted " + activity);
                // A start after a configuration-change stop is the recreated instance: one recorded
                // activity is removed here without being counted again, so a count of 1 stays 1.
                Iterator<Activity> pending = changingConfigurations.iterator();
                if (pending.hasNext()) {
                    pending.next();
                    pending.remove();
                } else {
                    updateLockState(count + 1);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                Logger3.log("ActivityManagerNew", "onActivityStopped " + activity);
                // A configuration-change stop records the activity and keeps the count. A normal
                // stop, or a repeat recorded stop, decrements it.
                if (!activity.isChangingConfigurations() || !changingConfigurations.add(activity)) {
                    updateLockState(count - 1);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public final void updateLockState(int count) {
        this.count = count;
        // No started activity left: the app has gone to the background.
        boolean inBackground = count == 0;
        Iterator<WeakReference<AppInBackgroundCallback>> iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            // Cleared references are dropped so the set does not keep growing with dead entries.
            if (iterator.next().get() == null) {
                iterator.remove();
            }
        }
        for (WeakReference<AppInBackgroundCallback> reference : callbacks) {
            AppInBackgroundCallback holder = reference.get();
            if (holder == null) continue;
            LockManager lockManager = holder.lockManager;
            SharedPreferences sharedPreferences = lockManager.getPreferences();
            if (inBackground) {
                if (lockManager.isLockRequired()) continue;
                // elapsedRealtime keeps counting through deep sleep and is unaffected by
                // wall-clock changes.
                lockManager.setBackgroundTimestamp(SystemClock.elapsedRealtime());
                lockManager.setDeviceSecured(lockManager.isDeviceSecured());
                continue;
            }
            if (lockManager.isLocked() && lockManager.isDeviceSecured()) {
                lockManager.setLocked(false);
                PreferenceUtils.putBoolean(sharedPreferences, "lock_enabled", true);
                continue;
            }
            boolean notSecured = !lockManager.isDeviceSecured();
            if (lockManager.getDeviceSecured() & notSecured & sharedPreferences.getBoolean("lock_enabled", false)) {
                PreferenceUtils.putBoolean(sharedPreferences, "lock_enabled", false);
            }
        }
    }
}
