/*
 * Holds the state of one suspended call to SuspendingTask.run. On resumption it stores the result,
 * sets the sign bit of labelBits, and calls run again with itself as the continuation, returning
 * whatever run returns.
 */
package app.core;

public final class SuspendStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public Object lastResult;
  public SuspendingTask nextState;
  public int labelBits;
  public SuspensionState pendingState;
  public boolean isResumed;
  public final SuspendingTask owner;

  public SuspendStateContinuation(SuspendingTask task, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
    super(continuationBase);
    owner = task;
  }
  @Override
  public final Object invokeSuspend(Object result) {
    this.lastResult = result;
    this.labelBits |= 0x80000000;
    Object outcome = owner.run(null, this);
    return outcome;
  }
}
