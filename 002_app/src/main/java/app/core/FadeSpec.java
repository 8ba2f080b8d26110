/*
 * A value object that pairs a target alpha with a FiniteSpec. Two specs are equal when both fields
 * match, and hashing and toString read the same two fields.
 */
package app.core;

/**
 * Fade parameters: the target alpha and the animation used to reach it.
 */
public final class FadeSpec {
    public final float alpha;
    public final FiniteSpec animationSpec;

    public FadeSpec(float alpha, FiniteSpec animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FadeSpec)) {
            return false;
        }
        FadeSpec fade = (FadeSpec) other;
        // Float.compare makes a NaN alpha equal to itself and keeps 0.0f and -0.0f apart, in line
        // with Float.hashCode.
        if (Float.compare(this.alpha, fade.alpha) != 0) {
            return false;
        }
        if (!Checks.areEqual(this.animationSpec, fade.animationSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is alpha's hash times 31 plus the spec's hash. animationSpec.hashCode() is
        // called directly, so this path needs a non-null spec.
        int hash = Float.hashCode(this.alpha) * 31;
        return this.animationSpec.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ")";
    }
}
