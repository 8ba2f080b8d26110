/*
 * Wraps a long whose 64 bits are read as an unsigned value, giving unsigned ordering and decimal
 * text; equality and hashing use the raw bits.
 */
package app.core;

import app.core.kq3;
import app.core.lq3;

public final class UnsignedLong implements Comparable {
   public final long value;

   public UnsignedLong(long value) {
      this.value = value;
   }

   /**
    * Raw bit equality is identical under signed and unsigned readings.
    */
   public static final boolean valuesEqual(long first, long second) {
      return first == second;
   }

   @Override
   public final int compareTo(Object other) {
      // Example: 0 maps to Long.MIN_VALUE and -1 to Long.MAX_VALUE, so 0 sorts below 2^64 - 1.
      long otherValue = ((UnsignedLong)other).value;
      // flipping the sign bit lets a signed comparison order the values as unsigned
      return lq3.u(this.value ^ 0x8000000000000000L, otherValue ^ 0x8000000000000000L);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof UnsignedLong) {
         long otherValue = ((UnsignedLong)other).value;
         if (this.value == otherValue) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.value);
   }

   @Override
   public final String toString() {
      long value = this.value;
      // Non-negative values print directly in base 10.
      if (value >= 0L) {
         kq3.u(10);
         String text = Long.toString(value, 10);
         text.getClass();
         return text;
      }

      // unsigned division by ten for values with the top bit set
      long quotient = (value >>> 1) / 10L << 1;
      // Halving first keeps the division non-negative, leaving the quotient at most one too small.
      // Example: -1 gives quotient 1844674407370955160 and wrapped remainder 15, corrected to
      // 1844674407370955161 and 5, printing 18446744073709551615.
      long remainder = value - quotient * 10L;
      if (remainder >= 10L) {
         remainder -= 10L;
         quotient += 1L;
      }

      kq3.u(10);
      String head = Long.toString(quotient, 10);
      head.getClass();
      kq3.u(10);
      String lastDigit = Long.toString(remainder, 10);
      lastDigit.getClass();
      return head.concat(lastDigit);
   }
}
