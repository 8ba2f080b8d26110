/*
 * Interpolates between two Float animation values and snaps any result below 0.1 to zero.
 */
package app.core;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

/**
 * A {@link TypeEvaluator} that evaluates floats but applies a threshold.
 */
public final class ThresholdFloatEvaluator implements TypeEvaluator {

    public FloatEvaluator floatEvaluator = new FloatEvaluator();
  @Override
  public final Object evaluate(float fraction, Object startValue, Object endValue) {
      float value = floatEvaluator.evaluate(fraction, (Float) startValue, (Float) endValue).floatValue();
      // Negative results are snapped as well. For example, going from 1 to 0 at fraction 0.95
      // gives 0.05, which is returned as 0.
      if (value < 0.1f) {
          value = 0;
      }
      return Float.valueOf(value);
  }
}
