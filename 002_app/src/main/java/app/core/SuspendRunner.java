/*
 * Continuation that runs a two-argument suspending block once, passing the stored argument and
 * itself as the continuation. A state byte drives it: 0 before the block starts, 1 while the block
 * may be suspended, and 2 after the resumed result is returned.
 */
package app.core;

public final class SuspendRunner extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final kotlin.jvm.functions.Function2 block;
    public final kotlin.coroutines.Continuation argument;
    public byte state = 0;

    public SuspendRunner(kotlin.coroutines.Continuation completion, kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation argument) {
        super(completion, context);
        this.block = block;
        this.argument = argument;
    }

    @Override // app.core.ContinuationBase2
    public final Object invokeSuspend(Object result) {
        byte state = this.state;
        // Resumed after the block suspended: a failure is rethrown, otherwise the result is passed
        // on.
        if (state != 0) {
            if (state == 1) {
                this.state = 2;
                SharedUtils.throwIfFailed(result);
                return result;
            }
            // Any call after state 2 is refused through throwIllegalState.
            IllegalStateReporter.throwIllegalState("This coroutine had already completed");
            return null;
        }
        this.state = 1;
        SharedUtils.throwIfFailed(result);
        kotlin.jvm.functions.Function2 function2 = this.block;
        TextComposables.checkFunctionArity(2, function2);
        // If the block suspends, this returns its suspension value, and a later resume comes back
        // in with state 1.
        return function2.invoke(this.argument, this);
    }
}
