/*
 * Parcelable that holds one string. writeToParcel writes the base fields and then text, and the
 * Parcel constructor reads them in that same order, so the two must change together.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableText extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableText> CREATOR = new UniversalParcelCreator((byte) 24);
    public String text;

    public ParcelableText() {
    }

    public ParcelableText(Parcel parcel) {
        super(parcel, 0);
        this.text = parcel.readString();
    }

    @Override // app.core.ParcelableBase, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.text);
    }
}
