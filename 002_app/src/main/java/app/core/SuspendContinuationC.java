/*
 * Resumes EventTypeFilter.map: invokeSuspend stores the resumption value, flags the label, and
 * calls map again with this object as the continuation.
 */
package app.core;

public final class SuspendContinuationC extends kotlin.coroutines.jvm.internal.ContinuationImpl {
     public Object result;
     public int label;
     public final EventTypeFilter owner;

   public SuspendContinuationC(EventTypeFilter owner, kotlin.coroutines.Continuation $completion) {
      super($completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // marks this call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.owner.map(null, this);
   }
}
