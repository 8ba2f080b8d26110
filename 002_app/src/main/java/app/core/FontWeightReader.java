/*
 * Returns the font weight adjustment held in the given context's current resource configuration,
 * through one shared instance.
 */
package app.core;

import android.content.Context;

public final class FontWeightReader {
   public static final FontWeightReader INSTANCE = new FontWeightReader();

   public final int readFontWeightAdjustment(Context context) {
      return context.getResources().getConfiguration().fontWeightAdjustment;
   }
}
