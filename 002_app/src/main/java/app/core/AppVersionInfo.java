/*
 * Carries the result of a version check as four nullable strings: the latest version name, a
 * download link, a store link and the minimum required version. It travels between Android
 * components as a Parcelable and through kotlinx.serialization, whose generated serializer calls
 * the five-argument constructor with a bitmask of the properties it read. equals and hashCode both
 * cover all four fields, so instances with equal strings behave as the same key in hashed
 * collections.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.Serializable;

@Serializable
public final class AppVersionInfo implements Parcelable {
   public static final AppVersionInfoCompanion Companion = new AppVersionInfoCompanion();
   /**
    * Android looks this field up by name when rebuilding an instance from a Parcel.
    */
   public static final Parcelable.Creator<AppVersionInfo> CREATOR = new ParcelableCreator((byte) 4);
   public final String latestVersionName;
   public final String downloadUrl;
   public final String storeUrl;
   public final String minRequiredVersion;

   public AppVersionInfo(String latestVersionName, String downloadUrl, String storeUrl, String minRequiredVersion) {
      this.latestVersionName = latestVersionName;
      this.downloadUrl = downloadUrl;
      this.storeUrl = storeUrl;
      this.minRequiredVersion = minRequiredVersion;
   }

   // Deserialization constructor: bits of seenFields mark which properties were present.
   public AppVersionInfo(String latestVersionName, String downloadUrl, int seenFields, String storeUrl, String minRequiredVersion) {
      // Bit i stands for the i-th declared property, and 11 is binary 1011, so latestVersionName,
      // downloadUrl and minRequiredVersion are required while storeUrl (bit 2, value 4) is
      // optional; for example seenFields 7 masks to 7, not 11, and fails.
      if (11 != (seenFields & 0xb)) {
         SerialErrors.throwMissingFields(seenFields, 11, AppVersionInfoSerializer.INSTANCE.getDescriptor());
         // If the helper returned instead of throwing, throw null would still end this branch with
         // a NullPointerException.
         throw null;
      }
      this.latestVersionName = latestVersionName;
      this.downloadUrl = downloadUrl;
      // An absent storeUrl becomes null rather than whatever placeholder the serializer passed in.
      if ((seenFields & 4) == 0) {
         this.storeUrl = null;
      } else {
         this.storeUrl = storeUrl;
      }
      this.minRequiredVersion = minRequiredVersion;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppVersionInfo)) {
         return false;
      } else {
         AppVersionInfo info = (AppVersionInfo) other;
         // Fields are compared in declaration order and the first mismatch returns false.
         if (!TextLength.equal(this.latestVersionName, info.latestVersionName)) {
            return false;
         } else if (!TextLength.equal(this.downloadUrl, info.downloadUrl)) {
            return false;
         } else if (!TextLength.equal(this.storeUrl, info.storeUrl)) {
            return false;
         } else {
            return TextLength.equal(this.minRequiredVersion, info.minRequiredVersion);
         }
      }
   }

   @Override
   public int hashCode() {
      String latestVersionName = this.latestVersionName;
      // Null fields count as 0 in the usual multiply-by-31 fold; with only minRequiredVersion set
      // to "a" the hash is 97.
      int result = (latestVersionName == null ? 0 : latestVersionName.hashCode()) * 31;
      String downloadUrl = this.downloadUrl;
      result = (result + (downloadUrl == null ? 0 : downloadUrl.hashCode())) * 31;
      String storeUrl = this.storeUrl;
      result = (result + (storeUrl == null ? 0 : storeUrl.hashCode())) * 31;
      String minRequiredVersion = this.minRequiredVersion;
      return result + (minRequiredVersion != null ? minRequiredVersion.hashCode() : 0);
   }

   @Override
   public String toString() {
      return StringUtils2.appendAndBuild(
         StringUtils2.newBuilder("AppVersionInfo(latestVersionName=", this.latestVersionName, ", downloadUrl=", this.downloadUrl, ", storeUrl="),
         this.storeUrl,
         ", minRequiredVersion=",
         this.minRequiredVersion,
         ")"
      );
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Fields are written in declaration order, and whatever reads the Parcel back must read them
      // in that same order.
      parcel.writeString(this.latestVersionName);
      parcel.writeString(this.downloadUrl);
      parcel.writeString(this.storeUrl);
      parcel.writeString(this.minRequiredVersion);
   }
}
