/*
 * Pairs a key with its KeyType and a TaskRunner, and compares keys through the KeyType rather than
 * through the key's own equals.
 */
package app.core;

public final class TypedValue2 {
   public final Object key;
   public final KeyType keyType;
   public final TaskRunner state;

   public TypedValue2(Object key, KeyType keyType, TaskRunner state) {
      this.key = key;
      this.keyType = keyType;
      this.state = state;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TypedValue2)) {
         return false;
      } else {
         TypedValue2 value = (TypedValue2)other;
         // KeyType equality is checked first, so matches is only asked about keys of equal types.
         // state must be the same instance, not merely an equal one.
         if (!Intrinsics.areEqual(this.keyType, value.keyType)) {
            return false;
         } else if (!this.keyType.matches(this.key, value.key)) {
            return false;
         } else {
            return this.state == value.state;
         }
      }
   }

   @Override
   public final int hashCode() {
      KeyType keyType = this.keyType;
      // The key's hash comes from keyType.hashOf, not from key.hashCode.
      int hash = keyType.hashCode() * 31;
      hash = (keyType.hashOf(this.key) + hash) * 31;
      return this.state.hashCode() + hash;
   }
}
