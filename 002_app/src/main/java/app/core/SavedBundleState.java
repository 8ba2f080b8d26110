/*
 * Adds one Bundle to the SavedStateBase state. writeToParcel writes it after the base state, and
 * the parcel constructor reads it back in the same order. CREATOR is a SavedStateCreator of kind
 * 4.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SavedBundleState extends SavedStateBase {
    public static final Parcelable.Creator<SavedBundleState> CREATOR = new SavedStateCreator((byte) 4);
    public Bundle bundle;

    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeBundle(this.bundle);
    }

    public SavedBundleState(Parcelable parcelable) {
        super(parcelable);
    }

    public SavedBundleState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // If no class loader is given, the Bundle is read with the loader that loaded
        // SavedBundleState.
        this.bundle = parcel.readBundle(classLoader == null ? SavedBundleState.class.getClassLoader() : classLoader);
    }
}
