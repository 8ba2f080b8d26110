/*
 * Three-argument composable lambda that is passed a Color3, a Composer and a changed bitmask.
 * Variants 0 and 1 ignore the color and show the captured Drawable through DisplayHelper. Every
 * other variant treats the captured object as a ThemedColorResource and draws its themed color
 * together with the passed color. Each branch calls skipToGroupEnd instead of drawing when the
 * changed bits say nothing changed and the composer is skipping.
 */
package app.core;

import androidx.compose.runtime.Composer;

import android.graphics.drawable.Drawable;

public final class DrawingLambda implements ThreeArgComposable {
   public final byte variant;
   public final Object promise;

   public DrawingLambda(Object promise, byte variant) {
      this.variant = variant;
      this.promise = promise;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      byte variant = this.variant;
      SentinelMarker result = SentinelMarker.INSTANCE;
      Object promise = this.promise;
      switch (variant) {
         case 0: {
            long color = ((Color3) first).packedValue;
            Composer composer = (Composer) second;
            int changed = ((Number) third).intValue();
            // The body is skipped only when bit 0 is clear, bit 4 is set and the composer is
            // skipping; for example changed 16 while skipping skips, but 17 draws.
            if (((changed & 0x11) != 16 || !composer.getSkipping())) {
               DisplayHelper.INSTANCE.showDrawable((Drawable) promise, composer, 48);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 1: {
            long color = ((Color3) first).packedValue;
            Composer composer = (Composer) second;
            int changed = ((Number) third).intValue();
            if (((changed & 0x11) != 16 || !composer.getSkipping())) {
               DisplayHelper.INSTANCE.showDrawable((Drawable) promise, composer, 48);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         default: {
            long color = ((Color3) first).packedValue;
            Composer composer = (Composer) second;
            int changed = ((Number) third).intValue();
            // When neither change bit in mask 6 is set, composer.changed(color) decides: 4 if the
            // color differs from the last composition, 2 if it is the same.
            if ((changed & 6) == 0) {
               changed |= composer.changed(color) ? 4 : 2;
            }

            // Skipping needs the masked value to be exactly 18; for example changed 18 while
            // skipping skips, while changed 20 masks to 16 and draws.
            if (((changed & 0x13) != 18 || !composer.getSkipping())) {
               // The shift by 3 moves the color's change bits from bits 1-3 to bits 4-6, because
               // the color is renderColored's second parameter; for example 4 becomes 32.
               ComposeHelpers.renderColored(((ThemedColorResource) promise).themedColor, color, composer, changed << 3 & 0x70);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
      }
   }
}
