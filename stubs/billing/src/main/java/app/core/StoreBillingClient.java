// Stand-in for the store billing library's client (the library is not served from Maven Central;
// no store runs here). Its connection comes up at once; a product-details query is answered with
// the products of the asked type from the stand-in's small data file (system property
// billing.data, default ../stubs/billing/src/main/data/products.txt, seen from 002_app; one product
// a line: <type> <product id> <price> <title>); a purchase flow ends without a purchase and no
// purchase is ever known, so the app stays unpaid. Tests may not change that except through their
// own code.
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StoreBillingClient {
    public static final int OK = 0;
    /** The store's response code for a purchase flow left without buying. */
    public static final int USER_CANCELED = 1;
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

    /** Reports at once that the billing service is connected; the client is ready from then on. */
    public void startConnection(Object stateListener) {
        connected = true;
        if (stateListener instanceof BillingClientStateListener) {
            ((BillingClientStateListener) stateListener).onBillingSetupFinished(OK, "");
        }
    }

    public void endConnection() {
        connected = false;
    }

    public boolean isReady() {
        return connected;
    }

    /** Answers the products of the asked type that the data file lists (none if it can't be read). */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> products = new ArrayList<>();
        try {
            for (String line : Files.readAllLines(Paths.get(System.getProperty("billing.data",
                    "../stubs/billing/src/main/data/products.txt")), StandardCharsets.UTF_8)) {
                String[] fields = line.trim().split("\\s+", 4);
                if (fields.length == 4 && fields[0].equals(params.productType)) {
                    products.add(new ProductDetails(fields[0], fields[1], fields[2], fields[3]));
                }
            }
        } catch (IOException e) {
            BillingLog.warn("No products: " + e);
        }
        listener.onProductDetailsResponse(OK, products);
    }

    /**
     * Starts the purchase flow for the product; no store sells here, so the flow ends at once
     * without a purchase: the purchases listener is told USER_CANCELED with no purchases.
     */
    public int launchBillingFlow(Activity activity, ProductDetails product) {
        if (!connected) {
            return BILLING_UNAVAILABLE;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (purchasesListener instanceof PurchasesUpdatedListener) {
                ((PurchasesUpdatedListener) purchasesListener).onPurchasesUpdated(USER_CANCELED, Collections.emptyList());
            }
        });
        return OK;
    }

    /** No purchase is ever known. */
    public List<Object> queryPurchases() {
        return Collections.emptyList();
    }
}
