/*
 * Binder stub for in-app review results; the constructor registers this object under the review
 * service callback interface descriptor and keeps the owner, a logger tagged
 * OnRequestInstallCallback and the result callback to complete.
 */
package app.core;

public final class InAppReviewCallbackStub extends InAppReviewBinder {

    public final InAppReviewOwner owner;
    public final PlayLogger logger;
    public final ResultCallback callback;

    public InAppReviewCallbackStub(InAppReviewOwner inAppReviewOwner, ResultCallback taskCompletionSource) {
        super();
        PlayLogger playLogger = new PlayLogger("OnRequestInstallCallback");
        this.owner = inAppReviewOwner;
        attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
        this.logger = playLogger;
        this.callback = taskCompletionSource;
    }
}
