/*
 * Maps font sizes between two parallel float tables. convert and inverse call
 * AlignmentMath.interpolateCurve with the same tables in opposite order, so each direction uses
 * the other table as its lookup target. Instances compare and hash by array content.
 */
package app.core;

import java.util.Arrays;

public final class FontScaleConverter implements FloatConverter
{
   public final float[] fromSpValues;
   public final float[] toDpValues;

   public FontScaleConverter (float[] fArr, float[] fArr2)
   {
      int length = fArr.length;
      // Both tables must have the same nonzero length, because each index pairs one from value
      // with one to value; for example, lengths 3 and 4, or 0 and 0, are rejected.
      if (length != fArr2.length || length == 0)
      {
         IllegalStateReporter.throwIllegalArgument ("Array lengths must match and be nonzero");
         throw null;
      }
      this.fromSpValues = fArr;
      this.toDpValues = fArr2;
   }

   public final float convert (float f)
   {
      return AlignmentMath.interpolateCurve (f, this.toDpValues, this.fromSpValues);
   }

   public final float inverse (float f)
   {
      return AlignmentMath.interpolateCurve (f, this.fromSpValues, this.toDpValues);
   }

   public final boolean equals (Object obj)
   {
      float[] fArr;
      if (this == obj)
         return true;
      // Arrays are compared element by element, so two converters built from distinct but equal
      // arrays are equal.
      return obj != null && (obj instanceof FontScaleConverter) && (fArr = ((FontScaleConverter) obj).fromSpValues) != null && Arrays.equals (this.fromSpValues, fArr) && Arrays.equals (this.toDpValues, ((FontScaleConverter) obj).toDpValues);
   }

   public final int hashCode ()
   {
      return Arrays.hashCode (this.toDpValues) + (Arrays.hashCode (this.fromSpValues) * 31);
   }

   public final String toString ()
   {
      String string = Arrays.toString (this.fromSpValues);
      string.getClass ();
      String string2 = Arrays.toString (this.toDpValues);
      string2.getClass ();
      return "FontScaleConverter{fromSpValues=" + string + ", toDpValues=" + string2 + "}";
   }
}
