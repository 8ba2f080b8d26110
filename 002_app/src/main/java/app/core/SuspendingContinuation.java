/*
 * Continuation state for a suspending call to NodeManager.consumeChannel. Its fields keep values
 * across suspension, and invokeSuspend stores the resumed result, sets the top bit of labelBits
 * and re-enters that call.
 */
package app.core;

public final class SuspendingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int labelBits;
   public Object result;
   public ChannelIteratorImpl coroutineScope;
   public ValueMapper3 host;
   public ChannelLike session;
   public boolean pendingResult;

   public SuspendingContinuation(kotlin.coroutines.Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return NodeManager.consumeChannel(null, null, false, this);
   }
}
