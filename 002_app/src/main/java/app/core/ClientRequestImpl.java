/*
 * Feeds connection outcomes into owner.i.c: isAvailable reports ConnectionOutcome.SUCCESS there
 * and then returns true, while onResult passes on whatever outcome it is given. The owner also
 * goes to the ClientRequest constructor with the result code and extras.
 */
package app.core;

import android.os.Bundle;

public final class ClientRequestImpl extends ClientRequest {
    public final com.google.android.gms.common.internal.a owner;

    public ClientRequestImpl(com.google.android.gms.common.internal.a owner, int resultCode, Bundle extras) {
        super(owner, resultCode, extras);
        this.owner = owner;
    }

    @Override
    public final boolean isAvailable() {
        this.owner.i.c(ConnectionOutcome.SUCCESS);
        return true;
    }

    @Override
    public final void onResult(ConnectionOutcome result) {
        this.owner.i.c(result);
        System.currentTimeMillis();
    }
}
