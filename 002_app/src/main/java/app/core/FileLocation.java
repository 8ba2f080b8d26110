package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Which side of a file transfer an entry is on: this device (Local) or the partner (Remote);
 * Undefined until known. Parcelled by name, as a Kotlin {@code @Parcelize} enum is.
 */
public enum FileLocation implements Parcelable {
    Undefined,
    Local,
    Remote;

    public static final Parcelable.Creator<FileLocation> CREATOR = new Parcelable.Creator<FileLocation>() {
        @Override
        public FileLocation createFromParcel(Parcel parcel) {
            return FileLocation.valueOf(parcel.readString());
        }

        @Override
        public FileLocation[] newArray(int size) {
            return new FileLocation[size];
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
