// Stand-in for the store billing library's client (the library is not served from Maven Central;
// no store runs here). It never reaches a billing service: startConnection reports the service as
// unavailable, so the app sees no purchase and stays unpaid. Tests may not change that except
// through their own code.
package app.core;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class StoreBillingClient {
    /** The store's response code for "billing is not available on this device". */
    public static final int BILLING_UNAVAILABLE = 3;

    public final Context context;
    public final Object purchasesListener;
    public final StoreBillingClientBuilder builder;
    private boolean connected;

    public StoreBillingClient(Context context, StoreBillingClientBuilder builder) {
        this(null, context, null, builder);
    }

    public StoreBillingClient(Object pendingPurchasesParams, Context context, StoreBillingClientBuilder builder) {
        this(pendingPurchasesParams, context, null, builder);
    }

    public StoreBillingClient(Object pendingPurchasesParams, Context context, Object purchasesListener,
            StoreBillingClientBuilder builder) {
        this.context = context;
        this.purchasesListener = purchasesListener;
        this.builder = builder;
    }

    /** Reports at once that billing is unavailable; the client never becomes ready. */
    public void startConnection(Object stateListener) {
        connected = false;
        if (stateListener instanceof BillingClientStateListener) {
            ((BillingClientStateListener) stateListener).onBillingSetupFinished(BILLING_UNAVAILABLE,
                    "Billing service unavailable on device.");
        }
    }

    public void endConnection() {
        connected = false;
    }

    public boolean isReady() {
        return connected;
    }

    /** No purchase is ever known. */
    public List<Object> queryPurchases() {
        return Collections.emptyList();
    }
}
