/*
 * Decides whether a billing product is priced in a supported currency, which the list limits to
 * "inr".
 */
package app.core;

import java.util.List;
import java.util.Locale;

public abstract class CurrencyCheck {
    public static final List SUPPORTED_CURRENCIES = kotlin.collections.CollectionsKt.listOf("inr");

    public static final boolean isSupportedCurrency(BillingProduct product) {
        List list = product.details.offerDetails;
        OfferDetails skuDetails;
        ProductPricing gooPlayProductPrice;
        String currencyCode;
        // Takes the currency of the first pricing phase of the first offer; a null offer list,
        // offer or phase price yields null.
        if (list != null && (skuDetails = (OfferDetails) list.get(0)) != null && (gooPlayProductPrice = (ProductPricing) skuDetails.pricingPhases.phaseList.get(0)) != null) {
            currencyCode = gooPlayProductPrice.currencyCode;
        } else {
            currencyCode = null;
        }
        // Null becomes the empty string, and Locale.ROOT lower-casing lets "INR" match whatever
        // the device locale.
        String currencyLowercase = (currencyCode == null ? "" : currencyCode).toLowerCase(Locale.ROOT);
        return SUPPORTED_CURRENCIES.contains(currencyLowercase);
    }
}
