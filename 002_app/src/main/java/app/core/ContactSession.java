/*
 * Connection descriptor for a contact that holds a name, a display name and details. It always
 * reports itself valid, and it is ready only when the base is ready and the name is non-empty.
 */
package app.core;

public final class ContactSession extends ConnectionDescriptor {
   public static final int KIND_NONE = 0;
   public final String name;
   public final String displayName;
   public final String details;

   public ContactSession(String id, String name, String displayName, String details) {
      super(id, name);
      // getClass throws NullPointerException for a null name before the field is stored.
      name.getClass();
      this.name = name;
      this.displayName = displayName;
      this.details = details;
   }

   @Override
   public final boolean isValid() {
      return true;
   }

   @Override
   public final boolean isReady() {
      return super.isReady() && this.name.length() > 0;
   }
}
