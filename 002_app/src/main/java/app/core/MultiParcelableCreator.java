package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnevan.incomingrcsharedlib.communication.SignedMessage;

/**
 * Parcel creator shared by several parcelable classes; the kind given at construction picks the
 * class (8: SignedMessage).
 */
public final class MultiParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public MultiParcelableCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 8:
                return new SignedMessage(parcel);
            default:
                throw new IllegalStateException("Unknown parcelable kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 8:
                return new SignedMessage[size];
            default:
                throw new IllegalStateException("Unknown parcelable kind " + kind);
        }
    }
}
