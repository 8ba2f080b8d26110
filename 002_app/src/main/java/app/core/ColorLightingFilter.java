/*
 * Lighting colour filter defined by two packed long colours, multiply and add, converted to ARGB
 * ints for the platform LightingColorFilter. The original longs are kept, and equals, hashCode and
 * toString use them rather than the int form.
 */
package app.core;

import androidx.compose.ui.Alignment;

import android.graphics.LightingColorFilter;

public final class ColorLightingFilter extends TintFilterBase {
    public final long addColor;
    public final long multiplyColor;

    public ColorLightingFilter(long multiplyColor, long addColor) {
        super(new LightingColorFilter(Alignment.toArgb(multiplyColor), Alignment.toArgb(addColor)));
        this.multiplyColor = multiplyColor;
        this.addColor = addColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ColorLightingFilter) {
            ColorLightingFilter other = (ColorLightingFilter) obj;
            int i = Color3.stable;
            // Equality compares the raw long colour values, so two colours that convert to the
            // same ARGB int but differ as longs are not equal.
            if (UnsignedLong.areEqual(this.multiplyColor, other.multiplyColor) && UnsignedLong.areEqual(this.addColor, other.addColor)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = Color3.stable;
        // The hash is 31 × hash(multiply) + hash(add), built from the same two fields equals
        // compares.
        return Long.hashCode(this.addColor) + (Long.hashCode(this.multiplyColor) * 31);
    }

    @Override
    public final String toString() {
        return BuilderUtils.concat5("LightingColorFilter(multiply=", Color3.describe(this.multiplyColor), ", add=", Color3.describe(this.addColor), ")");
    }
}
