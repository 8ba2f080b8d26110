package app.core;

/**
 * kotlin.coroutines.Continuation state for a suspending call on owner. It keeps the call's arguments and locals
 * while the call is suspended.
 */
public final class SuspendCallState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object firstArg;
    public kotlin.coroutines.jvm.internal.SuspendLambda stateHolder;
    public Object secondArg;
    public Object thirdArg;
    public SessionMutex pendingCall;
    public Object resumeValue;
    public int resumeState;
    public final ContainerHolder owner;

    public SuspendCallState(ContainerHolder owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeValue = result;
        // The top bit marks a resumption. The owner reads its saved state from this object instead
        // of from the null arguments.
        resumeState |= Integer.MIN_VALUE;
        return owner.resumeWith(null, null, this);
    }
}
