package app.core;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The store's answer to the plans' product query of an InAppPurchaseStateProvider, reported to one
 * of its listeners (written from its callers, notifyAvailability and notifyLoginCallback): kind 0
 * tells the availability listener whether the purchase can be offered, kind 1 tells the login
 * listener whether a plan can be bought (the store has plans, and the account is signed out or
 * needs a licence). No plans, or an error answer, offer nothing.
 */
public final class LicenseChangeCallback implements ProductDetailsResponseListener {
    public final InAppPurchaseStateProvider provider;
    public final byte kind;

    public LicenseChangeCallback(InAppPurchaseStateProvider provider, byte kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public void onProductDetailsResponse(int responseCode, List<ProductDetails> products) {
        boolean plansOffered = responseCode == 0 && !products.isEmpty();
        if (!plansOffered) {
            Logger3.log("InAppPurchaseFeatureStateProvider", "No plans from the store: " + responseCode);
        }
        if (this.kind == 0) {
            Function1 availability = this.provider.availabilityCallback;
            if (availability != null) {
                availability.invoke(plansOffered ? AvailabilityState.AVAILABLE : AvailabilityState.UNAVAILABLE);
            }
            return;
        }
        Function1 login = this.provider.loginCallback;
        if (login != null) {
            login.invoke(plansOffered && (!this.provider.isLoggedIn || this.provider.needsLicense));
        }
    }
}
