/*
 * Two-argument suspend lambda that takes an Easing, applies it to the captured scale and stores
 * the result in the owner's value field. create copies the captured owner and scale into a fresh
 * instance bound to the given continuation and input. invoke builds that instance and runs its
 * body at once, returning the unit marker.
 */
package app.core;

public final class FloatAnimationLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
   public Object input;
   public final OptionHolder owner;
   public final float scale;

   public FloatAnimationLambda(OptionHolder owner, float scale, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.owner = owner;
      this.scale = scale;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object input, kotlin.coroutines.Continuation completion) {
      FloatAnimationLambda lambda = new FloatAnimationLambda(this.owner, this.scale, completion);
      lambda.input = input;
      return lambda;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // A new instance is made for each call, so the input of one call never leaks into another.
      FloatAnimationLambda lambda = (FloatAnimationLambda)this.create((Easing)first, (kotlin.coroutines.Continuation)second);
      SentinelMarker unit = SentinelMarker.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The incoming result is passed to throwIfFailed before any work, so a failed resume stops
      // here and the owner is not updated.
      SharedUtils.throwIfFailed(result);
      // For example, an easing that returns its input unchanged with scale 0.5 leaves 0.5 in
      // owner.value.
      float value = ((Easing)this.input).transform(this.scale);
      this.owner.value = value;
      return SentinelMarker.INSTANCE;
   }
}
