/*
 * A suspend lambda of arity two whose body calls refresh on the given session factory. The variant
 * byte, 0 or any other value, is carried into each copy that create makes. The branches for both
 * variants of create, invoke and invokeSuspend do the same work. invoke builds a fresh copy
 * through create and runs its invokeSuspend right away with Unit.
 */
package app.core;

public final class DualModeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final byte variant;
    public final SessionFactory session;

    public DualModeCoroutine(SessionFactory session, kotlin.coroutines.Continuation continuation, byte variant) {
        // Arity 2 matches Function2, whose two arguments are a coroutine scope and a continuation.
        super(2, continuation);
        this.variant = variant;
        this.session = session;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        byte variant = this.variant;
        SessionFactory session = this.session;
        switch (variant) {
            case 0:
                return new DualModeCoroutine(session, continuation, (byte) 0);
            default:
                return new DualModeCoroutine(session, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) second;
        switch (variant) {
            // The copy's return value is ignored, and invoke returns Unit whatever invokeSuspend
            // gives back.
            case 0:
                {
                    ((DualModeCoroutine) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((DualModeCoroutine) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        SessionFactory session = this.session;
        switch (variant) {
            case 0:
                // throwIfFailed rethrows a failure that arrives as the resumed result, so refresh
                // runs only on success.
                SharedUtils.throwIfFailed(result);
                session.refresh();
                return unit;
            default:
                SharedUtils.throwIfFailed(result);
                session.refresh();
                return unit;
        }
    }
}
