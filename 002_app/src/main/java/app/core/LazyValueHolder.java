/*
 * Exposes a mutable state whose first value wraps the type passed to the constructor.
 */
package app.core;

import androidx.compose.runtime.MutableState;

public final class LazyValueHolder implements LazyValueSource {
    public final MutableState state;

    public LazyValueHolder(int type) {
        state = CommonUtils.createMutableState(new LazyTypeValue(type));
    }
}
