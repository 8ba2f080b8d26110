/*
 * Easing curve for animations. Mode 0 returns t^5, which starts slowly, and any other mode returns
 * (t-1)^5+1, which ends slowly; both map 0 to 0 and 1 to 1.
 */
package app.core;

import android.view.animation.Interpolator;

public final class QuinticInterpolator implements Interpolator {
   public final byte mode;

   public QuinticInterpolator(byte mode) {
      this.mode = mode;
   }

   @Override
   public final float getInterpolation(float input) {
      switch(this.mode) {
      case 0:
         return input * input * input * input * input;
      default: {
         // For example, an input of 0.5 gives -0.03125 + 1 = 0.96875.
         float shifted = input - 1.0F;
         return shifted * shifted * shifted * shifted * shifted + 1.0F;
      }
      }
   }
}
