/*
 * Holds two untyped fields used in different roles. Built from an IBinder, it wraps the binder as
 * a platform Messenger or as a MessengerParcelable, depending on the interface descriptor, and
 * leaves the other field null. Built from two objects, it acts either as a task continuation
 * (first an RpcClient, second a request Bundle) or as a listener that removes a callback from a
 * RemoteServiceHolder. The caller must pass the pair that matches the method that will run.
 */
package app.core;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.Objects;

public final class MessengerIpcClient implements CompletionListener,
ValueFactory {
    public final Object first;
    public final Object second;

    public MessengerIpcClient(IBinder binder) throws RemoteException {
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        // After this constructor exactly one of first and second is non-null; any other descriptor
        // is logged and causes a RemoteException.
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            this.first = new Messenger(binder);
            this.second = null;
            return;
        }
        if (Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            this.second = new MessengerParcelable(binder);
            this.first = null;
            return;
        }
        io.sentry.android.core.v0.j("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
        throw new RemoteException();
    }

    public MessengerIpcClient(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object create(Task task) {
        RpcClient client = (RpcClient)this.first;
        Bundle request = (Bundle)this.second;
        client.getClass();
        // A failed task is returned unchanged, so its failure reaches the caller.
        if (!task.succeeded()) {
            return task;
        }
        BaseBundle result = (Bundle)task.resultValue();
        // The request is re-sent only when the result bundle has the "google.messenger" key; a
        // null result, or one without the key, passes the original task through.
        if (result != null && result.containsKey("google.messenger")) {
            return client.send(request).continueOn(ExecutorProvider.executor, TitleDialogFactory.bundleContinuation);
        }
        return task;
    }

    @Override
    public void removeListener(Task task) {
        RemoteServiceHolder holder = (RemoteServiceHolder)this.first;
        ResultCallback callback = (ResultCallback)this.second;
        // Removal happens under the holder's lock, so it does not interleave with other code that
        // changes pendingCallbacks while holding the same lock.
        synchronized (holder.lock) {
            holder.pendingCallbacks.remove(callback);
            return;
        }
    }
}
