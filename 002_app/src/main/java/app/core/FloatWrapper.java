/*
 * Immutable holder for a single float, with equals and hashCode written to compare and hash by
 * value.
 */
package app.core;

import app.core.c72;

public final class FloatWrapper {
    public final float value;

    public FloatWrapper(float f) {
        this.value = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof FloatWrapper)) {
            FloatWrapper floatWrapper = (FloatWrapper) obj;
            float f = 0;
            // Only the value comparison differs between instances; every other term compares the
            // constant zero with itself.
            return c72.b(f, f) && c72.b(f, f) && c72.b(f, f) && c72.b(this.value, floatWrapper.value) && c72.b(f, f);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        float f = 0;
        // Folds the value between constant zero terms, with multiplier 31, through StringUtils.d.
        return Float.hashCode(f) + StringUtils.d(this.value, StringUtils.d(f, StringUtils.d(f, Float.hashCode(f) * 31, 31), 31), 31);
    }
}
