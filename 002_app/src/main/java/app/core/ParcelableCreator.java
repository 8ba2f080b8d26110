/*
 * Parcelable creator that rebuilds DialogId objects from a parcel and makes typed DialogId arrays;
 * the class loader is ignored, and getClass() throws NullPointerException for a null parcel.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public Object createFromParcel(final Parcel parcel, final ClassLoader classLoader) {
        parcel.getClass();
        return new DialogId(parcel);
    }

    @Override
    public Object createFromParcel(final Parcel parcel) {
        parcel.getClass();
        return new DialogId(parcel);
    }

    @Override
    public Object[] newArray(final int n) {
        return new DialogId[n];
    }
}
