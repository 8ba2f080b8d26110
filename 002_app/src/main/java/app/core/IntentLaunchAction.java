/*
 * Holds an optional Intent as a BaseAction; the constructor keeps only the intent, and launch
 * returns without effect when it is null.
 */
package app.core;

import android.content.Intent;

public final class IntentLaunchAction extends BaseAction {
    public final Intent intent;

    public IntentLaunchAction(Intent intent, ActionContext actionContext) {
        this.intent = intent;
    }

    @Override // app.core.BaseAction
    public final void launch() {
        if (this.intent != null) {
            throw null;
        }
    }
}
