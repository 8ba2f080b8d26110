/*
 * Parcelable that holds an integer error code and a list of entries. CREATOR rebuilds it, and
 * writeToParcel writes both values as numbered fields inside an object header.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class EntryListParcelable extends ParcelableBase {
    public static final Parcelable.Creator<EntryListParcelable> CREATOR = new ParcelCreator((byte) 18);
    public final int errorCode;
    public List entries;

    public EntryListParcelable(int i, List list) {
        this.errorCode = i;
        this.entries = list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position goes to finishObjectHeader after both fields, so every field must
        // be written between these two calls.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeIntPair(parcel, 1, 4);
        parcel.writeInt(this.errorCode);
        ParcelWriter.writeParcelableListField(parcel, 2, this.entries);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
