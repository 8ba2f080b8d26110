package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * FileEntry's parcel creator (FileEntry.CREATOR, kind 12 of the creators R8 merged under this
 * name): an entry is read back from its parcel with FileEntry(Parcel).
 */
public final class FileEntryCreator implements Parcelable.Creator<FileEntry> {
    public final byte kind;

    public FileEntryCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public FileEntry createFromParcel(Parcel parcel) {
        return new FileEntry(parcel);
    }

    @Override
    public FileEntry[] newArray(int size) {
        return new FileEntry[size];
    }
}
