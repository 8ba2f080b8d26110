package app.core;

/**
 * Coroutine body that writes the eased value of scale into owner.value for each Easing input.
 */
public final class FloatAnimationLambda extends SuspendLambda2 implements TwoArgFunction {
   public Object input;
   public final OptionHolder owner;
   public final float scale;

   public FloatAnimationLambda(OptionHolder owner, float scale, Continuation3 completion) {
      super(2, completion);
      this.owner = owner;
      this.scale = scale;
   }

   @Override
   public final Continuation3 create(Object input, Continuation3 completion) {
      FloatAnimationLambda lambda = new FloatAnimationLambda(this.owner, this.scale, completion);
      lambda.input = input;
      return lambda;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // A fresh copy is made per call so no shared instance's input is overwritten. The body
      // finishes without suspending.
      FloatAnimationLambda lambda = (FloatAnimationLambda)this.create((Easing)first, (Continuation3)second);
      SentinelMarker unit = SentinelMarker.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SharedUtils.throwIfFailed(result);
      float value = ((Easing)this.input).transform(this.scale);
      this.owner.value = value;
      return SentinelMarker.INSTANCE;
   }
}
