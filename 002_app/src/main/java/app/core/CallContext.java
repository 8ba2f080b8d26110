/*
 * Mutable call record: a fixed owner and two fixed arguments, an index that starts at the given
 * value and may change, and a composable result left null until assigned.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

public final class CallContext {
    public ComposableLambda result;
    public final ContextOwner owner;
    public final Object first;
    public final Object second;
    public int index;

    public CallContext(ContextOwner owner, int initialIndex, Object f1, Object f2) {
        this.owner = owner;
        this.first = f1;
        this.second = f2;
        this.index = initialIndex;
    }
}
