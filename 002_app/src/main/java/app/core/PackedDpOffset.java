/*
 * Wraps one long that holds two floats, x in the high 32 bits and y in the low 32 bits, and
 * compares, hashes and prints by that long.
 */
package app.core;

public final class PackedDpOffset {
   
   public final long packedValue;

   public PackedDpOffset(long packedValue) {
      this.packedValue = packedValue;
   }

   public static final float getX(long packed) {
      // E.g. x = 1.0f (bits 0x3F800000) and y = 2.0f (bits 0x40000000) are packed as
      // 0x3F80000040000000.
      return Float.intBitsToFloat((int)(packed >> 32));
   }

   public static final float getY(long packed) {
      return Float.intBitsToFloat((int)(packed & 4294967295L));
   }

   public static String toStringImpl(long packed) {
      // 9205357640488583168L packs NaN into both halves and marks the unspecified offset
      if (packed != 9205357640488583168L) {
         String open = "(";

         String x = DpUnit.format(getX(packed));
         String separator = ", ";

         String y = DpUnit.format(getY(packed));

         return BuilderUtils.concat5(open, x, separator, y, ")");
      }

      return "DpOffset.Unspecified";
   }

   @Override
   public final boolean equals(Object other) {
      // Equality compares bit patterns, so two offsets holding the same NaN bits are equal even
      // though NaN != NaN as floats.
      if (other instanceof PackedDpOffset) {
         long otherValue = ((PackedDpOffset) other).packedValue;
         if (this.packedValue == otherValue) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(packedValue);
   }

   @Override
   public final String toString() {
      return toStringImpl(packedValue);
   }
}
