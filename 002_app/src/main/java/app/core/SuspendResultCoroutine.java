/*
 * Continuation for EventTypeFilter.map: on resume it stores the result, sets the top bit of label
 * and calls map again with itself.
 */
package app.core;

public final class SuspendResultCoroutine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public final EventTypeFilter owner;
   public int label;

   public SuspendResultCoroutine(EventTypeFilter owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells map that it is being re-entered from a resume and not called fresh.
      this.label |= Integer.MIN_VALUE;
      return this.owner.map(null, this);
   }
}
