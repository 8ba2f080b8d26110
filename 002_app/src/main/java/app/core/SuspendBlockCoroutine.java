/*
 * Suspend body that calls block with the stored context and itself as continuation, with its
 * progress tracked by a three-state label.
 */
package app.core;

import kotlin.jvm.functions.Function2;


public final class SuspendBlockCoroutine extends BaseSuspendLambda {
   public byte label;
   public final Function2 block;
   public final kotlin.coroutines.Continuation context;

   public SuspendBlockCoroutine(kotlin.coroutines.Continuation completion, kotlin.coroutines.Continuation context, Function2 block) {
      super(completion);
      this.block = block;
      this.context = context;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Label 0 is the first run: it moves to 1, rethrows any failure in result and invokes block.
      // A resume at label 1 moves to 2, rethrows failures and returns result. Any later resume
      // throws an illegal-state error.
      byte state = this.label;
      if(state != 0) {
         if(state == 1) {
            this.label = (byte)2;
            SharedUtils.throwIfFailed(result);
            return result;
         } else {
            ErrorThrower2.throwIllegalState("This coroutine had already completed");
            return null;
         }
      } else {
         this.label = (byte)1;
         SharedUtils.throwIfFailed(result);
         Function2 function = this.block;
         return function.invoke(this.context, this);
      }
   }
}
