/*
 * Describes a float range with containment, limit and emptiness checks.
 */
package app.core;

public interface FloatBounds {
    boolean contains(float value);

    Keyframe getBounds();

    boolean isBelowLimit(float value);

    boolean isEmpty();

    float getMin();

    float getMax();
}
