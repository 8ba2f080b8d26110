/*
 * Holds five values of one record and writes them into a Parcel as fields 1 to 5, in declaration
 * order, between a header start and finish.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends SafeParcelableBase {
    /**
     * Rebuilds records from a Parcel through the RecordCreator selected by byte 21.
     */
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new RecordCreator((byte) 21);
    public final boolean enabled;
    public final int flags;
    public final String label;
    public final int slot;
    public final long timestamp;

    public ParcelableRecord(int slot, String label, long timestamp, int flags, boolean enabled) {
        this.slot = slot;
        this.label = label;
        this.timestamp = timestamp;
        this.flags = flags;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ComposeHelpers5.beginObjectHeader(parcel, 20293);
        // Each field is tagged with its id and a size: 4 for the ints, 8 for the long.
        ComposeHelpers5.writeIntPair(parcel, 1, 4);
        parcel.writeInt(this.slot);
        ComposeHelpers5.writeStringField(parcel, 2, this.label);
        ComposeHelpers5.writeIntPair(parcel, 3, 8);
        parcel.writeLong(this.timestamp);
        ComposeHelpers5.writeIntPair(parcel, 4, 4);
        parcel.writeInt(this.flags);
        ComposeHelpers5.writeIntPair(parcel, 5, 4);
        // The boolean is written as an int, 1 or 0, under the size-4 tag of field 5.
        parcel.writeInt(this.enabled ? 1 : 0);
        // headerStart, returned by beginObjectHeader, must be passed here so the header can be
        // completed after all fields are written.
        ComposeHelpers5.finishObjectHeader(parcel, headerStart);
    }
}
