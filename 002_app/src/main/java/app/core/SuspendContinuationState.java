/*
 * Keeps the saved locals of owner.listGroups between suspensions and re-enters that function when
 * the coroutine resumes.
 */
package app.core;

public final class SuspendContinuationState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public String text;
   public int stateBits;
   public long offset;
   public Integer index;
   public final OneApiDeviceService owner;

   public SuspendContinuationState(OneApiDeviceService owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Marks the continuation as resumed.
      this.stateBits |= Integer.MIN_VALUE;
      // listGroups receives this object as its continuation, with null for its first two
      // arguments.
      Object outcome = this.owner.listGroups(null, null, this);
      // COROUTINE_SUSPENDED passes through unchanged so the caller keeps waiting. Any finished
      // value is wrapped in Result.
      return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
              ? outcome
              : new Result(outcome);
   }
}
