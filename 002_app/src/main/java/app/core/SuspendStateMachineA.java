/*
 * Continuation object for StateFlowRoutines.execute: its public fields are working storage the
 * routine can read and write across suspensions, and invokeSuspend enters the routine again with
 * the arriving result.
 */
package app.core;

public final class SuspendStateMachineA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public Object stateA;
    public Object stateB;
    public ContentLambda3 stateC;
    public Object stateD;
    public Object stateE;
    public Object stateF;
    public Object stateG;
    public Object stateH;
    public Object stateI;
    public int label;
    public ElapsedTime sourceFlow;
    public UiStateHolder uiState;
    public float progress;
    public boolean isLoading;
    public SparseBitSet repository;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume, and the routine receives this
        // object with null for every other argument.
        this.label |= Integer.MIN_VALUE;
        return StateFlowRoutines.execute(null, null, null, null, null, null, null, this);
    }

    public SuspendStateMachineA(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
