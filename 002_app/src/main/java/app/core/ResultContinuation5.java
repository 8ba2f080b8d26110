/*
 * Continuation for a suspending ResultHandler2.handle call. When resumed, it stores the result and
 * re-enters handle with itself.
 */
package app.core;

public final class ResultContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public ContinuationArgument argument;
   public final ResultHandler2 owner;
   public Object result;
   public int label;

   public ResultContinuation5(ResultHandler2 owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label, as Kotlin suspend state machines do, marks the next handle
      // call as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.owner.handle(null, this);
   }
}
