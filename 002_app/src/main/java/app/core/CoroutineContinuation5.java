/*
 * Holds the state that LockedRunner.withLock keeps across a suspension: a saved value, the mutex,
 * the result and the label. invokeSuspend stores the result, sets the label's sign bit and calls
 * withLock again.
 */
package app.core;

public final class CoroutineContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedValue;
    public SessionMutex mutex;
    public Object result;
    public int label;
    public final LockedRunner runner;

    public CoroutineContinuation5(LockedRunner runner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.runner.withLock(null, this);
    }
}
