/*
 * A continuation frame for the suspending SuspendFunction.emitAll. On resume it stores the result,
 * sets the label's sign bit and calls emitAll again with this frame.
 */
package app.core;

public final class SuspendState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public CollectorFrame frame;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return SuspendFunction.emitAll(null, this);
   }

   public SuspendState(kotlin.coroutines.Continuation completion) {
      super(completion);
   }
}
