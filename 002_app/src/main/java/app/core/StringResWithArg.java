/*
 * A value object pairing a string resource id with an optional argument, compared and hashed by
 * both fields. toString builds the text through StringUtils.concat.
 */
package app.core;

public final class StringResWithArg extends ArrangementFactory {
   public final int resId;
   public final String arg;

   public StringResWithArg(int resId, String arg) {
      this.resId = resId;
      this.arg = arg;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(!(other instanceof StringResWithArg)) {
         return false;
      }
      StringResWithArg that = (StringResWithArg)other;
      if(this.resId != that.resId) {
         return false;
      }
      // The argument is compared through ComposeLambdaFactory.areEqual, so two instances can be
      // equal while both arguments are null.
      if(!ComposeLambdaFactory.areEqual(this.arg, that.arg)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int resIdHash = Integer.hashCode(this.resId) * 31;
      String arg = this.arg;
      // A null argument adds 0; for example resId 5 with a null argument hashes to 5 * 31 = 155.
      return resIdHash + (arg == null ? 0 : arg.hashCode());
   }

   @Override
   public final String toString() {
      return StringUtils.concat("StringResWithArg(resId=", ", arg=", this.resId, this.arg, ")");
   }
}
