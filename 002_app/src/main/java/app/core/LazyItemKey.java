/*
 * Parcelable key that wraps a single int index. Equality and the hash depend only on that index,
 * and toString prints it as DefaultLazyKey(index=N).
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class LazyItemKey implements Parcelable {
   /**
    * The shared UniversalParcelCreator is chosen by code 10. Because writeToParcel writes only the
    * index, the parcel holds exactly one int for this key.
    */
   public static final Parcelable.Creator<LazyItemKey> CREATOR = new UniversalParcelCreator((byte)10);
   public final int index;

   public LazyItemKey(int index) {
      this.index = index;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         result = false;
         if (other instanceof LazyItemKey) {
            LazyItemKey key = (LazyItemKey)other;
            if (this.index == key.index) {
               result = true;
            }

         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.index);
   }

   @Override
   public final String toString() {
      return BuilderUtils.concatIntAndStrings(this.index, "DefaultLazyKey(index=", ")");
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(this.index);
   }
}
