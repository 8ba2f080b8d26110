/*
 * Binds a tagged state holder to a lifecycle only once. attachTo marks it attached, adds it as an
 * observer and registers the holder's provider under the tag. The destroy event clears the mark
 * and hands the object to the owner's lifecycle, so a later attach is allowed again.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;

public final class LifecycleAttachment implements LifecycleObserverBinding, AutoCloseable {
    public boolean attached;
    public final StateHolder holder;
    public final String tag;

    public LifecycleAttachment(String tag, StateHolder holder) {
        this.tag = tag;
        this.holder = holder;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void observe(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        // Events other than ON_DESTROY are ignored.
        if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
            this.attached = false;
            lifecycleOwner.getLifecycle().f(this);
        }
    }

    public final void attachTo(RecentDeviceResolver recentDeviceResolver, EventHandler eventHandler) {
        Objects.requireNonNull(recentDeviceResolver);
        Objects.requireNonNull(eventHandler);
        // The flag is set before registering, so a second call throws instead of registering the
        // provider twice under the same tag.
        if (!this.attached) {
            this.attached = true;
            eventHandler.addObserver(this);
            // The holder's provider is cast to SavedStateSource; another type throws
            // ClassCastException.
            recentDeviceResolver.registerSavedStateProvider(this.tag, (SavedStateSource) this.holder.source.provider);
            return;
        }
        IllegalStateReporter.throwIllegalState("Already attached to lifecycleOwner");
    }
}
