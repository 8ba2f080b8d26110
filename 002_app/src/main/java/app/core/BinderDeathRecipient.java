/*
 * Handles the death of a remote service's binder for its RemoteServiceHolder. When the holder's
 * service reference is already empty, each queued request's task is failed with a RemoteException,
 * the queue is emptied, and the connection is reset under the holder's lock.
 */
package app.core;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    public final RemoteServiceHolder owner;

    public BinderDeathRecipient(RemoteServiceHolder remoteServiceHolder) {
        this.owner = remoteServiceHolder;
    }

    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        RemoteServiceHolder remoteServiceHolder = this.owner;
        remoteServiceHolder.logger.log("reportBinderDeath");
        // Teardown only happens when the reference is empty; a live reference takes the other call
        // below instead.
        if (remoteServiceHolder.serviceRef.get() == null) {
            remoteServiceHolder.logger.log("%s : Binder has died.", remoteServiceHolder.serviceName);
            ArrayList arrayList = remoteServiceHolder.pendingRequests;
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ServiceRequest serviceRequest = (ServiceRequest) it.next();
                String valueOf = String.valueOf(remoteServiceHolder.serviceName);
                // Each request gets its own exception, and String.valueOf makes a null service
                // name read as "null : Binder has died."
                RemoteException exception = new RemoteException(valueOf.concat(" : Binder has died."));
                PendingTask task = serviceRequest.task;
                if (task != null) {
                    task.setError(exception);
                }
            }
            // The queue is cleared after the loop, so no request is failed twice or left queued
            // across the reset.
            arrayList.clear();
            synchronized (remoteServiceHolder.lock) {
                remoteServiceHolder.resetConnection();
            }
            return;
        }
        io.sentry.h2.f();
    }
}
