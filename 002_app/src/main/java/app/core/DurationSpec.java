/*
 * A value object made of a ratio, a rate and an optional threshold. vectorize turns it into a
 * SessionHolder and converts the threshold with the FunctionPair's converter. Equality compares
 * all three fields, and the one-argument constructor fills in a ratio of 1.0 and a rate of 1500.0.
 */
package app.core;

public final class DurationSpec implements ResultProvider
{
    public final float ratio;
    public final float rate;
    public final Object threshold;
    
    @Override
    public final boolean equals(final Object o) {
        if (o instanceof DurationSpec) {
            final DurationSpec durationSpec = (DurationSpec)o;
            if (durationSpec.ratio == this.ratio && durationSpec.rate == this.rate && ObjectUtils.areEqual(durationSpec.threshold, this.threshold)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final SessionHolder vectorize(final FunctionPair functionPair) {
        final Object threshold = this.threshold;
        FloatVectorBase vector;
        // A null threshold skips the converter, and the SessionHolder then gets a null vector.
        if (threshold == null) {
            vector = null;
        }
        else {
            vector = (FloatVectorBase)functionPair.getConverter().invoke(threshold);
        }
        return new SessionHolder(this.ratio, this.rate, vector);
    }
    
    @Override
    public final int hashCode() {
        final Object threshold = this.threshold;
        // A null threshold contributes 0. The threshold's hash is multiplied by 31, the ratio is
        // mixed in by hashFloat, and then the rate's hash is added.
        final int hash = ((threshold != null) ? threshold.hashCode() : 0) * 31;
        return Float.hashCode(this.rate) + StringUtils2.hashFloat(this.ratio, hash, 31);
    }
    
    public DurationSpec(final float ratio, final float rate, final Object threshold) {
        this.ratio = ratio;
        this.rate = rate;
        this.threshold = threshold;
    }
    
    /**
     * For example, DurationSpec(x) equals DurationSpec(1.0f, 1500.0f, x).
     */
    public DurationSpec(final Object threshold) {
        this(1.0f, 1500.0f, threshold);
    }
}
