package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator of a parcelable enum, chosen by kind. The tree has one: kind 17, VirtualKey, which
 * writes only its key code (an int).
 */
public final class EnumParcelableCreator implements Parcelable.Creator {
    public final byte kind;

    public EnumParcelableCreator(byte kind) {
        this.kind = kind;
    }

    /**
     * The first constant with the written code, so of two names sharing a code the earlier one comes
     * back; null for a code no constant has.
     */
    @Override
    public final Object createFromParcel(Parcel source) {
        int keyCode = source.readInt();
        for (VirtualKey virtualKey : VirtualKey.values()) {
            if (virtualKey.keyCode == keyCode) {
                return virtualKey;
            }
        }
        return null;
    }

    @Override
    public final Object[] newArray(int size) {
        return new VirtualKey[size];
    }
}
