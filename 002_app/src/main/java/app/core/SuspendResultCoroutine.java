package app.core;

public final class SuspendResultCoroutine extends ContinuationBase2 {
   public Object result;
   public final EventTypeFilter owner;
   public int label;

   public SuspendResultCoroutine(EventTypeFilter owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label, keeping the lower bits, before reentering map with this
      // continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.map(null, this);
   }
}
