/*
 * Bundle listener that hands each result key and Bundle unchanged to the wrapped delegate. The
 * event handler and lifecycle handler given to the constructor are kept alongside it.
 */
package app.core;

import android.os.Bundle;

public final class BundleForwarder implements BundleListener {
    public final BundleListener del;
    public final LifecycleEventHandler key;
    public final EventHandler tracker;

    public BundleForwarder(EventHandler eventHandler, BundleListener bundleListener, LifecycleEventHandler lifecycleEventHandler) {
        this.tracker = eventHandler;
        this.del = bundleListener;
        this.key = lifecycleEventHandler;
    }

    @Override
    public final void onBundleResult(String str, Bundle bundle) {
        this.del.onBundleResult(str, bundle);
    }
}
