/*
 * Parcelable holding an int code and two nested parcelables. writeToParcel emits them between
 * beginObjectHeader and finishObjectHeader as field 1 (the code), field 2 (the payload) and field
 * 3 (the extra), passing the caller's flags on to both nested objects.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableContainer extends ParcelableBase {
   public static final Parcelable.Creator<ParcelableContainer> CREATOR = new ContainerCreator((byte) 23);
   public final int code;
   public final Payload payload;
   public final ExtraData extra;

   public ParcelableContainer(int code, Payload payload, ExtraData extra) {
      this.code = code;
      this.payload = payload;
      this.extra = extra;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = InputMethodMapper.beginObjectHeader(parcel, 20293);
      InputMethodMapper.writeIntPair(parcel, 1, 4);
      parcel.writeInt(this.code);
      InputMethodMapper.writeParcelableField(parcel, 2, this.payload, flags);
      InputMethodMapper.writeParcelableField(parcel, 3, this.extra, flags);
      InputMethodMapper.finishObjectHeader(parcel, header);
   }
}
