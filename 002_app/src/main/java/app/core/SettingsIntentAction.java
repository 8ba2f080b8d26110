/*
 * Function0 that opens a system screen chosen by its mode byte, runs the supplied callback around
 * that launch, and then returns SentinelMarker.INSTANCE. Callers pick the mode at construction,
 * and the two-argument constructor fixes mode 1.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ixnevan.teamviewer.market.mobile.R;

import kotlin.jvm.functions.Function0;

public final class SettingsIntentAction implements Function0 {
    public final byte mode; // 0 = background data settings, 1 = security settings, 2 = notification settings, other = learn-more link
    public final Context context;
    public final Function0 callback;

    /**
     * Any mode value other than 0, 1 and 2 selects the learn-more link.
     */
    public SettingsIntentAction(Context context, Function0 callback, byte mode) {
        this.mode = mode;
        this.context = context;
        this.callback = callback;
    }

    public SettingsIntentAction(Function0 callback, Context context) {
        this.mode = 1;
        this.callback = callback;
        this.context = context;
    }

    /**
     * Modes 0 and 2 and the link case run the callback after the launch, but mode 1 runs it before
     * the launch.
     */
    @Override
    public final Object invoke() {
        byte mode = this.mode;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        Function0 callback = this.callback;
        Context context = this.context;
        switch (mode) {
            case 0:
                try {
                    // The package: URI limits the exemption screen to this app. A missing handler
                    // is only logged, so the callback still runs.
                    context.startActivity(new Intent("android.settings.IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS", Uri.parse("package:" + context.getPackageName())), Bundle.EMPTY);
                } catch (ActivityNotFoundException e) {
                    Logger3.warn("BackgroundDataAccessDialog", "Failed to start background data settings activity");
                }
                callback.invoke();
                return sentinelMarker;
            case 1:
                callback.invoke();
                context.startActivity(new Intent("android.settings.SECURITY_SETTINGS"));
                return sentinelMarker;
            case 2:
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                // The package extra tells the notification screen which app's settings to show.
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                context.startActivity(intent);
                callback.invoke();
                return sentinelMarker;
            default:
                String url = context.getString(R.string.tv_device_authentication_learn_more_url);
                url.getClass();
                Uri parse = Uri.parse(url);
                parse.getClass();
                Intent viewIntent = new Intent("android.intent.action.VIEW");
                viewIntent.setData(parse);
                // NEW_TASK allows the launch from a non-Activity context. If no app handles the
                // link, the failure is ignored and the callback still runs.
                viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(viewIntent);
                } catch (ActivityNotFoundException e) {
                }
                callback.invoke();
                return sentinelMarker;
        }
    }
}
