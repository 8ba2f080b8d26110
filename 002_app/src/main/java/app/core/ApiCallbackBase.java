/*
 * Base for callbacks that carry out one API request. Subclasses implement execute, onResult and
 * onException, and toStatus turns a RemoteException into a Status they can report.
 */
package app.core;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCallbackBase {
    public final byte id;

    public ApiCallbackBase(int id2) {
        // The narrowing cast keeps only the low eight bits, so ids outside -128..127 wrap; for
        // example, 300 becomes 44.
        this.id = (byte)id2;
    }

    public static Status toStatus(RemoteException remoteException) {
        // The message is the exception's simple class name, a colon and its localized message, for
        // example "DeadObjectException: " followed by the message. It is wrapped in a Status with
        // code 19.
        String message = new StringBuilder(remoteException.getClass().getSimpleName()).append(": ")
                .append(remoteException.getLocalizedMessage()).toString();
        return new Status(19, message, null, null);
    }

    /**
     * The three default queries return null, false and -1 when no listener is stored under the
     * null key. Otherwise they return null, false and 0.
     */
    public ApiFeature[] getFeatures(ApiRequest1 apiRequest1) {
        if (apiRequest1.listeners.get(null) == null) {
            return null;
        }
        io.sentry.h2.f();
        return null;
    }

    public boolean isAutoResolve(ApiRequest1 apiRequest1) {
        if (apiRequest1.listeners.get(null) == null) {
            return false;
        }
        io.sentry.h2.f();
        return false;
    }

    public int getFeatureResult(ApiRequest1 apiRequest1) {
        if (apiRequest1.listeners.get(null) == null) {
            return -1;
        }
        io.sentry.h2.f();
        return 0;
    }

    public abstract void onResult(Status status);

    public abstract void onException(Exception exception);

    public void onConnectionChanged(OkClickListener okClickListener, boolean z2) {}

    public abstract void execute(ApiRequest1 apiRequest1) throws DeadObjectException;
}
