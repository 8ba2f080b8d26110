/*
 * Value pair of a height indicator and a Lottie percentage. Equality compares heightIndicator
 * through c72.b and lottiePercentage through Float.compare. Because of Float.compare, NaN equals
 * NaN and 0.0f differs from -0.0f. The hash is 31 times the height hash plus the percentage hash.
 */
package app.core;

import app.core.c72;

public final class ScreenSizeCategory {

    public final float heightIndicator;

    public final float lottiePercentage;

    public ScreenSizeCategory(float heightIndicator, float lottiePercentage) {
        this.heightIndicator = heightIndicator;
        this.lottiePercentage = lottiePercentage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenSizeCategory)) {
            return false;
        }
        ScreenSizeCategory screenSizeCategory = (ScreenSizeCategory) obj;
        return c72.b(this.heightIndicator, screenSizeCategory.heightIndicator) && Float.compare(this.lottiePercentage, screenSizeCategory.lottiePercentage) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.lottiePercentage) + (Float.hashCode(this.heightIndicator) * 31);
    }

    @Override
    public final String toString() {
        // heightIndicator is formatted by c72.c, while the percentage prints as a raw float.
        return "ScreenSizeCategory(heightIndicator=" + c72.c(this.heightIndicator) + ", lottiePercentage=" + this.lottiePercentage + ")";
    }
}
