/*
 * Declares gesture tuning values: defaults give a packed 48 by 48 minimum size, an unbounded
 * maximum, 16 padding and a fling factor of 2.
 */
package app.core;

public interface GestureTuning {
    default long getMinimumSize() {
        return InputMethodMapper.packFloats(48.0f, 48.0f);
    }

    default float getMaximumSize() {
        return Float.MAX_VALUE;
    }

    default float getDefaultPadding() {
        return 16.0f;
    }

    default float getFlingFactor() {
        return 2.0f;
    }

    long getStartTime();

    long getEndTime();

    float getScale();
}
