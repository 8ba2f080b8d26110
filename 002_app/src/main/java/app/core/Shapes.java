/*
 * Holds eight Interpolator2 values, each copied from the EasingDefaults field of matching size.
 * equals compares all eight fields through ObjectUtils.areEqual, and hashCode folds all eight into
 * one value, so instances holding the same eight values compare equal and hash alike. toString
 * names every field with its value.
 */
package app.core;

public final class Shapes {
    public final Interpolator2 extraSmall;
    public final Interpolator2 extralargeIncreased;
    public final Interpolator2 extraLarge;
    /**
     * Reads the defaults into locals and then assigns each final field exactly once. Any field
     * added to the class must also be added to equals, hashCode and toString to keep them
     * consistent.
     */
    public Shapes() {
        Interpolator2 extraSmall = EasingDefaults.extraSmall;
        Interpolator2 small = EasingDefaults.small;
        Interpolator2 medium = EasingDefaults.medium;
        Interpolator2 large = EasingDefaults.large;
        Interpolator2 largeIncreased =  EasingDefaults.largeIncreased;
        Interpolator2 extraLarge = EasingDefaults.extraLarge;
        Interpolator2 extralargeIncreased = EasingDefaults.extraLargeIncreased;
        Interpolator2 extraExtraLarge = EasingDefaults.extraExtraLarge;

        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.largeIncreased = largeIncreased;
        this.extraLarge = extraLarge;
        this.extralargeIncreased = extralargeIncreased;
        this.extraExtraLarge = extraExtraLarge;
    }
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shapes)) {
            return false;
        }
        Shapes shapes = (Shapes) obj;
        if (!ObjectUtils.areEqual(this.extraSmall, shapes.extraSmall)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.small, shapes.small)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.medium, shapes.medium)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.large, shapes.large)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.extraLarge, shapes.extraLarge)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.largeIncreased, shapes.largeIncreased)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.extralargeIncreased, shapes.extralargeIncreased)) {
            return false;
        }
        return ObjectUtils.areEqual(this.extraExtraLarge, shapes.extraExtraLarge);
    }

    public final Interpolator2 extraExtraLarge;
    /**
     * Starts from extraSmall and folds in each later field as h * 31 + hash, in this order: small,
     * medium, large, extraLarge, largeIncreased, extralargeIncreased, extraExtraLarge. Each
     * hashCode is called directly, so every field must be non-null here.
     */
    public final int hashCode() {
        return this.extraExtraLarge.hashCode() + ((this.extralargeIncreased.hashCode() + ((this.largeIncreased.hashCode() + ((this.extraLarge.hashCode() + ((this.large.hashCode() + ((this.medium.hashCode() + ((this.small.hashCode() + (this.extraSmall.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", largeIncreased=" + this.largeIncreased + ", extraLarge=" + this.extraLarge + ", extralargeIncreased=" + this.extralargeIncreased + ", extraExtraLarge=" + this.extraExtraLarge + ")";
    }

    public final Interpolator2 large;

    public final Interpolator2 largeIncreased;

    public final Interpolator2 medium;

    public final Interpolator2 small;

}
