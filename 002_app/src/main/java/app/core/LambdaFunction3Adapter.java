/*
 * Adapts a lazily resolved setter to a three-argument call. invoke reads the wrapped provider's
 * setter value, forwards all three arguments to its call, ignores any result and returns Unit. The
 * descriptor and the owner are both the wrapped provider.
 */
package app.core;

public final class LambdaFunction3Adapter extends SetterBase implements ThreeArgComposable {
   public final LazyStateProvider wrapped;

   public LambdaFunction3Adapter(LazyStateProvider wrapped) {
      this.wrapped = wrapped;
   }

   @Override
   public final PropertyReferenceImpl getDescriptor() {
      return this.wrapped;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      ((LambdaFunction3Adapter)this.wrapped.setter.getValue()).call(first, second, third);
      return kotlin.Unit.INSTANCE;
   }

   @Override
   public final GetterHolder getOwner() {
      return this.wrapped;
   }
}
