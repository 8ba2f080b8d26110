/*
 * Wraps a platform color filter built from a packed long color and an integer blend mode, and
 * keeps both inputs so instances compare by value. The constructor picks the filter type by API
 * level and converts the color with OverlayButton.toArgb before handing the filter to the base
 * class.
 */
package app.core;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter extends TintFilterBase {
   public final long color;
   public final int blendMode;

   public BlendModeColorFilter(int blendMode, long color) {
      ColorFilter filter;
      // API 29 and above get a true blend-mode filter; older devices fall back to a
      // PorterDuffColorFilter with the mode mapped by ComposeLambdaFactory.toPorterDuffMode.
      if(Build.VERSION.SDK_INT >= 29) {
         ViewUtils2.ensureBlendModeSupport();
         filter = ViewUtils2.createBlendModeFilter(OverlayButton.toArgb(color), ComposeLambdaFactory.toBlendMode(blendMode));
      } else {
         filter = new PorterDuffColorFilter(OverlayButton.toArgb(color), ComposeLambdaFactory.toPorterDuffMode(blendMode));
      }

      super(filter);
      this.color = color;
      this.blendMode = blendMode;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof BlendModeColorFilter) {
            BlendModeColorFilter filter = (BlendModeColorFilter)other;
            // The color is compared through UnsignedLongs.equal, not ==, and the blend mode by
            // plain int equality.
            if(UnsignedLongs.equal(this.color, filter.color) && this.blendMode == filter.blendMode) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Long.hashCode folds the 64-bit color as (int)(color ^ color >>> 32) before the usual 31
      // multiplier is applied.
      int colorHash = Long.hashCode(this.color) * 31;
      return Integer.hashCode(this.blendMode) + colorHash;
   }

   @Override
   public final String toString() {
      return PreferenceUtils.concat("BlendModeColorFilter(color=", ColorOps.describe(this.color), ", blendMode=", PaddingModifiers.blendModeName(this.blendMode), ")");
   }
}
