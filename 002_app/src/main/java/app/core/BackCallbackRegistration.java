/*
 * Keeps a back-invoked callback registered with a dispatcher exactly while the cancelable state is
 * true, at the priority given at construction.
 */
package app.core;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistration extends CancelableRequest {
    public final OnBackInvokedDispatcher dispatcher2;
    public final int priority;
    public final OnBackInvokedCallback callback;
    public boolean isRegistered;

    public BackCallbackRegistration(OnBackInvokedDispatcher dispatcher, int i) {
        this.dispatcher2 = dispatcher;
        this.priority = i;
        // API level 33 gets a BackInvokedAdapter, and every other level gets a ModernBackCallback.
        this.callback = Build.VERSION.SDK_INT == 33 ? new BackInvokedAdapter(this, (byte) 2) : new ModernBackCallback(this);
    }

    @Override // app.core.CancelableRequest
    public final void onCancelableChanged(boolean value) {
        OnBackInvokedCallback callback = this.callback;
        // The isRegistered flag turns repeated notifications of the same value into no-ops, so the
        // callback is never registered twice or unregistered while absent.
        if (value && !this.isRegistered) {
            this.dispatcher2.registerOnBackInvokedCallback(this.priority, callback);
            this.isRegistered = true;
        } else if (!value && this.isRegistered) {
            this.dispatcher2.unregisterOnBackInvokedCallback(callback);
            this.isRegistered = false;
        }
    }
}
