/*
 * Resumes SuspendingComponent.handleSuspend: invokeSuspend stores the resumption value and flags
 * the label. handleSuspend gets only this object, so any saved state must live in its fields.
 */
package app.core;

public final class SuspendContinuationD extends kotlin.coroutines.jvm.internal.ContinuationImpl {
     public Object L$0;
     public Object result;
     public final SuspendingComponent owner;
     public int label;

   public SuspendContinuationD(SuspendingComponent owner, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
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
