package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a file-transfer entry is: a directory, a file, or a drive of the partner's file system. The
 * session switches on the ordinal (0 directory, 1 file). Parcelled by name, as a Kotlin
 * {@code @Parcelize} enum is.
 */
public enum EntryType implements Parcelable {
    Directory,
    File,
    Drive;

    public static final Parcelable.Creator<EntryType> CREATOR = new Parcelable.Creator<EntryType>() {
        @Override
        public EntryType createFromParcel(Parcel parcel) {
            return EntryType.valueOf(parcel.readString());
        }

        @Override
        public EntryType[] newArray(int size) {
            return new EntryType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }
}
