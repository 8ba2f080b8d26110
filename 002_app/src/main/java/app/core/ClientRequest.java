/*
 * Abstract request tied to a connection object and a client id, carrying an extras Bundle. It is
 * created with started false and succeeded TRUE. Subclasses report availability through
 * isAvailable and receive the outcome in onResult.
 */
package app.core;

import android.os.Bundle;

public abstract class ClientRequest {
    public boolean started;
    public final int clientId;
    public Boolean succeeded;
    public final Bundle extras;
    public final com.google.android.gms.common.internal.a connectionA;
    public final com.google.android.gms.common.internal.a connectionB;

    public ClientRequest(com.google.android.gms.common.internal.a connection, int clientId, Bundle extras) {
        this.connectionA = connection;
        // Both connection fields hold the same object.
        this.connectionB = connection;
        this.succeeded = Boolean.TRUE;
        this.started = false;
        this.clientId = clientId;
        this.extras = extras;
    }

    public abstract boolean isAvailable();

    public abstract void onResult(ConnectionOutcome result);
}
