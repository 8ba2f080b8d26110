/*
 * Resumes ChatTabViewModel.queryDevicesV2: invokeSuspend records the value the coroutine was
 * resumed with, flags the label, and calls the method again with this object, passing null and
 * false as the other arguments.
 */
package app.core;

public final class SuspendContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
     public Object result;
     public final ChatTabViewModel owner;
     public int label;
     public boolean Z$0;

   public SuspendContinuationB(ChatTabViewModel owner, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
      super($completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // marks this call as a resumption
      this.label |= Integer.MIN_VALUE;
      int flags = ChatTabViewModel.defaultFlags;
      return this.owner.queryDevicesV2(null, false, this);
   }
}
