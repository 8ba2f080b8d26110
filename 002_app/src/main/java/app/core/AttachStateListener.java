/*
 * Bridges a view's window attach and detach callbacks to the AttachObserver in attachedListener.
 * Attaching sets attached and passes the observer's payload to its handler. Detaching cancels the
 * observer's job and unregisters it from its lifecycle. Both callbacks return at once while
 * attachedListener is null, so it has to be set before the view attaches for anything to happen.
 */
package app.core;

import android.view.View;

import app.core.pd7;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final View view;
    public AttachObserver attachedListener;
    public io.sentry.android.core.util.a pendingTask;
    public boolean attached;
    public pd7 pendingHandler;

    public AttachStateListener(View targetView) {
        this.view = targetView;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        AttachObserver eventTarget = this.attachedListener;

        if (eventTarget == null) {
            return;
        }

        this.attached = true;
        eventTarget.handler.handle(eventTarget.payload);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        AttachObserver eventReceiver = this.attachedListener;

        if (eventReceiver == null) {
            return;
        }

        final EventHandler eventDispatcher = eventReceiver.lifecycle;

        eventReceiver.job.cancel(null);

        final LifecycleObserverEntry eventListener = eventReceiver.lifecycleObserver;
        // The lifecycle observer entry is removed before the observer itself. Both removals are
        // skipped when the observer has no lifecycle, but the job is cancelled regardless.
        if (eventListener != null && eventDispatcher != null) {
            eventDispatcher.removeObserver(eventListener);
        }

        if (eventDispatcher != null) {
            eventDispatcher.removeObserver(eventReceiver);
        }
    }
}
