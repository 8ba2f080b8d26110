/*
 * Parcelable holder for string lists, a typed record array, a count, a title and two typed lists;
 * CREATOR rebuilds it from a parcel.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class MessageParcel implements Parcelable {
    public static final Parcelable.Creator<MessageParcel> CREATOR = new UniversalParcelCreator((byte)17);
    public ArrayList entries;
    public ArrayList<String> ids;
    public ArrayList<String> names;
    public ArrayList<String> labels;
    public BackStackRecordData[] items;
    public int count;
    public String title;
    public ArrayList extras;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in this order, not in declaration order. A reader must take back
        // names, labels, items, count, title, ids, entries and extras in exactly this sequence, or
        // every later field misaligns.
        dest.writeStringList(this.names);
        dest.writeStringList(this.labels);
        dest.writeTypedArray(this.items, flags);
        dest.writeInt(this.count);
        dest.writeString(this.title);
        dest.writeStringList(this.ids);
        dest.writeTypedList(this.entries);
        dest.writeTypedList(this.extras);
    }
}
