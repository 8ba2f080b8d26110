package app.core;

/**
 * kotlin.coroutines.Continuation that re-enters block.loadedStatus2 on resume. Any outcome other than suspension is
 * wrapped in a ResultWrapper.
 */
public final class CoroutineSuspendWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public long spilledValue;
   public Object result;
   public int state;
   public final OneApiDeviceService block;

   public CoroutineSuspendWrapper(OneApiDeviceService block, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.block = block;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the call as a resumption.
      this.state |= 0x80000000;
      Object outcome = this.block.loadedStatus2(this);
      if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      }

      return new ResultWrapper(outcome);
   }
}
