/*
 * Each invocation creates a new LifecycleEventRelay for the stored callback, adds it to the
 * owner's lifecycle and returns a DispatchRunnable built from the same owner and observer. kind
 * picks the variant byte passed to both objects: 0 gives 0 and 24, and 1 gives 1 and 25.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/**
 * Registers a lifecycle observer on invocation and returns a handle that is used to dispose it.
 */
public final class LifecycleObserverFactory implements Function1 {
    public final byte kind;
    public final LifecycleOwner lifecycleOwner;
    public final ObserverCallback callback;

    /**
     * The byte argument becomes kind, which only invoke reads.
     */
    public LifecycleObserverFactory(LifecycleOwner lifecycleOwner, ObserverCallback callback, byte b)
    {
        this.kind = b;
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope)
    {
        switch (this.kind) {
            case 0: {
                LifecycleEventRelay lifecycleObserver = new LifecycleEventRelay(callback, (byte) 0);
                lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
                return new DispatchRunnable(lifecycleOwner, lifecycleObserver, (byte) 24);
            }
            case 1: {
                LifecycleEventRelay lifecycleObserver = new LifecycleEventRelay(callback, (byte) 1);
                lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
                return new DispatchRunnable(lifecycleOwner, lifecycleObserver, (byte) 25);
            }
            // Every kind other than 0 or 1, such as 7, takes this branch with variants 2 and 26.
            default: {
                LifecycleEventRelay lifecycleObserver = new LifecycleEventRelay(callback, (byte) 2);
                lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
                return new DispatchRunnable(lifecycleOwner, lifecycleObserver, (byte) 26);
            }
        }
    }
}
