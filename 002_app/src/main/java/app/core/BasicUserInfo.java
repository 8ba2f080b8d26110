/*
 * Immutable UserInfo value holding a required name and an optional avatar URL, with equality,
 * hashing and a debug string all built from those two fields.
 */
package app.core;

public final class BasicUserInfo extends UserInfo {
   public final String avatarUrl;
   public final String name;

   public BasicUserInfo(String name, String avatarUrl) {
      super();
      // Fails fast with a NullPointerException when name is null, which hashCode depends on
      // because it calls name.hashCode() without a check.
      name.getClass();
      this.name = name;
      this.avatarUrl = avatarUrl;
   }

   @Override
   public final String getAvatarUrl() {
      return this.avatarUrl;
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BasicUserInfo)) {
         return false;
      } else {
         BasicUserInfo info = (BasicUserInfo)other;
         if (!ObjectUtils.areEqual(this.name, info.name)) {
            return false;
         } else {
            return ObjectUtils.areEqual(this.avatarUrl, info.avatarUrl);
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.name.hashCode() * 31;
      String avatarUrl = this.avatarUrl;
      // A null avatar adds 0, so name "a" with no avatar hashes to 97 * 31 = 3007.
      return hash + (avatarUrl == null ? 0 : avatarUrl.hashCode());
   }

   @Override
   public final String toString() {
      return StringUtils2.startBuilder("Basic(name=", this.name, ", avatarUrl=", this.avatarUrl, ")").toString();
   }
}
