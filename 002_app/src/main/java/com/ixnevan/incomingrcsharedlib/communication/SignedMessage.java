/*
 * Carries a signature, a payload and a list of certificates as raw byte arrays through an Android
 * Parcel. Writing emits each array as an int length followed by the array itself: signature first,
 * then payload, then each certificate in order. Reading goes through readSizedByteArray, which
 * checks every length against the bytes left in the parcel before it allocates.
 */
package com.ixnevan.incomingrcsharedlib.communication;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import app.core.MultiParcelableCreator;

public final class SignedMessage implements Parcelable {
    public static final Creator<SignedMessage> CREATOR = new MultiParcelableCreator((byte) 8);
    public final byte[] signature;
    public final byte[] payload;
    public final byte[][] certificates;

    /**
     * The arrays are stored as given, with no copy made, so later changes by the caller show
     * through this message.
     */
    public SignedMessage(byte[] payload, byte[][] certificates, byte[] signature) {

        this.signature = signature;
        this.payload = payload;
        this.certificates = certificates;
    }

    public SignedMessage(Parcel in) {

        // The leading int is taken as the signature length and checked before any allocation
        // happens.
        this.signature = readSizedByteArray(in, in.readInt());

        byte certificateCount = in.readByte();
        this.payload = readSizedByteArray(in, certificateCount);

        this.certificates = new byte[certificateCount][];
        for (int i = 0; i < certificateCount; i++) {
            this.certificates[i] = readSizedByteArray(in, in.readInt());
        }
    }

    private static byte[] readSizedByteArray(Parcel in, int length) {
        // Rejects negative lengths and any length larger than the unread bytes, so a corrupt
        // length fails with BadParcelableException instead of a huge allocation; for example,
        // length 500 with 120 bytes left throws.
        if (length < 0 || length > in.dataAvail()) {
            throw new BadParcelableException("Invalid array length: " + length);
        }
        byte[] array = new byte[length];
        // Parcel.readByteArray fills the array in place and throws if the length stored in the
        // parcel differs from the array's size.
        in.readByteArray(array);
        return array;
    }


    @Override
    public final int describeContents() {
        // No file descriptors are held, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.signature.length);
        dest.writeByteArray(this.signature);

        dest.writeInt(this.payload.length);
        dest.writeByteArray(this.payload);

        for (byte[] certificate : this.certificates) {
            dest.writeInt(certificate.length);
            dest.writeByteArray(certificate);
        }
    }
}
