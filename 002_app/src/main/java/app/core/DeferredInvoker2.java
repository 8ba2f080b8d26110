/*
 * Captures every argument of one text-rendering call so it can be replayed later as a two-argument
 * composable function. invoke renders the same text, style and layout options with the composer it
 * receives. Only the changed flags are recomputed, and the defaults mask is passed through
 * unchanged.
 */
package app.core;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class DeferredInvoker2 implements kotlin.jvm.functions.Function2 {
   public final String text;
   public final Modifier modifier;
   public final long color;
   public final long fontSize;
   public final FontWeight fontWeight;
   public final long letterSpacing;
   public final ExecutionMode mode;
   public final long lineHeight;
   public final byte overflow;
   public final boolean softWrap;
   public final int maxLines;
   public final byte minLines;
   public final Function1 onTextLayout;
   public final androidx.compose.ui.text.TextStyle direction;
   public final int changed;
   public final int changed1;
   public final int defaults;

   public DeferredInvoker2(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, ExecutionMode mode, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, androidx.compose.ui.text.TextStyle direction, int changed, int changed1, int defaults) {
      this.text = text;
      this.modifier = modifier;
      this.color = color;
      this.fontSize = fontSize;
      this.fontWeight = fontWeight;
      this.letterSpacing = letterSpacing;
      this.mode = mode;
      this.lineHeight = lineHeight;
      // overflow and minLines are stored as bytes and widened back to int when passed on, so only
      // values from -128 to 127 come back unchanged.
      this.overflow = (byte) overflow;
      this.softWrap = softWrap;
      this.maxLines = maxLines;
      this.minLines = (byte) minLines;
      this.onTextLayout = onTextLayout;
      this.direction = direction;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) flagsArg).getClass();
      // Bit 0 is set on the first flag word only, and both words then go through
      // updateChangedFlags before rendering. The flags argument given to invoke is unboxed but not
      // used.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
      ContentRenderer2.render(this.text, this.modifier, this.color, this.fontSize, this.fontWeight, this.letterSpacing, this.mode, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, this.direction, composer, changedFlags, changedFlags1, this.defaults);
      return SentinelMarker.INSTANCE;
   }
}
