// Stand-in for the store billing library's client with extended features (the library is not
// served from Maven Central): the same unpaid answers as StoreBillingClient.
package app.core;

import android.content.Context;

public final class ExtendedBillingClient extends StoreBillingClient {
    public ExtendedBillingClient(Context context, StoreBillingClientBuilder builder) {
        super(context, builder);
    }

    public ExtendedBillingClient(Object pendingPurchasesParams, Context context, StoreBillingClientBuilder builder) {
        super(pendingPurchasesParams, context, builder);
    }

    public ExtendedBillingClient(Object pendingPurchasesParams, Context context, Object purchasesListener,
            StoreBillingClientBuilder builder) {
        super(pendingPurchasesParams, context, purchasesListener, builder);
    }
}
