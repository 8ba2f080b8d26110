/*
 * Immutable parcelable value holding one device id. Equality, hash code, string form and the
 * parcel form all use only that id.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class AllManagedDevices implements ParcelableValue {
    /**
     * Reading back (AllManagedDevicesCreator) must match writeToParcel, which writes only
     * deviceId.
     */
    public static final Parcelable.Creator<AllManagedDevices> CREATOR = new AllManagedDevicesCreator();
    public final int deviceId;

    public AllManagedDevices(int deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public final int describeContents() {
        // Returning 0 declares that the parcel holds no special contents such as file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllManagedDevices)) {
            return false;
        }
        AllManagedDevices that = (AllManagedDevices) other;
        return this.deviceId == that.deviceId;
    }

    @Override
    public final int hashCode() {
        // Hashing the same single field that equals compares keeps equal objects at equal hashes.
        return Integer.hashCode(this.deviceId);
    }

    public final String toString() {
        return "AllManagedDevices(id=" + this.deviceId + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Calling getClass on dest throws NullPointerException when dest is null, before anything
        // is written.
        dest.getClass();
        dest.writeInt(this.deviceId);
    }
}
