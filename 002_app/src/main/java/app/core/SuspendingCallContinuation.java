/*
 * A continuation that resumes a suspended SuspendingTask.execute call. It keeps the resumed value
 * in result, then re-enters execute with null and itself and returns whatever execute returns.
 */
package app.core;

public final class SuspendingCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public Object result;
  public int label;

  public final SuspendingTask target;

  public SuspendingCallContinuation(SuspendingTask function, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
    super(completion);
    this.target = function;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the continuation as resumed before re-entering the suspending call.
    this.label |= Integer.MIN_VALUE;
    return this.target.execute(null, this);
  }
}
