package app.core;

/**
 * Whether the in-app purchase feature can be offered, as InAppPurchaseStateProvider reports it to
 * its availability callback (settings start from UNAVAILABLE and show the purchase row otherwise).
 * Only UNAVAILABLE is named in the tree; AVAILABLE is what the store's product query answers when
 * it has plans (LicenseChangeCallback).
 */
public enum AvailabilityState {
    UNAVAILABLE,
    AVAILABLE
}
