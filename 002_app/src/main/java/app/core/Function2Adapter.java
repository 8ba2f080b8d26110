/*
 * Adapts a lazily resolved getter to a two-argument function. Each invoke reads the wrapped
 * provider's getter value, casts it to this adapter type and forwards both arguments to its call.
 * The descriptor and the owner are both the wrapped provider.
 */
package app.core;

public final class Function2Adapter extends GetterBase implements kotlin.jvm.functions.Function2 {
   public final LazyGetterProvider wrapped;

   public Function2Adapter(LazyGetterProvider wrapped) {
      this.wrapped = wrapped;
   }

   @Override
   public final PropertyReferenceImpl getDescriptor() {
      return this.wrapped;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      return ((Function2Adapter)this.wrapped.getter.getValue()).call(first, second);
   }

   @Override
   public final GetterHolder getOwner() {
      return this.wrapped;
   }
}
