/*
 * Arithmetic in the integers modulo 929, where precomputed power and logarithm tables turn
 * multiplication and inversion into lookups. The shared INSTANCE also holds constant zero and one
 * holders.
 */
package app.core;

public final class PrimeField929 {
   public static final PrimeField929 INSTANCE = new PrimeField929();
   // Powers of the generator 3 and their logarithms modulo 929
   public final int[] EXP_TABLE = new int[929];
   public final int[] LOG_TABLE = new int[929];
   public final TaggedHolder ZERO;
   public final TaggedHolder ONE;

   public PrimeField929() {
      int value = 1;
      for (int index = 0; index < 929; index++) {
         EXP_TABLE[index] = value;
         value = value * 3 % 929;
      }

      // Only exponents 0 to 927 are logged. EXP_TABLE[928] is 1 again, and logging it would
      // overwrite LOG_TABLE[1] with 928.
      for (int index = 0; index < 928; index++) {
         LOG_TABLE[EXP_TABLE[index]] = index;
      }

      ZERO = new TaggedHolder(this, new int[]{0});
      ONE = new TaggedHolder(this, new int[]{1});
   }

   /**
    * Expects both inputs in 0 to 928.
    */
   public final int add(int a, int b) {
      return (a + b) % 929;
   }

   public final int inverse(int a) {
      if (a == 0) {
         throw new ArithmeticException();
      }
      // Example: a = 3 has log 1, so the result is EXP_TABLE[927], and 3 times that is 3^928,
      // which is 1.
      int exponent = 928 - LOG_TABLE[a];
      return EXP_TABLE[exponent];
   }

   public final int mult(int a, int b) {
      if (a != 0 && b != 0) {
         int[] logTable = LOG_TABLE;
         // Example: mult(3, 9) adds logs 1 and 2 and returns EXP_TABLE[3] = 27. The mod 928 keeps
         // the exponent inside the table.
         int exponent = (logTable[a] + logTable[b]) % 928;
         return EXP_TABLE[exponent];
      }
      return 0;
   }
}
