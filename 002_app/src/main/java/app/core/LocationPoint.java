/*
 * Parcelable key pairing a DialogId with a DialogButton, compared by both. writeToParcel writes
 * the id and type ints, then lets the button write itself; the Parcel constructor reads the two
 * ints back, then one more int looked up in DialogButton.VALUES_BY_ID, so the button must write
 * exactly that one int for the order to line up.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class LocationPoint implements Parcelable {
    public final DialogId position;
    public final DialogButton kind;
    public static final Parcelable.Creator<LocationPoint> CREATOR = new Parcelable.Creator<LocationPoint>() {
        @Override
        public LocationPoint createFromParcel(Parcel parcel) {
            return new LocationPoint(parcel);
        }

        @Override
        public LocationPoint[] newArray(int size) {
            return new LocationPoint[size];
        }
    };

    public LocationPoint(TvDialogFragment dialogFragment, DialogButton buttons){
        // requireNonNull rejects a null button before the delegated constructor runs.
        this(dialogFragment.getDialogId(), Objects.requireNonNull(buttons));
    }
    public LocationPoint(DialogId dialogId, DialogButton buttons) {
        buttons.getClass();
        this.position = dialogId;
        this.kind = buttons;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public LocationPoint(Parcel parcel) {
        int first = parcel.readInt();
        int second = parcel.readInt();
        // Argument order matches writeToParcel: id first, then type.
        this.position = new DialogId(first, second);
        DialogButton.CREATOR.getClass();
        this.kind = (DialogButton) DialogButton.VALUES_BY_ID.get(parcel.readInt());
    }

    @Override
    public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object instanceof LocationPoint) {
                LocationPoint gr = (LocationPoint)object;
                // Buttons compare by reference, positions by equals.
                if (gr.kind == this.kind && ObjectUtils.equal(gr.position, this.position)) {
                    return true;
                }
            }

        return false;
    }

    @Override
    public final int hashCode() {
        // Example: kind hash 5 and position hash 2 give 5 + 34 = 39; equal keys always hash alike
        // since both parts match.
        return this.kind.hashCode() + this.position.hashCode() * 17;
    }

    @Override
    public final String toString() {
        return this.position + " " + this.kind;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        parcel.getClass();
        parcel.writeInt(this.position.id);
        parcel.writeInt(this.position.type);
        this.kind.writeToParcel(parcel, n);
    }
}
