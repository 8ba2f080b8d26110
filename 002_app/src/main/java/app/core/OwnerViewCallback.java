/*
 * A Function1 over a ComposeAccessibilityHelper with two actions chosen by kind. 0 asks the view's
 * parent to send an accessibility event for that view and returns whether it was sent. Any other
 * kind re-observes reads for a still-registered scope through the view's snapshot observer.
 */
package app.core;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import kotlin.jvm.functions.Function1;

public final class OwnerViewCallback implements Function1 {
    public final byte kind;
    public final ComposeAccessibilityHelper owner;

    public OwnerViewCallback(ComposeAccessibilityHelper androidComposeView, byte b) {
        this.kind = b;
        this.owner = androidComposeView;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposeAccessibilityHelper androidComposeView = this.owner;
        switch (this.kind) {
            case 0: {
                View view = androidComposeView.view;
                // Needs the view to have a parent at call time, because getParent() is called on
                // it directly.
                return Boolean.valueOf(view.getParent().requestSendAccessibilityEvent(view, (AccessibilityEvent) obj));
            }
            default: {
                ObservationScope scope = (ObservationScope) obj;
                // Only observe scopes that are still registered.
                if (scope.scopes.contains(scope)) {
                    OwnerObserver snapshotObserver = androidComposeView.view.getSnapshotObserver();
                    OwnerViewCallback callback = androidComposeView.observerCallback;
                    ObservationTask task = new ObservationTask(scope, androidComposeView, (byte) 2);
                    // The helper's observerCallback, itself an OwnerViewCallback, is passed as the
                    // change callback, so later read changes come back through this class for the
                    // same helper.
                    snapshotObserver.observer.observeReads(scope, callback, task);
                }
                return SentinelMarker.INSTANCE;
            }
        }
    }
}
