/*
 * Parcelable base that fixes describeContents() at 0, reporting no file descriptors in the parcel.
 */
package app.core;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public final int describeContents() { return 0; }
}
