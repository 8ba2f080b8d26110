/*
 * Parcelable creator that restores a DialogButton from the int index read from the parcel, looked
 * up in DialogButton.entries.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateParcelCreator implements Parcelable.ClassLoaderCreator {

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return (DialogButton) DialogButton.entries.get(parcel.readInt());
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return (DialogButton) DialogButton.entries.get(parcel.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new DialogButton[size];
    }
}
