/*
 * Binder stub for the status callback interface that forwards a received Status to a result
 * callback.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

public final class StatusCallbackStub extends BinderStub {
    public final ResultCallback callback;

    public StatusCallbackStub(StatusCallbackOwner owner, ResultCallback resultCallback) {
        super("com.google.android.gms.common.api.internal.IStatusCallback", (byte) 0);
        this.callback = resultCallback;
        // The owner is only checked for null and is not stored.
        Objects.requireNonNull(owner);
    }

    @Override // app.core.BinderStub
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Only transaction code 1 is handled; other codes return false.
        if (i != 1)
            return false;
        Status status = (Status) ParcelReader.readTyped(parcel, Status.CREATOR);
        ParcelReader.finishReading(parcel);
        int i2 = status.m;
        ResultCallback resultCallback = this.callback;
        // A status code of zero or below counts as success with a null result; a positive code is
        // a failure, and the resolvable exception is chosen when o_3 is set.
        if (i2 <= 0) {
            resultCallback.setResult(null);
        } else {
            resultCallback.setFailure(status.o_3 != null ? new ResolvableStatusException(status) : new StatusException(status));
        }
        return true;
    }
}
