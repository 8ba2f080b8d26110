/*
 * An immutable Parcelable value that holds one int id; it is compared, hashed, printed and
 * parcelled by that int alone.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class LegacyId implements ParcelableValue {
   public final int legacyId;
   /**
    * Shared creator selected by kind 20; its read side must match the single int written in
    * writeToParcel.
    */
   public static final Parcelable.Creator<LegacyId> CREATOR = new UniversalParcelCreator((byte)20);

   public LegacyId(int legacyId) {
      this.legacyId = legacyId;
   }

   public String toString() {
      // Id 7 prints as Legacy(id=7).
      return "Legacy(id=" + this.legacyId + ")";
   }

   public int hashCode() {
      int hash = Integer.hashCode(this.legacyId);
      return hash;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LegacyId) {
            LegacyId that = (LegacyId)other;
            if (this.legacyId == that.legacyId) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(this.legacyId);
   }

   public int describeContents() {
      return 0;
   }
}
