/*
 * Resumes SearchViewModel.fetchGroupDevices: invokeSuspend stores the value it was resumed with,
 * flags the label, and calls the method again with this object as its continuation.
 */
package app.core;

public final class SuspendContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
     public Object result;
     public int label;
     public final SearchViewModel owner;

   public SuspendContinuationA(SearchViewModel owner, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
      super($completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // marks this call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchGroupDevices(null, this);
   }
}
