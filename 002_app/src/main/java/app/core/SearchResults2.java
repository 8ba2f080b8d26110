/*
 * Immutable value holder for one search's contacts, managed devices and legacy devices, with value
 * equality over all three lists. The constructor throws NullPointerException if any list is null.
 */
package app.core;

import java.util.List;

public final class SearchResults2 {
   public final List contacts;
   public final List legacyDevices;
   public final List managedDevices;

   public SearchResults2(List contacts, List managedDevices, List legacyDevices) {
      super();
      contacts.getClass();
      managedDevices.getClass();
      legacyDevices.getClass();
      this.contacts = contacts;
      this.managedDevices = managedDevices;
      this.legacyDevices = legacyDevices;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SearchResults2)) {
         return false;
      } else {
         SearchResults2 that = (SearchResults2)other;
         if (!ObjectUtils.areEqual(this.contacts, that.contacts)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.managedDevices, that.managedDevices)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.legacyDevices, that.legacyDevices)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Contacts and legacy devices contribute their own hash codes; managed devices are mixed in
      // through HashCombiner together with the contacts hash times 31.
      return this.legacyDevices.hashCode() + HashCombiner.combine(this.contacts.hashCode() * 31, 31, this.managedDevices);
   }

   @Override
   public String toString() {
      // The text label reads SearchResults, without the trailing 2.
      return "SearchResults(contacts=" + this.contacts + ", managedDevices=" + this.managedDevices + ", legacyDevices=" + this.legacyDevices + ")";
   }
}
