package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixnevan.remotecontrollib.manager.LockManager;

/**
 * The app lock on resume: whenever an activity other than the lock screen resumes while the lock
 * manager requires authentication, the lock screen is started. This is the (LockManager,
 * application) role of the R8-merged TaggedHolder (kind 24) with ActivityLifecycleDispatcher's
 * case 1, written beside them with the same body; both keep theirs. The lock screen is named by
 * class name (com.ixnevan.remotecontrolviewlib.activity.LockScreenActivity): while it is not in
 * the build, starting it fails and is logged.
 */
public final class LockViewManager implements Application.ActivityLifecycleCallbacks {
    public static final String LOCK_SCREEN_ACTIVITY = "com.ixnevan.remotecontrolviewlib.activity.LockScreenActivity";

    public final Object primary;
    public final Object secondary;

    public LockViewManager(LockManager lockManager, Application application) {
        lockManager.getClass();
        this.primary = lockManager;
        this.secondary = application;
        // Registration happens in the constructor, so every instance adds its own callbacks to the
        // application.
        application.registerActivityLifecycleCallbacks(this);
    }

    /** Whether the activity is the lock screen or one of its subclasses. */
    public static boolean isLockScreen(Activity activity) {
        for (Class<?> type = activity.getClass(); type != null; type = type.getSuperclass()) {
            if (LOCK_SCREEN_ACTIVITY.equals(type.getName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Context context = (Application) this.secondary;
        activity.getClass();
        // If the holder was never set, this fails with an uninitialized-property error before any
        // lock check.
        if (UiHelpers.sharedHolder == null) {
            ObjectUtils.throwUninitializedProperty("viewFactory");
            throw null;
        }
        // The non-short-circuit & always evaluates both sides. The lock screen and its subclasses
        // are exempt, so resuming it does not start it again.
        boolean needsAuthentication = ((LockManager) this.primary).isLockRequired() & !isLockScreen(activity);
        if (needsAuthentication) {
            Logger3.log("LockViewManager", "user needs authentication");
            Intent intent = new Intent().setClassName(context, LOCK_SCREEN_ACTIVITY);
            // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the application
            // context, not from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Logger3.error("LockViewManager", "lock screen not available: " + e.getMessage());
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activity.getClass();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activity.getClass();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activity.getClass();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        bundle.getClass();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }
}
