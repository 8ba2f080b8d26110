/*
 * Immutable set holding its elements twice: in order in elements, for iteration, copying and list
 * views, and in a separate hash table that contains probes linearly. The set's hash is supplied by
 * whoever builds the instance and is returned as stored.
 */
package app.core;

import java.util.Iterator;

public final class ImmutableObjectSet extends AbstractImmutableSet {
   public static final Object[] EMPTY_ARRAY = new Object[0];
   public static final ImmutableObjectSet EMPTY = new ImmutableObjectSet(0, 0, 0, ImmutableObjectSet.EMPTY_ARRAY, ImmutableObjectSet.EMPTY_ARRAY);
   public final transient Object[] elements;
   public final transient int hash;
   public final transient Object[] table;
   public final transient int mask;
   public final transient int count;

   public ImmutableObjectSet(int hash, int mask, int count, Object[] elements, Object[] table) {
      this.elements = elements;
      this.hash = hash;
      this.table = table;
      this.mask = mask;
      this.count = count;
   }

   @Override
   public final int copyInto(Object[] destination) {
      Object[] elements = this.elements;
      int count = this.count;
      // The destination must have room for count elements from index 0; the returned count tells
      // the caller how many slots were filled.
      System.arraycopy(elements, 0, destination, 0, count);
      return count;
   }

   @Override
   public final int arrayEnd() {
      return this.count;
   }

   @Override
   public final int offset() {
      return 0;
   }

   @Override
   public final boolean contains(Object candidate) {
      // Null candidates, and the zero-length table of EMPTY, return false without probing.
      if (candidate != null) {
         Object[] table = this.table;
         if (table.length != 0) {
            // Probing starts at the mixed hash and walks forward, wrapping through the mask, until
            // it meets an equal entry or an empty slot, so the table must keep at least one null
            // slot. Example: with mask 7 and a mixed hash of 13, probing tries slot 5, then 6, 7
            // and 0.
            int index = SupportUtils.murmurMix(candidate.hashCode());
            while (true) {
               index &= this.mask;
               Object entry = table[index];
               if (entry == null) {
                  return false;
               }
               if (entry.equals(candidate)) {
                  return true;
               }
               index++;
            }
         }
      }
      return false;
   }

   @Override
   public final Object[] internalArray() {
      return this.elements;
   }

   @Override
   public final int hashCode() {
      return this.hash;
   }

   @Override
   public final ArrayBackedList createAsList() {
      Object[] elements = this.elements;
      return ArrayBackedList.ofArray(this.count, elements);
   }

   @Override
   public final Iterator iterator() {
      return this.asList().listIterator(0);
   }

   @Override
   public final int size() {
      return this.count;
   }
}
