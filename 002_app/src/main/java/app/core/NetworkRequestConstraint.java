/*
 * Decides whether a lookup request depends on network state, and supplies a buffered flow for the
 * request, built from a suspend lambda that captures the request and this object.
 */
package app.core;

import android.net.ConnectivityManager;

import app.core.nk0;

public final class NetworkRequestConstraint
implements LookupSource {
    public final ConnectivityManager connectivityManager;

    public NetworkRequestConstraint(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final nk0 resolve(LookupRequest request) {
        request.getClass();
        return Helpers.asBufferedFlow(new SwitchedSuspendLambda(request, this, null, (byte)13));
    }

    @Override
    public final boolean accepts(Source source) {
        LookupRequest request = source.request;
        // Only a request with no specific network and type NOT_REQUIRED is rejected.
        if (request.getNetwork() == null && request.networkType == NetworkType2.NOT_REQUIRED) {
            return false;
        }
        return true;
    }
}
