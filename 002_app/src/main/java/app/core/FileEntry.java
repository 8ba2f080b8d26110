/*
 * Describes one file-system entry (name, path, MIME type, size, modification time, entry type and
 * location) and passes it between components as a Parcelable. The File-based constructors read
 * size, time and directory status from disk when the entry is built. The Parcel constructor
 * restores those values in the order writeToParcel wrote them. Equality and hashing use only name,
 * path, type and location, so two entries for the same path with different sizes or indexes are
 * equal.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.net.URLConnection;

public final class FileEntry implements Parcelable {
    /**
     * Android uses this creator, a FileEntryCreator with tag 12, to rebuild entries from a Parcel.
     */
    public static final Parcelable.Creator<FileEntry> CREATOR = new FileEntryCreator((byte) 12);
    public final long lastModified;
    public FileLocation location;
    public final String mimeType;
    public String name;
    public String path;
    public final long size;
    public EntryType type;
    /**
     * index and isHidden are not written to the Parcel, so a restored entry always has index 0 and
     * isHidden false.
     */
    public int index = 0;
    public boolean isHidden = false;

    public FileEntry(Parcel parcel) {
        // These defaults are set first so that type and location fall back to File and Undefined
        // when the parcel holds null for them.
        this.name = "";
        this.type = EntryType.File;
        this.path = "";
        this.location = FileLocation.Undefined;
        // Reads must follow the order writeToParcel uses: name, path, mimeType, size,
        // lastModified, type, location. Changing one side without the other misreads every later
        // field. A null string is stored as an empty string.
        String name = parcel.readString();
        this.name = name == null ? "" : name;
        String path = parcel.readString();
        this.path = path == null ? "" : path;
        String mimeType = parcel.readString();
        this.mimeType = mimeType == null ? "" : mimeType;
        this.size = parcel.readLong();
        this.lastModified = parcel.readLong();
        EntryType entryType = (EntryType) androidx.core.os.ParcelCompat.readParcelable(parcel, FileEntry.class.getClassLoader(), EntryType.class);
        this.type = entryType == null ? this.type : entryType;
        FileLocation fileLocation = (FileLocation) androidx.core.os.ParcelCompat.readParcelable(parcel, FileEntry.class.getClassLoader(), FileLocation.class);
        this.location = fileLocation == null ? this.location : fileLocation;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileEntry)) {
            return false;
        }
        FileEntry fileEntry = (FileEntry) obj;
        return ObjectUtils.areEqual(fileEntry.name, this.name) && ObjectUtils.areEqual(fileEntry.path, this.path) && fileEntry.type == this.type && fileEntry.location == this.location;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash runs name and path through hashString with multiplier 31, then adds type and
        // location. It covers exactly the fields equals compares, so equal entries get equal
        // hashes.
        return this.location.hashCode() + ((this.type.hashCode() + StringFieldHelpers.hashString(StringFieldHelpers.hashString(31, 31, this.name), 31, this.path)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Name: " + this.name + " - " + this.type + " - " + this.index;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.path);
        parcel.writeString(this.mimeType);
        parcel.writeLong(this.size);
        parcel.writeLong(this.lastModified);
        parcel.writeParcelable(this.type, flags);
        parcel.writeParcelable(this.location, flags);
    }

    public FileEntry(String name, String path, EntryType entryType, FileLocation fileLocation, int index) {
        // A null entryType throws NullPointerException here, before any field is set.
        entryType.getClass();
        this.name = name;
        this.path = path;
        this.type = entryType;
        this.location = fileLocation;
        String mimeType = "application/unknown";
        try {
            // guessContentTypeFromName looks only at the name's extension, and an unknown
            // extension gives null, which is stored as an empty string. The starting value
            // "application/unknown" survives only when the lookup throws
            // StringIndexOutOfBoundsException.
            mimeType = URLConnection.guessContentTypeFromName(name);
            if (mimeType == null) {
                mimeType = "";
            }
        } catch (StringIndexOutOfBoundsException unused) {
        }
        this.mimeType = mimeType;
        this.index = index;
        // The disk is read here. A path naming a directory overrides the given type with
        // Directory, and for a missing file File.lastModified and File.length both return 0.
        File file = new File(path);
        if (file.isDirectory()) {
            this.type = EntryType.Directory;
        }
        this.lastModified = file.lastModified();
        this.size = file.length();
    }

    public FileEntry(int mask, String name, String path) {
        this(name, path, (mask & 4) != 0 ? EntryType.File : EntryType.Directory, FileLocation.Local, 0);
        // Bit 4 of mask selects File, otherwise Directory. 28 has that bit set, so the File
        // constructor passes File, and the directory check then corrects it.
    }

    public FileEntry(File file) {
        this(28, file.getName(), file.getAbsolutePath());
    }
}
