/*
 * Saved view state that adds a single boolean to the inherited state, written to and read from the
 * parcel as one byte.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class SavedViewState extends View.BaseSavedState {
    public static final Parcelable.Creator<SavedViewState> CREATOR = new SavedStateCreator((byte) 11);
    public final boolean state;

    public SavedViewState(Parcelable parcelable, boolean z) {
        super(parcelable);
        this.state = z;
    }

    public SavedViewState(Parcel parcel) {
        super(parcel);
        // Reads the byte after the parent's fields, matching the order used by writeToParcel; any
        // nonzero byte counts as true.
        this.state = parcel.readByte() != 0;
    }

    @Override // android.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Written after the super state so that the parcel constructor finds it at the same
        // position.
        parcel.writeByte(this.state ? (byte) 1 : (byte) 0);
    }
}
