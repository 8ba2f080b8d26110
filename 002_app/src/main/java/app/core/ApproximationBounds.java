/*
 * Holds an immutable pair of lower and upper objects with value semantics. Two instances are equal
 * exactly when both ends compare equal through ObjectUtils.areEqual, and toString prints both
 * ends.
 */
package app.core;

public final class ApproximationBounds
{
   public final Object lower;
   public final Object upper;

   public ApproximationBounds (Object lower, Object upper)
   {
      this.lower = lower;
      this.upper = upper;
   }

   public final boolean equals (Object obj)
   {
      if (this == obj)
         return true;
      if (! (obj instanceof ApproximationBounds))
         return false;
      ApproximationBounds approximationBounds = (ApproximationBounds) obj;
      // Lower is compared first, and a mismatch there returns false without looking at upper.
      if (! ObjectUtils.areEqual (this.lower, approximationBounds.lower))
         return false;
      return ObjectUtils.areEqual (this.upper, approximationBounds.upper);
   }

   public final int hashCode ()
   {
      Object lower = this.lower;
      int upperHash = 0;
      // The hash is 31 times the lower hash plus the upper hash, with null counting as 0; for
      // example, a lower hash of 2 with a null upper gives 62.
      int lowerHash = (lower == null ? 0 : lower.hashCode ()) * 31;
      Object upper = this.upper;
      if (upper != null)
         upperHash = upper.hashCode ();
      return lowerHash + upperHash;
   }

   public final String toString ()
   {
      return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ")";
   }
}
