/*
 * Holds the state of a suspended BitmapDecoder2.decode call (label, decodeJob, result) and
 * re-enters decode when resumed.
 */
package app.core;

public final class SuspendContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

   public DecodeJob decodeJob;
   public int label;
   public final BitmapDecoder2 owner;
   public Object result;


   public SuspendContinuation2(BitmapDecoder2 owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks the call as a resumption, as Kotlin suspend state
      // machines expect.
      this.label |= Integer.MIN_VALUE;
      return this.owner.decode(this);
   }
}
