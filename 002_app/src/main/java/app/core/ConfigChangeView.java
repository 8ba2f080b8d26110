/*
 * A plain View whose only added behavior is to call run() on the object it was built with each
 * time the system reports a configuration change.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ConfigChangeView extends View {
    public final io.sentry.android.core.y2 onConfigChanged;

    public ConfigChangeView(io.sentry.android.core.y2 y2Var, Context context) {
        super(context);
        this.onConfigChanged = y2Var;
    }

    @Override // android.view.View
    public final void onConfigurationChanged(Configuration newConfig) {
        this.onConfigChanged.run();
    }
}
