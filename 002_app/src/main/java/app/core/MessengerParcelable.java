/*
 * Wraps an Android Messenger created from a binder so that it can be written into a Parcel. Only
 * the binder is written. equals and hashCode are both taken from that binder, so two wrappers
 * holding the same binder are equal and hash alike.
 */
package app.core;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerParcelable implements Parcelable {
    public static final Parcelable.Creator<app.core.MessengerParcelable> CREATOR =
        new MessengerParcelableCreator((byte) 3);
    public final Messenger messenger;

    public MessengerParcelable(IBinder iBinderObject) {
        this.messenger = new Messenger(iBinderObject);
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so no content flags are
        // reported.
        return 0;
    }

    @Override
    public boolean equals(Object messengerParcelableObject) {
        Messenger otherMessenger;
        Messenger thisMessenger;
        IBinder thisMessengerBinder;
        boolean binderIsEqual;

        if (messengerParcelableObject != null) {
            try {
                thisMessenger = this.messenger;
                thisMessengerBinder = thisMessenger.getBinder();
                // An argument of another type throws ClassCastException here, which is caught so
                // that equals returns false instead.
                otherMessenger = ((MessengerParcelable) messengerParcelableObject).messenger;
                binderIsEqual = thisMessengerBinder.equals(otherMessenger.getBinder());

                return binderIsEqual;
            } catch (ClassCastException e) {

            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        Messenger messenger = this.messenger;

        return messenger.getBinder().hashCode();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        parcel.writeStrongBinder(this.messenger.getBinder());
    }
}
