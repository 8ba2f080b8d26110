/*
 * Ties the connector and renderer discovery to an Android context. resume binds to UpnpServiceExt
 * with BIND_AUTO_CREATE and remembers the context. pause stops discovery, unbinds through that
 * same context and then calls the connector's disconnect callback directly, because Android does
 * not call onServiceDisconnected on a normal unbind.
 */
package com.calvezo.upnp.controller.service;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.calvezo.upnp.controller.discovery.RendererDiscovery;

public class UpnpServiceController implements IUpnpServiceController {
    private Context mContext = null;
    private final UpnpServiceConnector mUpnpServiceConnector = new UpnpServiceConnector();
    private final RendererDiscovery mRendererDiscovery = new RendererDiscovery();

    @Override
    public RendererDiscovery getRendererDiscovery() {
        return mRendererDiscovery;
    }

    @Override
    protected void finalize() throws Throwable {
        // Releases discovery and the binding if the object is collected without an explicit pause.
        pause();
        super.finalize();
    }

    @Override
    public UpnpServiceConnector getServiceConnector() {
        return mUpnpServiceConnector;
    }

    @Override
    public void pause() {
        mRendererDiscovery.pause(getServiceConnector());

        // Unbind from the service and report the disconnection
        UpnpServiceConnector sc = getServiceConnector();
        if (sc != null) {
            ServiceConnection conn = sc.getServiceConnection();

            if (conn != null) {
                // The context is cleared after the first unbind, so a second pause skips unbinding
                // but still reports the disconnection.
                if (mContext != null) {
                    mContext.unbindService(conn);
                    mContext = null;
                }
                conn.onServiceDisconnected(null);
            }
        }
    }

    @Override
    public void resume(Context context) {
        mRendererDiscovery.resume(getServiceConnector());

        mContext = context;
        context.bindService(
                new Intent(context, UpnpServiceExt.class),
                mUpnpServiceConnector.getServiceConnection(),
                Context.BIND_AUTO_CREATE);
    }
}
