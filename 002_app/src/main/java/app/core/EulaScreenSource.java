package app.core;

import android.content.Context;

/**
 * What the application hands the EULA screen: itself and the acceptance store (the
 * (application, store, 20) role of the R8-merged TaggedHolder). The EULA screen is not in the
 * tree; the main screen (MainActivity) reads the store when the legal agreement is accepted.
 */
public final class EulaScreenSource {
    public final Context application;
    public final EulaAcceptanceStore store;

    public EulaScreenSource(Context application, EulaAcceptanceStore store) {
        this.application = application;
        this.store = store;
    }
}
