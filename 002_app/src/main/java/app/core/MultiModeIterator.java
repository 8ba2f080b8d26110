/*
 * Walks the slots of a MapStorage and returns, for each position, an entry view, the key or the
 * value, depending on a mode fixed at construction. The constructor records the map's modCount and
 * calls moveToNext, so the cursor starts on the first position to visit. Each next call checks for
 * modification, records the slot in lastIndex, advances and calls moveToNext again. Past the end
 * it throws through IteratorErrors.
 */
package app.core;

import java.util.Iterator;

public final class MultiModeIterator extends ArrayListBase implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
   // 0 yields entries, 1 yields keys, anything else yields values
   public final byte mode;

   public MultiModeIterator(MapStorage map, byte mode) {
      super(0);
      this.mode = mode;
      this.owner = map;
      // -1 means no element has been returned yet.
      this.lastIndex = -1;
      // checkForModification compares against this snapshot to detect changes to the map during
      // iteration.
      this.expectedModCount = map.modCount;
      this.moveToNext();
   }

   @Override
   public final Object next() {
      byte mode = this.mode;
      Object element = null;
      switch(mode) {
      case 0: {
         this.checkForModification();
         int current = this.index;
         MapStorage map = (MapStorage)this.owner;
         if(current < map.length) {
            this.index = current + 1;
            this.lastIndex = current;
            element = new StorageEntry(map, current);
            this.moveToNext();
         } else {
            IteratorErrors.throwNoSuchElement();
         }
         return element;
      }
      case 1: {
         this.checkForModification();
         int current = this.index;
         MapStorage map = (MapStorage)this.owner;
         if(current < map.length) {
            this.index = current + 1;
            this.lastIndex = current;
            element = map.keys[current];
            this.moveToNext();
         } else {
            IteratorErrors.throwNoSuchElement();
         }
         return element;
      }
      default: {
         this.checkForModification();
         int current = this.index;
         MapStorage map = (MapStorage)this.owner;
         if(current < map.length) {
            this.index = current + 1;
            this.lastIndex = current;
            Object[] values = map.values;
            // lastIndex was just set to current, so this reads the same slot that the key branch
            // would.
            element = values[this.lastIndex];
            this.moveToNext();
         } else {
            IteratorErrors.throwNoSuchElement();
         }
         return element;
      }
      }
   }
}
