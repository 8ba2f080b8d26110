/*
 * Wraps a contact as a list item whose equality, hash and text all come from the wrapped contact.
 * Two wrappers of equal contacts are therefore interchangeable as keys.
 */
package app.core;

public final class ContactWrapper implements ContactItemBase {
   public final Contact contact;

   public ContactWrapper(Contact contact) {
      this.contact = contact;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof ContactWrapper && this.contact.equals(((ContactWrapper) other).contact);
      }
   }

   @Override
   public final int hashCode() {
      return this.contact.hashCode();
   }

   @Override
   public final String toString() {
      // Produces, for example, Contact(contact=X), where X is the contact's own toString.
      StringBuilder builder = new StringBuilder();
      builder.append("Contact(contact=");
      builder.append(this.contact);
      builder.append(")");
      return builder.toString();
   }
}
