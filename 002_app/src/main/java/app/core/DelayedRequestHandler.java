/*
 * Wraps another request handler so that each resolved frame resolver is shifted by a fixed
 * duration: resolve asks the delegate first, then wraps its result in an OffsetTemporalAdjuster.
 */
package app.core;

public final class DelayedRequestHandler implements RequestHandler {
    public final RequestHandler delegate;
    public final long duration;

    public DelayedRequestHandler(FiniteRequestHandler handler, long duration) {
        this.delegate = handler;
        this.duration = duration;
    }

    @Override
    public FrameResolver resolve(FunctionPair userContext) {
        return new OffsetTemporalAdjuster(this.delegate.resolve(userContext), this.duration);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DelayedRequestHandler)) return false;
        // Equality and the hash both depend on duration and delegate, so wrappers around equal
        // delegates with the same duration act as the same map key.
        return ((DelayedRequestHandler) other).duration == this.duration
                && ObjectUtils.areEqual(((DelayedRequestHandler) other).delegate, this.delegate);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.duration) + (this.delegate.hashCode() * 31);
    }
}
