package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads AllManagedDevices back from a parcel: its one field, deviceId, as writeToParcel wrote it.
 * This is kind 19 of the R8-merged UniversalParcelCreator, written beside it with the same body.
 */
public final class AllManagedDevicesCreator implements Parcelable.Creator<AllManagedDevices> {
    @Override
    public AllManagedDevices createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new AllManagedDevices(parcel.readInt());
    }

    @Override
    public AllManagedDevices[] newArray(int size) {
        return new AllManagedDevices[size];
    }
}
