/*
 * Binder-backed proxy that passes its binder, string and byte straight to RemoteServiceProxy.
 */
package app.core;

import android.os.IBinder;

public final class RemoteBinderProxy extends RemoteServiceProxy
{
    public RemoteBinderProxy(final IBinder binder, final String s, final byte b) {
        super(binder, s, b);
    }
}
