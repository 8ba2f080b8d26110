/*
 * Tests whether the bit at the inherited bit position is set in a flags word.
 */
package app.core;

public final class BitFlagChecker extends BitFieldBase {
   public final Boolean isSet(int flags) {
      return (1 << this.bit & flags) != 0;
   }

   public BitFlagChecker(int first, int second, byte tag) {
      super(first, second, tag);
   }
}
