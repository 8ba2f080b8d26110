/*
 * Continuation frame for ResultHandler2.handleResult. Resuming stores the value in result, sets
 * the sign bit of label, and re-enters handleResult with null for its first three arguments and
 * this object last.
 */
package app.core;

public final class StateContinuation
  extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
  public ResourceCloser closer;
  public NetworkResponse response;
  public NetworkResponse otherResponse;
  public MultiWrapper wrapper;
  public Object result;
  public int label;
  public final ResultHandler2 owner;
  
  public StateContinuation(ResultHandler2 resultHandler2, kotlin.coroutines.jvm.internal.ContinuationImpl continuation2)
  {
    super(continuation2);
    this.owner = resultHandler2;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    this.result = paramObject;
    this.label |= Integer.MIN_VALUE;
    return this.owner.handleResult(null, null, null, this);
  }
}
