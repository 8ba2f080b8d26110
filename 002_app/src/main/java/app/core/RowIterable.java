/*
 * Iterable view of one group in a BlockTable, identified by the group index and the table version
 * seen at creation. Equality needs the same table instance, index and version, while hashCode uses
 * only table and index, which stays consistent with equals. iterator() calls ModificationGuard
 * when the table's version has changed, then yields a BlockIterator over the group.
 */
package app.core;

import java.util.Iterator;

public final class RowIterable implements TableGroup, Iterable, kotlin.jvm.internal.markers.KMappedMarker {
   public final BlockTable container;
   public final int index;
   public final int expectedVersion;

   public RowIterable(BlockTable table, int group, int version) {
      this.container = table;
      this.index = group;
      this.expectedVersion = version;
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof RowIterable) {
         RowIterable that = (RowIterable)other;
         if (that.index == this.index && that.expectedVersion == this.expectedVersion && that.container == this.container) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      return this.container.hashCode() * 31 + this.index;
   }

   @Override
   public Iterator iterator() {
      BlockTable table = this.container;
      if (table.version != this.expectedVersion) {
         ModificationGuard.throwConcurrentModification();
      }

      int idx = this.index;
      table.ensureGroup(idx);
      // each group occupies five ints; slot 3 holds the group's size
      return new BlockIterator(table, idx + 1, table.groups[idx * 5 + 3] + idx);
   }
}
