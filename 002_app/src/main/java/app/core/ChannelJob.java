/*
 * Builds a copy of itself with a new coroutine context, capacity and overflow policy through i,
 * always keeping the same upstream p, which j returns.
 */
package app.core;

import app.core.lo0;

public final class ChannelJob extends lo0 {
    @Override
    public ChannelView i(kotlin.coroutines.CoroutineContext chain, int capacity, OverflowPolicy overflowPolicy) {
        return new ChannelJob(p, chain, capacity, overflowPolicy);
    }

    @Override
    public CoroutineScope3 j() {
        return p;
    }

    // Each set bit of defaults replaces the matching argument with its default value.
    public ChannelJob(CoroutineScope3 upstream, kotlin.coroutines.CoroutineContext chain, int capacity, OverflowPolicy overflowPolicy, int defaults) {
        // For example, defaults = 6 sets bits 2 and 4. The chain becomes EmptyChain.INSTANCE and
        // the capacity becomes -3, while the given overflow policy is kept.
        this(upstream, (defaults & 2) != 0 ? EmptyChain.INSTANCE : chain, (defaults & 4) != 0 ? -3 : capacity, (defaults & 8) != 0 ? OverflowPolicy.SUSPEND : overflowPolicy);
    }

    public ChannelJob(CoroutineScope3 upstream, kotlin.coroutines.CoroutineContext chain, int capacity, OverflowPolicy overflowPolicy) {
        super(upstream, chain, capacity, overflowPolicy);
    }
}
