package app.core;

/**
 * Holds the state of a suspended handleSuspend call. L$0 keeps one object across the suspension.
 */
public final class SuspendContinuationD extends ContinuationBase2 {
     public Object L$0;
     public Object result;
     public final SuspendingComponent owner;
     public int label;

   public SuspendContinuationD(SuspendingComponent owner, ContinuationBase2 $completion) {
      super($completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // marks this call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.owner.handleSuspend(this);
   }
}
