/*
 * Value holder pairing a slide offset function with an animation spec, compared, hashed and
 * printed by both fields.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class SlideParams {
    public final Function1 slideOffset;
    public final ResultProvider animationSpec;

    public SlideParams(Function1 slideOffset, ResultProvider animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SlideParams)) {
            return false;
        }

        SlideParams otherSlideParams = (SlideParams) other;

        if (!ObjectUtils.areEqual(this.slideOffset, otherSlideParams.slideOffset)) {
            return false;
        }

        return ObjectUtils.areEqual(this.animationSpec, otherSlideParams.animationSpec);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the offset's hash plus the spec's hash; both fields must be
        // non-null here, or this throws NullPointerException.
        return this.animationSpec.hashCode() + (this.slideOffset.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints under the name Slide rather than the class name.
        return "Slide(slideOffset=" + this.slideOffset + ", animationSpec=" + this.animationSpec + ")";
    }
}
