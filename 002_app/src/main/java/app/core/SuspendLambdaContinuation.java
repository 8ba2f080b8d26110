/*
 * Continuation that resumes holder.execute: invokeSuspend stores the result, sets a flag bit in
 * label and passes itself back to execute.
 */
package app.core;

public final class SuspendLambdaContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object spilledValue;
   public Object result;
   public int label;
   public final ListItemHolder holder;

   public SuspendLambdaContinuation(ListItemHolder holder, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.holder = holder;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit and keeps the other label bits intact.
      this.label |= Integer.MIN_VALUE;
      return this.holder.execute(this);
   }
}
