/*
 * A set whose storage form follows its size: nothing when empty, the element itself for one, an
 * Object array for two to four, and a LinkedHashSet from five on. add, contains and iterator all
 * branch on size the same way, so size and the form of elements must always change together.
 * clear() resets both at once. Insertion order is kept in every form.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CompactSet extends AbstractSet2 {
   public static final int EMPTY_SIZE;
   /**
    * Element count. It also tells which form elements currently has.
    */
   public int size;
   /**
    * Null, a single element, an Object[] of exactly size entries, or a Set, depending on size.
    */
   public Object elements;

   static {
      EMPTY_SIZE = 0;
   }

   @Override
   public int getSize() {
      return this.size;
   }

   // Up to four elements are kept inline (single value or array); from five on a LinkedHashSet is used.
   @Override
   public boolean add(Object element) {
      if (this.size != 0) {
         Object current = this.elements;
         if (this.size == 1) {
            // Duplicates are found by equality. A duplicate returns false and leaves size
            // unchanged.
            if (ObjectUtils.areEqual(current, element)) {
               return false;
            }

            this.elements = new Object[]{this.elements, element};
         } else if (this.size < 5) {
            Object[] array = (Object[])current;
            if (ArrayUtils.contains(element, array)) {
               return false;
            }

            Object grown;
            // The fifth element triggers promotion. For example, [a,b,c,d] plus e copies the four
            // into a LinkedHashSet sized by mapCapacity(4) and then adds e, so iteration stays
            // a,b,c,d,e.
            if (this.size == 4) {
               Object[] copy = Arrays.copyOf(array, array.length);
               LinkedHashSet set = new LinkedHashSet<>(MapUtilsKt.mapCapacity(copy.length));
               grown = set;
               ArrayUtils.toCollection(copy, set);
               set.add(element);
            } else {
               // Sizes 2 and 3 grow the array by one. For example, [a,b] plus c becomes [a,b,c],
               // with c written at the last index.
               Object[] copy = Arrays.copyOf(array, this.size + 1);
               grown = copy;
               copy[copy.length - 1] = element;
            }

            this.elements = grown;
         } else {
            // From five elements on, the set's own add decides. A false result means a duplicate,
            // so size is not incremented.
            if (!ActionBarController.asMutableSet(current).add(element)) {
               return false;
            }
         }
      } else {
         // The first element is stored bare, without an array.
         this.elements = element;
      }

      ++this.size;
      return true;
   }

   @Override
   public void clear() {
      this.elements = null;
      this.size = 0;
   }

   @Override
   public boolean contains(final Object element) {
      if (this.getSize() == 0) {
         return false;
      } else if (this.getSize() == 1) {
         return ObjectUtils.areEqual(this.elements, element);
      } else {
         int size = this.getSize();
         Object current = this.elements;
         if (size < 5) {
            return ArrayUtils.contains(element, (Object[])current);
         } else {
            return ((Set)current).contains(element);
         }
      }
   }

   @Override
   public Iterator iterator() {
      if (this.size == 0) {
         return Collections.EMPTY_SET.iterator();
      }
      Object current = this.elements;
      if (this.size == 1) {
         // A single element gets a one-item read-only iterator.
         return new ReadOnlyIterator(current, (byte)1);
      }
      if (this.size < 5) {
         return new SpanIterator((Object[])current);
      }
      // Five or more elements hand out the backing LinkedHashSet's own iterator.
      return ActionBarController.asMutableSet(current).iterator();
   }
}
