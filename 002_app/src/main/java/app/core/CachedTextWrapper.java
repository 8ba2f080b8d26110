/*
 * Takes a StringPairKey's describeSelf text once at construction and returns that stored copy from
 * every getTextContent call.
 */
package app.core;

public final class CachedTextWrapper extends UiHelpers {
   public final StringPairKey source;
   public final String cachedText;

   public CachedTextWrapper(StringPairKey source) {
      this.source = source;
      this.cachedText = source.describeSelf();
   }

   @Override
   public String getTextContent() {
      return this.cachedText;
   }
}
