/*
 * Computes the target value of a floating action button's animated property from its animator.
 * Mode 0 adds the hover translation to the elevation, mode 1 adds the press translation, and any
 * other mode uses the elevation alone.
 */
package app.core;

public final class SizeCalculator extends AnimatedValueListener {
   public final byte mode;
   public final FabStateAnimator sizes;

   public SizeCalculator(FabStateAnimator sizes, byte mode) {
      super(sizes);
      this.mode = mode;
      this.sizes = sizes;
   }

   @Override
   public final float computeTargetValue() {
      byte mode = this.mode;
      FabAnimatorBase sizes = this.sizes;
      float base;
      float offset;
      switch(mode) {
      case 0:
         base = sizes.elevation;
         offset = sizes.hoverTranslation;
         break;
      case 1:
         base = sizes.elevation;
         offset = sizes.pressTranslation;
         break;
      default:
         return sizes.elevation;
      }
      // For example, an elevation of 6 with a press translation of 6 gives 12.
      return base + offset;
   }
}
