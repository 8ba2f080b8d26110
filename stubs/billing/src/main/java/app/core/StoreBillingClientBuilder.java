// Stand-in for the store billing library's client builder (the library is not served from Maven
// Central): the options the app sets before it makes its billing client.
package app.core;

import android.content.Context;

public final class StoreBillingClientBuilder {
    public final Context context;
    public Object listener;
    public Object pendingPurchasesParams;
    public boolean enablePendingPurchases;
    public boolean enableExtendedFeatures;

    public StoreBillingClientBuilder(Context context) {
        this.context = context;
    }

    public boolean isExtendedClient() {
        return enableExtendedFeatures;
    }
}
