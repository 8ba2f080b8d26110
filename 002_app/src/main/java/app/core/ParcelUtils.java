/*
 * Reads an optional Bundle from a parcel. A leading int of zero means nothing follows and yields
 * null; otherwise the Bundle creator reads the bundle from the data that follows.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelUtils {
   public static final int NULL_MARKER = 0;

   static {
      ParcelUtils.class.getClassLoader();
   }

   public static Parcelable readNullableBundle(Parcel parcel) {
      Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
      if (parcel.readInt() == NULL_MARKER) {
         return null;
      }
      return creator.createFromParcel(parcel);
   }
}
