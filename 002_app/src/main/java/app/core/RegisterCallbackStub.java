/*
 * Receives a registration result over Binder under the cloud messaging IRegisterCallback
 * descriptor and forwards it to a ResultCallback. Transaction code 1 carries an optional Status, a
 * string and optional ApiMetadata. A status code of zero or below delivers the string; a positive
 * code delivers a StatusException, or a ResolvableStatusException when the status has a
 * resolution. The service handle is only null-checked, not kept.
 */
package app.core;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

public final class RegisterCallbackStub extends Binder implements IInterface {
    public final ResultCallback callback;

    public RegisterCallbackStub(ServiceHandle serviceHandle, ResultCallback callback) {
        this.callback = callback;
        Objects.requireNonNull(serviceHandle);
        attachInterface(this, "com.google.android.gms.cloudmessaging.internal.IRegisterCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above 0xFFFFFF are system transactions that Binder handles first; for other codes
        // the caller must present this interface's descriptor.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        if (i == 1) {
            Parcelable.Creator<Status> statusCreator = Status.CREATOR;
            int marker = ParcelReader.marker;
            // Each nullable Parcelable is preceded by an int flag, where 0 means absent, and the
            // fields must be read in order: status, string, metadata.
            Status status = parcel.readInt() == 0 ? null : statusCreator.createFromParcel(parcel);
            String readString = parcel.readString();
            Parcelable.Creator<ApiMetadata> metadataCreator = ApiMetadata.CREATOR;
            ApiMetadata apiMetadata = parcel.readInt() != 0 ? metadataCreator.createFromParcel(parcel) : null;
            // Leftover bytes mean the layouts disagree, so the call fails instead of delivering
            // partial data.
            int dataAvail = parcel.dataAvail();
            if (dataAvail > 0) {
                // Capacity is the count's digits plus the 45-character prefix; e.g. 12 unread
                // bytes gives 2 + 45 = 47.
                int length = String.valueOf(dataAvail).length();
                StringBuilder sb = new StringBuilder(length + 45);
                sb.append("Parcel data not fully consumed, unread size: ");
                sb.append(dataAvail);
                throw new BadParcelableException(sb.toString());
            } else if (status.getStatusCode() <= 0) {
                this.callback.onResult(readString);
                return true;
            } else {
                this.callback.onError(status.getResolution() != null ? new ResolvableStatusException(status) : new StatusException(status));
                return true;
            }
        }
        // Codes other than 1 return false, so the transaction is reported as unhandled.
        return false;
    }
}
