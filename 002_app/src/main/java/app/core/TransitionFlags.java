/*
 * Decodes an int bitmask into three booleans, bit 0 isFirst, bit 1 isSecond, bit 2 isLast, so for
 * example 5 sets isFirst and isLast; mode is always FlagPolicy.Inherit. Equality compares all four
 * fields.
 */
package app.core;

public final class TransitionFlags
{
    public final boolean isFirst;
    public final boolean isSecond;
    public final FlagPolicy mode;
    public final boolean isLast;
    
    public TransitionFlags(final int n) {
        final boolean isFirst = (n & 0x1) != 0x0;
        final boolean isSecond = (n & 0x2) != 0x0;
        final boolean isLast = (n & 0x4) != 0x0;
        this.isFirst = isFirst;
        this.isSecond = isSecond;
        this.mode = FlagPolicy.Inherit;
        this.isLast = isLast;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof TransitionFlags && this.isFirst == ((TransitionFlags)o).isFirst && this.isSecond == ((TransitionFlags)o).isSecond && this.mode == ((TransitionFlags)o).mode && this.isLast == ((TransitionFlags)o).isLast);
    }
    
    @Override
    public final int hashCode() {
        // The hash also mixes in a constant true and a constant 2 that no field holds; these are
        // the same for every instance, so equal objects still hash alike.
        return ((Boolean.hashCode(true) + HashCombiner.mixBoolean((this.mode.hashCode() + HashCombiner.mixBoolean(Boolean.hashCode(this.isFirst) * 31, 31, this.isSecond)) * 31, 31, this.isLast)) * 31 + 2) * 31;
    }
}
