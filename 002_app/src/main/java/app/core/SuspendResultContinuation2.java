/*
 * A continuation frame for owner.execute: on resumption it stores the result, sets the top bit of
 * resultFlags and calls execute again with this frame, passing its return value straight back.
 */
package app.core;

import androidx.annotation.NonNull;

public final class SuspendResultContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final SuspendFunctionOwner owner;
   public ConnectionController receiver;
   public Object result;
   public int resultFlags;

   public SuspendResultContinuation2(@NonNull SuspendFunctionOwner owner, @NonNull kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(@NonNull Object result) {
      this.result = result;
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
