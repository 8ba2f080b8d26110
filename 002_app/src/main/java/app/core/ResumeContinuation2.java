/*
 * Carries the suspended state of PlaybackController.resume. invokeSuspend stores the resumed
 * result, sets the top bit of resultState, and calls resume again with this same object.
 */
package app.core;

public final class ResumeContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public PlaybackController L$0;
   public Object result;
   public int resultState;
   public final PlaybackController this$0;

   public ResumeContinuation2(PlaybackController this$0, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = this$0;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultState |= Integer.MIN_VALUE;
      return this.this$0.resume(this);
   }
}
