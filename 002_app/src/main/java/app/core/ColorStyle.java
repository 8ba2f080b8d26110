/*
 * Wraps a packed color long as a ScaledTimedValue. The timestamp accessor returns the packed value
 * itself, the scale is the color's alpha, and no brush is attached. Construction calls
 * Assertions.fail for the unspecified color, and equality and hashing depend only on the packed
 * long.
 */
package app.core;

import androidx.compose.ui.graphics.Brush;

public final class ColorStyle implements ScaledTimedValue {
   public final long value;

   @Override
   public final long getTimestamp() {
      return this.value;
   }

   @Override
   public final Brush getMetadata() {
      return null;
   }

   @Override
   public final float getScale() {
      // Alpha is taken from the packed long by Color3, so two styles holding the same value always
      // report the same scale.
      return Color3.alpha(this.value);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else {
         result = false;
         if(other instanceof ColorStyle) {
            long otherValue = ((ColorStyle)other).value;
            int companion = Color3.Companion;
            // Equality compares the raw 64-bit values, which agrees with hashCode using
            // Long.hashCode of the same field.
            if(UnsignedLong.areEqual(this.value, otherValue)) {
               result = true;
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int companion = Color3.Companion;
      return Long.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return "ColorStyle(value=" + Color3.format(this.value) + ")";
   }

   public ColorStyle(long value) {
      this.value = value;
      boolean specified;
      // 16 is the packed value of an unspecified color
      if(value != 16L) {
         specified = true;
      } else {
         specified = false;
      }

      if(!specified) {
         Assertions.fail("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
      }

   }
}
