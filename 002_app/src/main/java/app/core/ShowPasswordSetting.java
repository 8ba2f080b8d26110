/*
 * Reads the system show_password setting for a context and can watch it for changes.
 * isShowPassword, isEnabled and isVisible all return the same reading. observe registers a content
 * observer built with a main-looper handler.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

public class ShowPasswordSetting {
    public final Context context;

    public ShowPasswordSetting(Context context) {
        this.context = context;
    }

    public final boolean isShowPassword() {
        try {
            // Any value above 0 counts as on. A missing setting or any other failure is logged and
            // treated as on.
            return Settings.System.getInt(this.context.getContentResolver(), "show_password") > 0;
        } catch (Exception e) {
            io.sentry.android.core.v0.l("BasicSecureTextField", "Failed to fetch show password setting, using value: true", e);
            return true;
        }
    }

    public Runnable observe(DeferredAction5 deferredAction5) {
        Uri uriFor = Settings.System.getUriFor("show_password");
        Handler handler = CollectionUtils4.createHandler(Looper.getMainLooper());
        ContentChangeObserver contentChangeObserver = new ContentChangeObserver(deferredAction5, handler, (byte) 2);
        Context context = this.context;
        context.getContentResolver().registerContentObserver(uriFor, false, contentChangeObserver);
        // The returned task captures this setting and the observer that was just registered.
        return new UiTask2(this, contentChangeObserver, (byte) 6);
    }

    public boolean isEnabled() {
        return isShowPassword();
    }

    public boolean isVisible() {
        return isShowPassword();
    }
}
