package app.core;

/**
 * The task InAppPurchaseNavigator posts to the purchase container's view once it has shown the
 * store's products or the current plan (kind 16, the only kind in the tree; the body is not in the
 * tree, written from that caller): the login the container asked for ("request_login",
 * mRequestLogin) is over by then, so the request flag is cleared.
 */
public final class ViewPostRunnable implements Runnable {
    public final byte kind;
    public final InAppPurchaseLoginFragment fragment;

    public ViewPostRunnable(InAppPurchaseLoginFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.setMRequestLogin(false);
    }
}
