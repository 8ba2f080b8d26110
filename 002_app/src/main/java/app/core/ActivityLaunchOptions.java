/*
 * Static helpers that set a background-activity-start mode on ActivityOptions, turn on identity
 * sharing for BroadcastOptions, and send a broadcast with an options bundle. Each mode setter
 * passes a fixed integer to the platform setter. The helpers that return a value hand back the
 * setter's result, so calls can be chained.
 */
package app.core;

import android.app.ActivityOptions;
import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class ActivityLaunchOptions {
    public static ActivityOptions setBackgroundStartModeAllowed(ActivityOptions activityOptions) {
        return activityOptions.setPendingIntentBackgroundActivityStartMode(3);
    }

    public static BroadcastOptions setShareIdentityEnabled(BroadcastOptions broadcastOptions) {
        return broadcastOptions.setShareIdentityEnabled(true);
    }

    public static void setBackgroundStartModeDenied(ActivityOptions activityOptions) {
        activityOptions.setPendingIntentBackgroundActivityStartMode(4);
    }

    public static void sendBroadcastWithOptions(Context context, Intent intent, Bundle bundle) {
        // A null permission places no permission requirement on receivers.
        context.sendBroadcast(intent, /* permission= */ null, bundle);
    }

    public static ActivityOptions setBackgroundStartModeIfAllowed(ActivityOptions activityOptions) {
        return activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static void setBackgroundStartModeFlag(ActivityOptions activityOptions) {
        activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }
}
