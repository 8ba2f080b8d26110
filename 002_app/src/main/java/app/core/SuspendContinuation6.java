/*
 * Holds suspension state for InteractionValueAnimator.animateToCurrent; on resumption it stores
 * the result, sets the top bit of label while keeping its other bits, and calls animateToCurrent
 * again with itself as the continuation.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public final class SuspendContinuation6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final InteractionValueAnimator owner;

   public SuspendContinuation6(InteractionValueAnimator owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.animateToCurrent(this);
   }
}
