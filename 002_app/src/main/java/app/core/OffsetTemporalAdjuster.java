/*
 * Wraps another FrameResolver and delays it by offsetNs. Keys coming out of the delegate gain the
 * offset, and keys passed in lose it before the delegate sees them. Equality and hashing cover
 * both the delegate and the offset.
 */
package app.core;

public final class OffsetTemporalAdjuster implements FrameResolver {
    public final FrameResolver delegate;
    public final long offsetNs;

    public OffsetTemporalAdjuster(FrameResolver frameResolver, long j) {
        this.delegate = frameResolver;
        this.offsetNs = j;
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public final long computeKey(FloatVectorBase initialState, FloatVectorBase initialVelocity, FloatVectorBase targetState) {
        // Example: if the delegate returns 500 and offsetNs is 100, the key returned here is 600.
        return this.delegate.computeKey(initialState, initialVelocity, targetState) + this.offsetNs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof OffsetTemporalAdjuster)) {
            return false;
        }
        OffsetTemporalAdjuster otherAdjuster = (OffsetTemporalAdjuster) obj;
        return otherAdjuster.offsetNs == this.offsetNs && ObjectUtils.areEqual(otherAdjuster.delegate, this.delegate);
    }

    @Override
    public final int hashCode() {
        return ((this.delegate.hashCode() * 31) + Long.hashCode(this.offsetNs));
    }

    @Override
    public final FloatVectorBase createFromKey(long key, FloatVectorBase initialState, FloatVectorBase initialVelocity, FloatVectorBase targetState) {
        long j = this.offsetNs;
        // Keys below the offset return targetState without asking the delegate. Otherwise the
        // delegate sees the shifted key, so with an offset of 100, a key of 250 reaches it as 150.
        return key < j ? targetState : this.delegate.createFromKey(key - j, initialState, initialVelocity, targetState);
    }

    @Override
    public final FloatVectorBase createFallback(long key, FloatVectorBase initialState, FloatVectorBase initialVelocity, FloatVectorBase targetState) {
        long j = this.offsetNs;
        // Uses the same split as createFromKey, but a key below the offset gives initialState
        // instead.
        return key < j ? initialState : this.delegate.createFallback(key - j, initialState, initialVelocity, targetState);
    }
}
