/*
 * Adapts a LazyPropertyGetter to Function0: getValue calls its get on every invocation, and both
 * holder accessors return that same getter object.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class StateSupplier extends PropertyAccessor implements Function0 {
   public final LazyPropertyGetter display;

   public StateSupplier(LazyPropertyGetter display) {
      this.display = display;
   }

   @Override
   public final PropertyReferenceImpl asStateHolder() {
      return this.display;
   }

   @Override
   public final Object getValue() {
      return this.display.get();
   }

   @Override
   public final GetterHolder asLazy() {
      return this.display;
   }
}
