/*
 * Refreshes the host of the given ActivityHolder whenever a configuration change or an intent is
 * passed in; the kind byte only picks the type the value is cast to.
 */
package app.core;

import android.content.Intent;
import android.content.res.Configuration;

public final class ConfigChangeHandler implements PeerInfo {
    public final byte kind;
    public final ActivityHolder holder;

    public ConfigChangeHandler(ActivityHolder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void accept(Object value) {
        ActivityHolder activityHolder = this.holder;
        // A value of the wrong type for its kind throws ClassCastException before refresh runs.
        switch (this.kind) {
            case 0:
                Configuration configuration = (Configuration) value;
                activityHolder.host.refresh();
                return;
            default:
                Intent intent = (Intent) value;
                activityHolder.host.refresh();
                return;
        }
    }
}
