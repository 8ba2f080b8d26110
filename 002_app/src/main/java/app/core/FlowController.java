/*
 * Tracks an active state made of two booleans and runs work under a MutatorMutex. isActive is true
 * while either currentFlag or overrideFlag is set, and clearOverride resets only the override. run
 * wraps the job and a reset action in a FlowRunner, then executes it in scope under the mutex.
 */
package app.core;

public final class FlowController
{
    public kotlinx.coroutines.CancellableContinuationImpl pendingContinuation;
    public final MutatorMutex mutex;
    public final MutableBooleanFlow state;
    
    public FlowController(final MutatorMutex mutex) {
        this.mutex = mutex;
        this.state = new MutableBooleanFlow(Boolean.FALSE);
    }
    
    public final void clearOverride() {
        final Boolean value = Boolean.FALSE;
        this.state.overrideFlag.setValue(value);
    }
    
    public final boolean isActive() {
        final MutableBooleanFlow state = this.state;
        return (Boolean)state.currentFlag.getValue() || (Boolean)state.overrideFlag.getValue();
    }
    
    /**
     * Runs the block while holding the mutex. Returns COROUTINE_SUSPENDED if it suspended,
     * otherwise kotlin.Unit, so callers must pass the suspend marker on.
     */
    public final Object run(final kotlinx.coroutines.Job job, final kotlin.coroutines.jvm.internal.SuspendLambda continuation) {
        // The FlowRunner built from this controller, the job and a ResetAction is what runs inside
        // the mutex-guarded FlowBlock.
        final ResetAction resetAction = new ResetAction(this, null, (byte) 2);
        final FlowRunner runner = new FlowRunner(this, job, resetAction, null);
        final MutatorMutex mutex = this.mutex;
        mutex.getClass();
        final Object result = CoroutineHelpers.runInScope(new FlowBlock(job, mutex, runner, null), continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
