/*
 * The state of one renderer, one entry a state class; commands and status polls of any thread put
 * states, players read them.
 */
package com.calvezo.mediaplayer;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

public class MediaStateAggregator {

    private final Map<Class<?>, Object> mStates = new ConcurrentHashMap<Class<?>, Object>();

    public <T> T getState(Class<T> clazz) {
        return clazz.cast(mStates.get(clazz));
    }

    /**
     * The stored state, or the factory's one (not stored) when none is there.
     */
    public <T> T getState(Class<T> clazz, Callable<T> defaultFactory) {
        T state = getState(clazz);
        if (state == null) {
            try {
                state = defaultFactory.call();
            } catch (Exception e) {
                throw new IllegalStateException("Cannot create default " + clazz.getSimpleName(), e);
            }
        }
        return state;
    }

    public void putState(Object state) {
        if (state != null) {
            mStates.put(state.getClass(), state);
        }
    }
}
