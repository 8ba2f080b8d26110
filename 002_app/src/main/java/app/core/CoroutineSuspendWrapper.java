package app.core;

/**
 * Continuation that re-enters block.loadedStatus2 on resume. Any outcome other than suspension is
 * wrapped in a ResultWrapper.
 */
public final class CoroutineSuspendWrapper extends ContinuationBase2 {
   public long spilledValue;
   public Object result;
   public int state;
   public final OneApiDeviceService block;

   public CoroutineSuspendWrapper(OneApiDeviceService block, ContinuationBase2 completion) {
      super(completion);
      this.block = block;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the call as a resumption.
      this.state |= 0x80000000;
      Object outcome = this.block.loadedStatus2(this);
      if (outcome == SuspendState2.COROUTINE_SUSPENDED) {
         return outcome;
      }

      return new ResultWrapper(outcome);
   }
}
