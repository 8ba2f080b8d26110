/*
 * Turns ServiceConnection callbacks into messages posted on the client's Handler, so the follow-up
 * work runs on that handler's thread. A connection stores an IGmsServiceBroker for the binder
 * under the client's lock g and posts message 7 with ConnectionCallbacks. A disconnection clears
 * it under the same lock and posts 6, and a null binder posts 5 or 4 instead.
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.internal.IGmsServiceBroker;

public final class ServiceConnectionHandler implements ServiceConnection {
	public final int clientId;
	public final com.google.android.gms.common.internal.a client;

	public ServiceConnectionHandler(com.google.android.gms.common.internal.a client, int clientId) {
		this.client = client;
		this.clientId = clientId;
	}

	@Override
	public final void onServiceConnected(ComponentName name, IBinder service) {
		// With no binder, the message depends on the client state read under lock f: state 3 also
		// sets flag u and posts 5, and any other state posts 4, both with arg2 16 and with arg1
		// taken from w rather than clientId.
		if (service == null) {
			com.google.android.gms.common.internal.a client = this.client;
			int state;
			synchronized (client.f) {
				state = client.m;
			}

			int what;
			if (state == 3) {
				client.u = true;
				what = 5;
			} else {
				what = 4;
			}

			Handler mainHandler = client.e;
			mainHandler.sendMessage(mainHandler.obtainMessage(what, client.w.get(), 16));
		} else {
			com.google.android.gms.common.internal.a client = this.client;
			synchronized (client.g) {
				IInterface localInterface = service.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
				IGmsServiceBroker callback;
				// queryLocalInterface returns the object itself for an in-process binder, so no
				// proxy is needed; otherwise calls go through a BinderServiceBroker that wraps the
				// remote binder.
				if (localInterface != null && localInterface instanceof IGmsServiceBroker) {
					callback = (IGmsServiceBroker) localInterface;
				} else {
					callback = new BinderServiceBroker(service);
				}

				client.h = callback;
			}
			com.google.android.gms.common.internal.a connectedClient = this.client;
			int clientId = this.clientId;
			ConnectionCallbacks msg = new ConnectionCallbacks(connectedClient, 0, null);
			Handler mainHandler = connectedClient.e;
			mainHandler.sendMessage(mainHandler.obtainMessage(7, clientId, -1, msg));
		}
	}

	@Override
	public final void onServiceDisconnected(ComponentName name) {
		com.google.android.gms.common.internal.a client = this.client;
		synchronized (client.g) {
			client.h = null;
		}
		com.google.android.gms.common.internal.a disconnectedClient = this.client;
		int clientId = this.clientId;
		Handler mainHandler = disconnectedClient.e;
		mainHandler.sendMessage(mainHandler.obtainMessage(6, clientId, 1));
	}
}
