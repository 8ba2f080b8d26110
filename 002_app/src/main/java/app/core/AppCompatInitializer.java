/*
 * When a context is attached, this takes the state restored under the "androidx:appcompat" key
 * from the host's resolver. The call is wrapped in begin and end on the host's support context,
 * and the resolver must be a SavedStateResolver or the cast throws.
 */
package app.core;

import android.content.Context;

public final class AppCompatInitializer implements InitializerHook {
    public final AppCompatHost host;

    public AppCompatInitializer(AppCompatHost appCompatHost) {
        this.host = appCompatHost;
    }

    @Override
    public final void onContextAttached(Context context) {
        AppCompatHost appCompatHost = this.host;
        DelegateComponentHelper support = appCompatHost.getSupportContext();
        support.begin();
        ((SavedStateResolver) appCompatHost.components.resolver).consumeRestoredState("androidx:appcompat");
        support.end();
    }
}
