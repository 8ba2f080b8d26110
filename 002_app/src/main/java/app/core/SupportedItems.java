/*
 * Holds the values reported by WebViewProviderHolder's provider in a static set, built once when
 * the class loads, for membership checks.
 */
package app.core;

import java.util.Arrays;
import java.util.HashSet;

public abstract class SupportedItems {
   public static final HashSet supportedSet;

   static {
      supportedSet = new HashSet(Arrays.asList(WebViewProviderHolder.provider.getSupportedValues()));
   }
}
