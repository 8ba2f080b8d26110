/*
 * Resumes ConnectionArgs.invoke with argument 0 after a suspension. It passes the suspended marker
 * on unchanged and wraps any other outcome in Result.
 */
package app.core;

public final class SuspendingContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public int resultState;
   public final ConnectionArgs this$0;

   public SuspendingContinuation2(ConnectionArgs this$0, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = this$0;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of resultState is set before invoke is re-entered with this same continuation.
      this.resultState |= Integer.MIN_VALUE;
      Object value = this.this$0.invoke(0, this);
      if (value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
         return value;
      }
      return new Result(value);
   }
}
