/*
 * The continuation for AsyncOperation.execute. On each resume it stores the result and calls
 * execute again with itself.
 */
package app.core;

public final class ResumeContinuation9 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int stateBits;
    public final AsyncOperation owner;

    public ResumeContinuation9(AsyncOperation asyncOperation, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase2) {
        super(continuationBase2);
        this.owner = asyncOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so that execute, reading stateBits, can tell it is being resumed
        // rather than called fresh.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
