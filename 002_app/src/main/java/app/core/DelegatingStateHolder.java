/*
 * ScopedStore that hands each call on to a StateRegistry and keeps a ContactConfirm beside it.
 */
package app.core;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class DelegatingStateHolder implements ScopedStore {
    public final StateRegistry delegate;
    /**
     * Kept next to the delegate; the result of each store operation comes from the delegate alone.
     */
    public final ContactConfirm config;

    public DelegatingStateHolder(StateRegistry delegate, ContactConfirm config) {
        this.delegate = delegate;
        this.config = config;
    }

    @Override
    public final boolean contains(Object object) {
        return this.delegate.contains(object);
    }

    @Override
    public final Map entries() {
        return this.delegate.entries();
    }

    @Override
    public final Object lookup(String key) {
        return this.delegate.lookup(key);
    }

    @Override
    public final StoreEntry getOrCreate(String key, Function0 function0) {
        // Any creation is left to the delegate; the factory is passed along without being invoked
        // here.
        return this.delegate.getOrCreate(key, function0);
    }
}
