/*
 * Restart lambda that Compose calls with the Composer as its first argument; it ignores the second
 * argument and calls FontFileOpener.renderWithDelay again with the delay, style and content it
 * captured.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableInvoker3 implements kotlin.jvm.functions.Function2 {
   public final long delayMillis;
   public final androidx.compose.ui.text.TextStyle style;
   public final kotlin.jvm.functions.Function2 content;
   public final short flags;

   public ComposableInvoker3(long delayMillis, androidx.compose.ui.text.TextStyle style, kotlin.jvm.functions.Function2 content, int flags) {
      this.delayMillis = delayMillis;
      this.style = style;
      this.content = content;
      // The caller's flags are truncated to 16 bits here.
      this.flags = (short) flags;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer) first;
      // Setting bit 0 before updateChangedFlags follows the Compose restart convention, which
      // forces the re-invoked body to run instead of skipping.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      FontFileOpener.renderWithDelay(this.delayMillis, this.style, this.content, composer, changed);
      return SentinelMarker.INSTANCE;
   }
}
