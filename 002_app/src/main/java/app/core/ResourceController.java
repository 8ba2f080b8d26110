/*
 * Lifecycle observer that keeps at most one disposable resource, creating it on resume and
 * disposing it on stop.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ResourceController implements EffectObserver {
    public final Function1 factory;
    public DisposableResource resource;

    public ResourceController(Function1 function1) {
        this.factory = function1;
    }

    @Override // app.core.EffectObserver
    public final void onStart() {
    }

    @Override // app.core.EffectObserver
    public final void onStop() {
        DisposableResource resource = this.resource;
        if (resource != null) {
            resource.dispose();
        }
        // Clearing the field means a later stop finds nothing to dispose.
        this.resource = null;
    }

    @Override // app.core.EffectObserver
    public final void onResume() {
        // Any previous resource is disposed first, so repeated resumes without a stop leave only
        // one live resource.
        if (this.resource != null) {
            this.resource.dispose();
        }
        this.resource = (DisposableResource) this.factory.invoke(PermissionRequestor.INSTANCE);
    }
}
