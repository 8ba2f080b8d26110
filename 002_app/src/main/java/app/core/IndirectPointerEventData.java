/*
 * Wraps one long so the event data compares, hashes and prints by that value alone.
 */
package app.core;

public final class IndirectPointerEventData {
   public final long packedValue;

   public IndirectPointerEventData(long packedValue) {
      this.packedValue = packedValue;
   }

   @Override
   public final boolean equals(Object other) {
      // Equal only to another instance holding the same packed long; null and any other type are
      // unequal.
      if (other instanceof IndirectPointerEventData) {
         long packedValue = ((IndirectPointerEventData) other).packedValue;
         if (this.packedValue == packedValue) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return DataClassHelpers.formatLong(this.packedValue, "IndirectPointerEventData(packedValue=", ")");
   }
}
