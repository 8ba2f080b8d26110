/*
 * Builds a lookup table once, when the class loads, that turns an index into a case number
 * starting at 1; indices left unset read as 0, which no case uses.
 */
package app.core;

public abstract class OrdinalSwitchMap {
   // Maps enum ordinals to the case indices used by switch statements
   public static final int[] mapping;

   static {
      // The length comes from the array that EnumOrdinals.ordinals(9) returns, and the nine writes
      // below need it to be at least nine.
      int[] table = new int[EnumOrdinals.ordinals(9).length];
      try {
         table[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         table[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         // Index 6 is numbered third, so indices 2 through 5 move up to cases 4 through 7; for
         // example, table[2] is 4, not 3.
         table[6] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         table[2] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         table[3] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         table[4] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         table[5] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         table[7] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         table[8] = 9;
      } catch (NoSuchFieldError e) {
      }
      mapping = table;
   }
}
