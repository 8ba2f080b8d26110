/*
 * Rebuilds a ParcelableState from a parcel. Both createFromParcel forms build it the same way and
 * neither passes on a class loader, while newArray returns a ParcelableState array of the given
 * size.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
	@Override // android.os.Parcelable.ClassLoaderCreator
	public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
		// getClass throws NullPointerException for a null parcel.
		parcel.getClass();
		return new ParcelableState(parcel);
	}

	@Override // android.os.Parcelable.Creator
	public final Object createFromParcel(Parcel parcel) {
		parcel.getClass();
		ParcelCreator.class.getClassLoader();
		return new ParcelableState(parcel);
	}

	@Override // android.os.Parcelable.Creator
	public final Object[] newArray(int size) {
		return new ParcelableState[size];
	}
}
