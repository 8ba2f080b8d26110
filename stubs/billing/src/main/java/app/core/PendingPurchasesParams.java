// Stand-in for the store billing library's pending-purchases parameters (the library is not served
// from Maven Central): the app enables pending purchases for one-time products; the stand-in client
// never reaches a store, so nothing is ever pending.
package app.core;

public final class PendingPurchasesParams {
    public final boolean oneTimeProductsEnabled;

    public PendingPurchasesParams(boolean oneTimeProductsEnabled) {
        this.oneTimeProductsEnabled = oneTimeProductsEnabled;
    }
}
