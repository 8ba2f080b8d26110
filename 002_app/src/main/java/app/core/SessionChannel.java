/*
 * Helper returning the part of a delta that passes a bound.
 */
package app.core;

public interface SessionChannel {
    ClampConfig config = ClampConfig.DEFAULT;

    default float clampDelta(float delta, float value, float bound) {
        config.getClass();
        float target = value + delta;
        // Example: value 8, delta 5, bound 10 gives target 13, past 10. The overshoot 3 is smaller
        // than |5|, so 3 is returned.
        if ((delta >= 0.0f && target <= bound) || (delta < 0.0f && target > bound)) {
            return 0.0f;
        }
        if (Math.abs(delta) < Math.abs(target - bound)) {
            return delta;
        }
        return target - bound;
    }
}
