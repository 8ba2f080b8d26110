package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Names one dialog: its id and the type of the id. It travels in the dialog fragment's arguments
 * ("dialogId") and in its saved state, so listeners keyed by it find the dialog again after a
 * recreation.
 */
public final class DialogId implements Parcelable {
    public final int id;
    public final int type;

    public static final ParcelableCreator CREATOR = new ParcelableCreator();

    public DialogId(int id, int type) {
        this.id = id;
        this.type = type;
    }

    public DialogId(Parcel parcel) {
        this(parcel.readInt(), parcel.readInt());
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DialogId)) {
            return false;
        }
        DialogId other = (DialogId) object;
        return id == other.id && type == other.type;
    }

    @Override
    public int hashCode() {
        return id * 31 + type;
    }

    @Override
    public String toString() {
        return "DialogId(id=" + id + ", type=" + type + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeInt(type);
    }
}
