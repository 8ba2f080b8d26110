package app.core;

/**
 * Immutable pair of bounds. Equality and hashing use both fields, and either field may be null.
 */
public final class ApproximationBounds
{
   public final Object lower;
   public final Object upper;

   public ApproximationBounds (Object obj, Object obj2)
   {
      this.lower = obj;
      this.upper = obj2;
   }

   public final boolean equals (Object obj)
   {
      if (this == obj)
         return true;
      if (! (obj instanceof ApproximationBounds))
         return false;
      ApproximationBounds approximationBounds = (ApproximationBounds) obj;
      if (! ObjectUtils.areEqual (this.lower, approximationBounds.lower))
         return false;
      return ObjectUtils.areEqual (this.upper, approximationBounds.upper);
   }

   public final int hashCode ()
   {
      Object obj = this.lower;
      int i = 0;
      // A null bound hashes as 0. Lower is weighted by 31, so swapping the bounds usually changes
      // the hash.
      int iHashCode = (obj == null ? 0 : obj.hashCode ()) * 31;
      Object obj2 = this.upper;
      if (obj2 != null)
         i = obj2.hashCode ();
      return iHashCode + i;
   }

   public final String toString ()
   {
      return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ")";
   }
}
