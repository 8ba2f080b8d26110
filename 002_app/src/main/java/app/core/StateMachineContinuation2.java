package app.core;

import java.util.LinkedHashMap;

/**
 * Continuation for StateRepository.load. Its fields keep load's working values across suspensions,
 * and label records where execution resumes.
 */
public final class StateMachineContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public ContinuationParent parent;
   public StateRepository owner;
   public LinkedHashMap cache;
   public String key;
   public Object result;
   public int label;
   public final StateRepository repository;

   public StateMachineContinuation2(StateRepository repository, CoroutineCompletion completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells load that it is being resumed, so it continues with this
      // continuation and its saved state.
      this.label |= Integer.MIN_VALUE;
      return this.repository.load(null, this);
   }
}
