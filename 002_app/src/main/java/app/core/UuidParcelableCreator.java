package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

/**
 * Reads UuidParcelable back from a parcel: the uuid as the Serializable writeToParcel wrote. This
 * is kind 21 of the R8-merged UniversalParcelCreator, written beside it with the same body.
 */
public final class UuidParcelableCreator implements Parcelable.Creator<UuidParcelable> {
    @Override
    public UuidParcelable createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new UuidParcelable((UUID) parcel.readSerializable());
    }

    @Override
    public UuidParcelable[] newArray(int size) {
        return new UuidParcelable[size];
    }
}
