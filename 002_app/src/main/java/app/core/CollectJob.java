/*
 * Sets completed on a shared CollectState when this three-argument suspend lambda runs. Its value
 * and throwable arguments are never read, and every copy made from this instance shares the same
 * state object.
 */
package app.core;

public final class CollectJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements ThreeArgComposable {
    public final CollectState done;

    public CollectJob(CollectState collectState, ContinuationFrame continuationFrame) {
        super(3, continuationFrame);
        this.done = collectState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        WrapperValue wrapperValue = (WrapperValue) obj;
        Throwable th = (Throwable) obj2;
        ContinuationFrame continuationFrame = (ContinuationFrame) obj3;
        CollectState collectState = this.done;
        // A fresh copy bound to the given frame runs the body, so this instance's own continuation
        // is left untouched.
        CollectJob collectJob = new CollectJob(collectState, continuationFrame);
        SentinelMarker unit = SentinelMarker.INSTANCE;
        collectJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ObjectArrayList2.throwOnFailure(obj);
        this.done.completed = true;
        return SentinelMarker.INSTANCE;
    }
}
