/*
 * Ties a coroutine to lifecycle events. The start event launches a job in the stored scope and
 * keeps it in jobHolder, the stop event cancels and clears that job, and ON_DESTROY resumes the
 * waiting continuation.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;

public final class CoroutineLifecycleObserver implements LifecycleObserverBinding {
    public final LifecycleEvent startEvent;
    public final CoroutineScopeHolder jobHolder;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final LifecycleEvent stopEvent;
    public final kotlinx.coroutines.CancellableContinuationImpl continuation;
    public final SessionMutex dispatcher;
    public final SuspendBlock coroutineContext;

    public CoroutineLifecycleObserver(LifecycleEvent lifecycleEvent, CoroutineScopeHolder coroutineScopeHolder, kotlinx.coroutines.CoroutineScope coroutineScope, LifecycleEvent lifecycleEvent2, kotlinx.coroutines.CancellableContinuationImpl continuation2, SessionMutex sessionMutex, SuspendBlock suspendBlock) {
        this.startEvent = lifecycleEvent;
        this.jobHolder = coroutineScopeHolder;
        this.scope = coroutineScope;
        this.stopEvent = lifecycleEvent2;
        this.continuation = continuation2;
        this.dispatcher = sessionMutex;
        this.coroutineContext = suspendBlock;
    }

    @Override
    public final void observe(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        // The start branch returns at once, but the stop and destroy checks are separate, so an
        // event equal to both stopEvent and ON_DESTROY cancels the job and then resumes the
        // continuation.
        if (lifecycleEvent == this.startEvent) {
            RolloutCoroutine block = new RolloutCoroutine(this.dispatcher, this.coroutineContext, null, (byte) 8);
            this.jobHolder.job = CoroutineUtils.launch(this.scope, null, null, block, 3);
            return;
        }
        if (lifecycleEvent == this.stopEvent) {
            CallbackHolder job = (CallbackHolder) this.jobHolder.job;
            if (job != null) {
                job.cancel(null);
            }
            // Clearing the holder means a later stop event finds no job and does nothing.
            this.jobHolder.job = null;
        }
        if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
            this.continuation.resumeWith(SentinelMarker.INSTANCE);
        }
    }
}
