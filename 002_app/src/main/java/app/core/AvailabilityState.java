package app.core;

/**
 * Whether the in-app purchase feature can be offered, as InAppPurchaseStateProvider reports it to
 * its availability callback (settings start from UNAVAILABLE and show the purchase row otherwise).
 * Only UNAVAILABLE is named in the tree; the other states follow the store's product query, which
 * needs a ready billing client.
 */
public enum AvailabilityState {
    UNAVAILABLE
}
