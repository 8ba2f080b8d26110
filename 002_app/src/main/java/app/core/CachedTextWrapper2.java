/*
 * Wraps a StringPairKey, calling describeSelf once in the constructor, so getTextContent returns
 * that stored string without consulting the source again.
 */
package app.core;

public final class CachedTextWrapper2 extends UiHelpers {
   public final StringPairKey source;
   public final String cachedText;

   public CachedTextWrapper2(StringPairKey source) {
      this.source = source;
      this.cachedText = source.describeSelf();
   }

   @Override
   public final String getTextContent() {
      return this.cachedText;
   }
}
