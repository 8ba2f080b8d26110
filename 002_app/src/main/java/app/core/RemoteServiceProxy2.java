/*
 * Wraps a binder as a RemoteService; asBinder returns the same IBinder that was given to the
 * constructor.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteServiceProxy2 implements RemoteService, IInterface {
    public final IBinder binder;

    public RemoteServiceProxy2(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
