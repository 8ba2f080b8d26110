/*
 * Wraps one byte value, with equality, hash code and a string form that all depend only on that
 * byte.
 */
package app.core;

public final class TextMode {

   public final byte value;


   /**
    * The cast keeps only the low eight bits, so 256 and 0 give equal instances.
    */
   public TextMode(int value) {
      this.value = (byte) value;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof TextMode) {
         byte otherValue = ((TextMode) other).value;
         if (this.value == otherValue) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(value);
   }

   @Override
   public final String toString() {
      return StringUtil.wrap(value, "TextObfuscationMode(value=", ")");
   }

}
