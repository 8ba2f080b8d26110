/*
 * Continuation object for AnimationRoutines.animate, whose fields the routine can use as storage
 * across suspensions; invokeSuspend enters it again with the arriving result.
 */
package app.core;

public final class SuspendStateMachineB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ScrollAnimation config;
    public byte mode;
    public int count;
    public float scaleX;
    public float scaleY;
    public float alpha;
    public Object result;
    public CoroutineRefHolder renderer;
    public int label;
    public DataStoreHolder dataStore;
    public CoroutineScopeHolder controller;
    public int pageIndex;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks the call as a resume, and animate gets null and zero for its
        // other arguments.
        this.label |= Integer.MIN_VALUE;
        return AnimationRoutines.animate(null, 0, 0, null, this);
    }

    public SuspendStateMachineB(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
