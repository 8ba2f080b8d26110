/*
 * Final binder proxy that hands its binder, name and variant straight to RemoteServiceProxy.
 */
package app.core;

import android.os.IBinder;

public final class BinderConnection extends RemoteServiceProxy {
    public BinderConnection(IBinder binder, String name, byte variant) {
        super(binder, name, variant);
    }
}
