/*
 * Pairs an object with a size and passes the index to the IndexedBase constructor.
 */
package app.core;

public final class SizedHolder extends IndexedBase {
   public final Object holder;
   public final int size;

   public SizedHolder(int size, int index, Object holder) {
      super(index);
      this.holder = holder;
      this.size = size;
   }
}
