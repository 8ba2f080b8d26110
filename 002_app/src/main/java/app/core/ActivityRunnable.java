/*
 * Defers one of two actions on a PurchaseHolder to a Runnable, picked by the kind byte: kind 0
 * runs the static refreshState on the holder, and any other value invalidates its options menu.
 */
package app.core;

public final class ActivityRunnable implements Runnable {
    public final byte kind;
    public final PurchaseHolder target;

    public ActivityRunnable(PurchaseHolder purchaseHolder, byte b) {
        this.kind = b;
        this.target = purchaseHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        PurchaseHolder purchaseHolder = this.target;
        switch (b) {
            case 0:
                PurchaseHolder.refreshState(purchaseHolder);
                return;
            default:
                purchaseHolder.invalidateOptionsMenu();
                return;
        }
    }
}
