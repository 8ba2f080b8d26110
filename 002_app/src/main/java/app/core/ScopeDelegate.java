/*
 * Flow-like adapter that forwards collect to the wrapped source. When asked for a buffered
 * channel, it returns ByteArrays.withBuffer applied to itself with the given context, capacity and
 * overflow policy.
 */
package app.core;

public final class ScopeDelegate implements ResultListener, CoroutineScope3, ChannelFactory {
    private final CallbackHolder job = null;
    public final ResultListener delegate;

    public ScopeDelegate(Named source) {
        this.delegate = source;
    }

    @Override
    public final Object collect(ValueMapper3 collector, kotlin.coroutines.Continuation continuation) {
        return this.delegate.collect(collector, continuation);
    }

    @Override
    public final CoroutineScope3 openChannel(kotlin.coroutines.CoroutineContext context, int capacity, OverflowPolicy onBufferOverflow) {
        return ByteArrays.withBuffer(this, context, capacity, onBufferOverflow);
    }
}
