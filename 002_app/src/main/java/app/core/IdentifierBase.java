/*
 * Base for numbered identifiers under an owning scope, whose owner must not be null. createKey
 * appends an index to the prefix, so prefix tmp with index 3 gives the name tmp3. toString shows
 * the owner, a dot, the prefix and a literal N.
 */
package app.core;

public abstract class IdentifierBase {
   public final ScopeDescriptor owner;
   public final String prefix;

   public IdentifierBase(String prefix, ScopeDescriptor owner) {
      owner.getClass();
      this.owner = owner;
      this.prefix = prefix;
   }

   public final Name createKey(int index) {
      StringBuilder builder = new StringBuilder(this.prefix);
      builder.append(index);
      String key = builder.toString();
      return Name.of(key);
   }

   @Override
   public final String toString() {
      ScopeDescriptor owner = this.owner;
      StringBuilder builder = new StringBuilder();
      builder.append(owner);
      builder.append(".");
      builder.append(this.prefix);
      builder.append("N");
      return builder.toString();
   }
}
