/*
 * Holds a LongPair built lazily from valueProvider on the first read and kept in Compose
 * MutableState after that, plus a separate enabled flag that starts false.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class LazyStateHolder implements Marker10 {

    public Function0 valueProvider;
    public MutableState cachedValue;
    public final MutableState hasValue;

    public LazyStateHolder() {
        hasValue = CommonUtils.createMutableState(Boolean.FALSE);
    }

    public final long getDurationValue() {
        MutableState currentValue = cachedValue;
        if (currentValue == null) {
            // Resolve the provider once, then drop it
            Function0 provider = valueProvider;
            LongPair pair;
            // A missing provider or a null result falls back to LongPair.ZERO instead of leaving
            // the state empty; either way the provider is cleared afterwards.
            if (provider == null || (pair = (LongPair) provider.invoke()) == null) {
                pair = LongPair.ZERO;
            }
            currentValue = CommonUtils.createMutableState(pair);
            cachedValue = currentValue;
            valueProvider = null;
        }
        return ((LongPair) currentValue.getValue()).first;
    }

    public final boolean isEnabled() {
        return (Boolean) hasValue.getValue();
    }
}
