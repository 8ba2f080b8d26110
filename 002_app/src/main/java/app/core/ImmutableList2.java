/*
 * Read-only, random-access list base in which every mutator throws UnsupportedOperationException.
 * Search, equality, hashing, iteration and sublists are all built on size() and get(i), which
 * subclasses supply. Empty results share ArrayImmutableList.EMPTY and one EMPTY_ITERATOR over it
 * instead of allocating new ones. copyOf turns any List into an instance: it reuses an iz8's own
 * e() view unless f() is true, and builds array-backed results through ofArray.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

import app.core.iz8;

public abstract class ImmutableList2 extends iz8 implements List, RandomAccess {
   /**
    * Shared iterator for every empty list, built once in the static block over the shared empty
    * list.
    */
   public static final ImmutableListHelper EMPTY_ITERATOR;

   @Override
   public final boolean addAll(int index, Collection newElements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Object set(int index, Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final ImmutableList2 e() {
      return this;
   }

   @Override
   public final int hashCode() {
      // Uses the same formula as List.hashCode, so an equal list of another List class hashes
      // alike; for [x, y] the result is 31 * (31 * 1 + x.hashCode()) + y.hashCode().
      int hashCode = 1;
      int n = size();

      for (int i = 0; i < n; ++i) {
         hashCode = 31 * hashCode + this.get(i).hashCode();
      }

      return hashCode;
   }

   @Override
   public ImmutableList2 subList(int fromIndex, int toIndex) {
      Preconditions2.checkPositionIndexes(fromIndex, toIndex, this.size());
      int length = toIndex - fromIndex;
      // The full range returns this list and an empty range returns the shared empty list;
      // otherwise subList(2, 5) gives a view of this list starting at 2 with length 3.
      if (length == this.size()) {
         return this;
      } else if (length == 0) {
         return ArrayImmutableList.EMPTY;
      } else {
         return new ImmutableSubList(this, fromIndex, length);
      }
   }

   @Override
   public final void add(int index, Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final int lastIndexOf(Object o) {
      // A null query returns -1 at once without scanning, so contains(null) is false as well.
      if (o == null) {
         return -1;
      } else {
         int n = this.size();
         int i = n - 1;

         while (true) {
            if (i < 0) {
               return -1;
            }

            if (o.equals(this.get(i))) {
               break;
            }

            --i;
         }

         return i;
      }
   }

   @Override
   public final int indexOf(Object o) {
      if (o == null) {
         return -1;
      } else {
         int n = this.size();

         for (int i = 0; i < n; ++i) {
            if (o.equals(this.get(i))) {
               return i;
            }
         }

         return -1;
      }
   }

   @Override
   public final Iterator iterator() {
      return this.listIterator(0);
   }

   @Override
   public final Object remove(int index) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj != this) {
         if (obj instanceof List) {
            List other = (List) obj;
            int size = this.size();
            if (size == other.size()) {
               int i;
               // Sizes already match here, so a random-access list is compared by index; other
               // lists are walked with iterators, which also catches an iterator that yields a
               // different count than its size().
               if (other instanceof RandomAccess) {
                  for (i = 0; i < size; ++i) {
                     if (!Objects.equals(this.get(i), other.get(i))) {
                        return false;
                     }
                  }

                  return true;
               }

               Iterator ours = this.listIterator(0);
               Iterator theirs = other.iterator();

               while (ours.hasNext()) {
                  if (!theirs.hasNext()) {
                     return false;
                  }

                  Object ourElement = ours.next();
                  Object theirElement = theirs.next();
                  if (!Objects.equals(ourElement, theirElement)) {
                     return false;
                  }
               }

               return !theirs.hasNext();
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final boolean contains(Object o) {
      boolean flag;
      if (this.indexOf(o) >= 0) {
         flag = true;
      } else {
         flag = false;
      }

      return flag;
   }

   @Override
   public int a(Object[] dst) {
      // Copies into dst from slot 0 and returns the count; dst must hold at least size() slots.
      int size = this.size();

      for (int index = 0; index < size; ++index) {
         dst[index] = this.get(index);
      }

      return size;
   }

   @Override
   public final ListIterator listIterator() {
      return this.listIterator(0);
   }

   @Override
   public final ImmutableListHelper listIterator(int index) {
      // index may equal size(), which places the iterator at the end.
      Preconditions2.checkPositionIndex(index, this.size());
      return this.isEmpty() ? EMPTY_ITERATOR : new ImmutableListHelper(this, index);
   }

   public static ArrayImmutableList ofArray(int size, Object[] contents) {
      // A zero size yields the shared empty list, so contents is not kept in that case.
      return size == 0 ? ArrayImmutableList.EMPTY : new ArrayImmutableList(size, contents);
   }

   static {
      EMPTY_ITERATOR = new ImmutableListHelper(ArrayImmutableList.EMPTY, 0);
   }

   public static ImmutableList2 copyOf(List list) {
      if (list instanceof iz8) {
         ImmutableList2 immutable = ((iz8) list).e();
         // When f() is true, the elements are copied into a new array-backed list instead of the
         // view being returned.
         if (immutable.f()) {
            Object[] contents = immutable.toArray(iz8.m);
            immutable = ofArray(contents.length, contents);
         }

         return immutable;
      } else {
         Object[] contents = list.toArray();

         for (int i = 0; i < contents.length; ++i) {
            // Plain lists are checked for null elements; the first null is reported with its
            // index, and the method then returns null instead of a list.
            if (contents[i] == null) {
               ErrorReporter.reportNullElement(BuilderUtils.concatWithInt(i, "at index "));
               return null;
            }
         }

         return ofArray(contents.length, contents);
      }
   }
}
