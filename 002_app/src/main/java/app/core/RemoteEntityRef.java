/*
 * Pairs a name with a location and can be passed through a Parcel. The parcel constructor reads
 * the name first and then the location, in the same order writeToParcel writes them. Equality and
 * hashing use only the location.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class RemoteEntityRef implements Parcelable {

    /**
     * Parcels are turned back into objects through the shared creator built with variant 11.
     */
    public static final Parcelable.Creator<RemoteEntityRef> CREATOR = new UniversalParcelCreator((byte) 11);

    public final String name;

    public final LocationPoint location;

    public RemoteEntityRef(Parcel parcel) {
        this.name = parcel.readString();
        Parcelable parcelableCompat = UiHelpers6.readParcelableCompat(parcel, RemoteEntityRef.class.getClassLoader(), LocationPoint.class);
        // Calling getClass on a null reference throws a NullPointerException, so a parcel without
        // a location fails here.
        parcelableCompat.getClass();
        this.location = (LocationPoint) parcelableCompat;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The name is ignored, so two refs with the same location and different names are equal.
        return (obj instanceof RemoteEntityRef) && this.location.equals(((RemoteEntityRef) obj).location);
    }

    @Override
    public final int hashCode() {
        // Hashes only the location, which keeps it consistent with equals.
        return this.location.hashCode();
    }

    @Override
    public final String toString() {
        return this.location + " " + this.name;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeString(this.name);
        parcel.writeParcelable(this.location, flags);
    }

    public RemoteEntityRef(String str, LocationPoint locationPoint) {
        this.name = str;
        this.location = locationPoint;
    }
}
