/*
 * Parcelable wrapper around one non-null UUID with value equality. writeToParcel stores the UUID
 * as a Serializable, and CREATOR supplies the reading side.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

public final class UuidParcelable implements ParcelableValue {
    public static final Parcelable.Creator<UuidParcelable> CREATOR = new UuidParcelableCreator();
    public final UUID uuid;

    public UuidParcelable(UUID uuid) {
        // Throws NullPointerException for a null UUID, so uuid is never null and hashCode needs no
        // null check.
        uuid.getClass();
        this.uuid = uuid;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UuidParcelable)) {
            return false;
        }
        UuidParcelable other = (UuidParcelable)object;
        if (!ObjectUtils.areEqual(this.uuid, other.uuid)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.uuid.hashCode();
    }

    public final String toString() {
        return "Managed(uuid=" + this.uuid + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        // Written with writeSerializable, so the reading side has to use readSerializable to get
        // the UUID back.
        parcel.writeSerializable(this.uuid);
    }
}
