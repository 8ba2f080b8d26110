package app.core;

import org.json.JSONObject;

public final class ProductPricing {

    public ProductPricing(JSONObject json) {
        this.billingPeriod = json.optString("billingPeriod");
        this.currencyCode = json.optString("priceCurrencyCode");
        this.formattedPrice = json.optString("formattedPrice");
        // Micro amount and recurrence mode are read but not kept. Missing keys yield the optString
        // and optInt defaults.
        json.optLong("priceAmountMicros");
        json.optInt("recurrenceMode");
        this.billingCycleCount = json.optInt("billingCycleCount");
    }

    public final String billingPeriod;
    public final String currencyCode;
    public final String formattedPrice;
    public final int billingCycleCount;
}
