/*
 * Reacts to activity lifecycle callbacks in one of two modes chosen by kind, casting owner to the
 * type that mode needs. With kind 1 the owner is a LockViewManager, and each resumed activity
 * other than the lock screen launches the lock screen while a lock is required. With kind 0 the
 * owner is an ItemTouchState whose count tracks started activities. A set in its extra field keeps
 * configuration-change restarts from moving that count. Every other callback, and every kind a
 * callback does not handle, only null-checks its arguments.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixnevan.remotecontrollib.manager.LockManager;
import com.ixnevan.remotecontrolviewlib.activity.LockScreenActivity;
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;

import java.util.LinkedHashSet;

public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * Selects the branch taken in onActivityResumed, onActivityStarted and onActivityStopped; only
     * 0 and 1 do anything beyond a null check.
     */
    public final byte kind;
    public final Object owner;

    public ActivityLifecycleDispatcher(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final void onActivityResumedInternal(Activity activity) {
        activity.getClass();
    }

    public final void onActivityStartedInternal(Activity activity) {
        activity.getClass();
    }

    public final void onActivityStoppedInternal(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        switch(this.kind) {
            case 1: {
                LockViewManager lockViewManager = (LockViewManager)this.owner;
                Context context = (RemoteControlApplication)lockViewManager.secondary;
                activity.getClass();
                // A missing shared holder aborts the resume with an uninitialized-property error
                // for viewFactory before the lock check runs.
                if(UiHelpers.sharedHolder == null) {
                    ObjectUtils.throwUninitializedProperty("viewFactory");
                    throw null;
                }

                // The non-short-circuit & still calls isLockRequired for a lock screen activity;
                // the assignability test keeps LockScreenActivity and its subclasses from
                // relaunching themselves.
                boolean needsAuthentication = ((LockManager)lockViewManager.primary).isLockRequired() & !LockScreenActivity.class.isAssignableFrom(activity.getClass());
                if(needsAuthentication) {
                    Logger3.log("LockViewManager", "user needs authentication");
                    Intent intent = new Intent(context, LockScreenActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK, needed because the launch goes through the
                    // application context rather than an activity.
                    intent.addFlags(0x10000000);
                    context.startActivity(intent);
                }
                break;
            }
            default: {
                this.onActivityResumedInternal(activity);
                break;
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        bundle.getClass();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        switch(this.kind) {
            case 0: {
                ItemTouchState itemTouchState = (ItemTouchState)this.owner;

                activity.getClass();

                Logger3.log("ActivityManagerNew", "onActivityStarted " + activity);
                // An activity recorded on a configuration-change stop, or the oldest recorded one
                // when a new instance replaces it, is removed here without being counted again,
                // so a count of 1 stays 1.
                LinkedHashSet recorded = (LinkedHashSet)itemTouchState.extra;
                if(!recorded.remove(activity)) {
                    if(recorded.isEmpty()) {
                        itemTouchState.updateLockState(itemTouchState.count + 1);
                    } else {
                        recorded.remove(recorded.iterator().next());
                    }
                }
                break;
            }
            default: {
                this.onActivityStartedInternal(activity);
                break;
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        switch(this.kind) {
            case 0: {
                ItemTouchState itemTouchState = (ItemTouchState)this.owner;

                activity.getClass();

                Logger3.log("ActivityManagerNew", "onActivityStopped " + activity);
                // Example: count 2 and an activity rotates, so it is changing configurations and
                // is newly added to the set; the count stays 2 until its replacement starts. A
                // normal stop, or a second stop of an already recorded activity, drops the count
                // to 1.
                if(!(activity.isChangingConfigurations()) || !((LinkedHashSet)itemTouchState.extra).add(activity)) {
                    itemTouchState.updateLockState(itemTouchState.count - 1);
                }
                break;
            }
            default: {
                this.onActivityStoppedInternal(activity);
                break;
            }
        }
    }
}
