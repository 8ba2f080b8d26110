/*
 * Continuation frame for a suspend function: L$0, L$1 and label carry its state across
 * suspensions, and each resumption re-enters BuchheimWalker.invokeSuspend with this frame.
 */
package app.core;

public final class SuspendStateMachine
  extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
  public SuspendSubject L$0;
  public Object L$1;
  public int label;
  public Object result;
  
  public SuspendStateMachine(kotlin.coroutines.Continuation continuation)
  {
    super(continuation);
  }
  
  @Override
  public final Object invokeSuspend(Object result)
  {
    this.result = result;
    label |= 0x80000000;
    return BuchheimWalker.invokeSuspend(null, null, null, this);
  }
}
