/*
 * Reports itself active while the owner's hasItemsBeyondBounds holds for the fixed index and the
 * range currently in holder.value, which is reread on every call.
 */
package app.core;

public final class PredicateAdapter implements Cancelable2 {
   public final LazyListMeasure owner;
   public final CoroutineScopeHolder holder;
   public final int index;

   public PredicateAdapter(LazyListMeasure owner, CoroutineScopeHolder holder, int index) {
      this.owner = owner;
      this.holder = holder;
      this.index = index;
   }

   @Override
   public final boolean isActive() {
      return this.owner.hasItemsBeyondBounds((VisibleRange)this.holder.value, this.index);
   }
}
