/*
 * Adapts window insets measured in whole pixels to Compose PaddingValues. Each side is converted
 * to dp through the stored density, and the left and right sides are resolved for the given text
 * direction.
 */
package app.core;

import androidx.compose.foundation.layout.PaddingValues;

public final class InsetsPaddingValues implements PaddingValues {
    public final Alignment3 insets;
    public final DensityValue density;

    public InsetsPaddingValues(Alignment3 windowInsets, DensityValue density) {
        this.insets = windowInsets;
        this.density = density;
    }

    @Override
    public final float calculateLeftPadding(TextDirection2 textDirection2) {
        // Only the horizontal sides pass the text direction on to the insets, and each pixel count
        // becomes dp through pxIntToDp.
        return this.density.pxIntToDp(this.insets.getLeft(this.density, textDirection2));
    }

    @Override
    public final float calculateRightPadding(TextDirection2 textDirection2) {
        return this.density.pxIntToDp(this.insets.getRight(this.density, textDirection2));
    }

    @Override
    public final float calculateTopPadding() {
        return this.density.pxIntToDp(this.insets.getTop(this.density));
    }

    @Override
    public final float calculateBottomPadding() {
        return this.density.pxIntToDp(this.insets.getBottom(this.density));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InsetsPaddingValues) {
                InsetsPaddingValues insetsPaddingValues = (InsetsPaddingValues) obj;
                // An instance equals only another InsetsPaddingValues with equal insets and an
                // equal density, which are the same two fields that hashCode combines.
                if (ObjectUtils.areEqual(this.insets, insetsPaddingValues.insets) && this.density.equals(insetsPaddingValues.density)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the insets hash times 31 plus the density hash; for example, hashes 2 and 5
        // give 67.
        return this.density.hashCode() + (this.insets.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ")";
    }
}
