/*
 * Read-only list holding exactly one item at a fixed index; count is always 1 and set always
 * throws.
 */
package app.core;

import java.util.Iterator;

public final class SingleElementList extends ListBase {
   public final ValueHolder item;
   public final int index;

   public SingleElementList(int index, ValueHolder item) {
      super();
      this.item = item;
      this.index = index;
   }

   @Override
   public final int count() {
      return 1;
   }

   @Override
   public final void set(int index, ValueHolder element) {
      throw new IllegalStateException();
   }

   @Override
   public final Object get(int index) {
      // With index 4, get(4) returns the item and any other index returns null.
      return index == this.index ? this.item : null;
   }

   @Override
   public final Iterator iterator() {
      return new ReadOnlyIterator(this, (byte) 2);
   }
}
