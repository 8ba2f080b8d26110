/*
 * Suspendable block that, when run, marks one slot of a SessionContext by calling update(index,
 * true); create and invoke build fresh copies bound to the same target and index.
 */
package app.core;

public final class DelayedSetSuspend extends SuspendBlock implements kotlin.jvm.functions.Function2 {
    public final SessionContext target;
    public final int index;

    public DelayedSetSuspend(SessionContext sessionContext, int index, ContinuationHandle continuation) {
        super(2, continuation);
        this.target = sessionContext;
        this.index = index;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new DelayedSetSuspend(this.target, this.index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The work runs on a new instance from create, with the unit marker as the resume value,
        // and that same marker is returned.
        DelayedSetSuspend task = (DelayedSetSuspend) create((CoroutineScopeRef) obj, (ContinuationHandle) obj2);
        SentinelMarker unit = SentinelMarker.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedUtils.throwIfFailed(obj);
        this.target.update(this.index, true);
        return SentinelMarker.INSTANCE;
    }
}
