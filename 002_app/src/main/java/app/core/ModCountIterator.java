/*
 * Iterates a single-element ArrayList2 once, failing fast if the collection's modification count
 * changed after the iterator was made.
 */
package app.core;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class ModCountIterator implements Iterator {
   public final ArrayList2 collection;
   /**
    * False until next returns the element; hasNext is simply its negation.
    */
   public boolean consumed;
   public final int expectedModCount;

   public ModCountIterator(ArrayList2 collection) {
      this.collection = collection;
      // Captured once. checkForComodification compares it with currentModCount and puts
      // reportedModCount in the error message.
      this.expectedModCount = ArrayList2.initialModCount(collection);
   }

   public final void checkForComodification() {
      ArrayList2 collection = this.collection;
      if (ArrayList2.currentModCount(collection) != this.expectedModCount) {
         StringBuilder message = new StringBuilder();
         message.append("ModCount: ");
         message.append(ArrayList2.reportedModCount(collection));
         message.append("; expected: ");
         message.append(this.expectedModCount);
         throw new ConcurrentModificationException(message.toString());
      }
   }

   @Override
   public boolean hasNext() {
      return this.consumed ^ true;
   }

   @Override
   public Object next() {
      if (!this.consumed) {
         this.consumed = true;
         this.checkForComodification();
         return this.collection.element;
      } else {
         // A second call to next throws instead of returning the element again.
         ErrorThrower.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public void remove() {
      // remove does not require a prior next; it checks the count and then clears the whole
      // collection.
      this.checkForComodification();
      this.collection.clear();
   }
}
