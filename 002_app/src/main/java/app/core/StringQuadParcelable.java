/*
 * Parcelable holding four strings. It is recreated through a StringQuadCreator and written as
 * numbered string fields inside one object header.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringQuadParcelable extends ParcelableBase {
    public static final Parcelable.Creator<StringQuadParcelable> CREATOR;
    public final String fourth;
    public final String first;
    public final String second;
    public final String third;

    static {
        // The static creator is built once, with kind 29.
        CREATOR = new StringQuadCreator((byte) 29);
    }

    public StringQuadParcelable(final String first, final String second, final String third, final String fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        // The begin call returns the header position that the finish call needs to close the
        // object. Field ids 1 to 4 map to first through fourth, in that order.
        final int beginObjectHeader = InputMethodMapper.beginObjectHeader(parcel, 20293);
        InputMethodMapper.writeStringField(parcel, 1, this.first);
        InputMethodMapper.writeStringField(parcel, 2, this.second);
        InputMethodMapper.writeStringField(parcel, 3, this.third);
        InputMethodMapper.writeStringField(parcel, 4, this.fourth);
        InputMethodMapper.finishObjectHeader(parcel, beginObjectHeader);
    }
}
