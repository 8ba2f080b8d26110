/*
 * A Compose content lambda that captures ContentRenderer.render's arguments at construction. When
 * invoked with a Composer, it calls render with them and returns SentinelMarker.INSTANCE; its
 * second argument is never read. It holds no mutable state, so each invocation renders from the
 * same captured values.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ContentLambda9 implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 onCancel;
    public final kotlin.jvm.functions.Function2 onConfirm;
    public final ComposableLambda onDismiss;
    public final Modifier state;
    public final kotlin.jvm.functions.Function2 theme;
    public final PackedColors colors;
    public final int flags;
    public final short mask;

    public ContentLambda9(ComposableLambda supplier, Modifier modifier, kotlin.jvm.functions.Function2 confirm, kotlin.jvm.functions.Function2 cancel, kotlin.jvm.functions.Function2 themeContent, PackedColors colorSet, int i, int i2) {
        this.onDismiss = supplier;
        this.state = modifier;
        this.onConfirm = confirm;
        this.onCancel = cancel;
        this.theme = themeContent;
        this.colors = colorSet;
        this.flags = i;
        // Only the low 16 bits of i2 are kept; for example 0x10001 becomes 1.
        this.mask = (short) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is ORed into the stored flags before they go through updateChangedFlags. The mask
        // is passed unchanged as the final argument.
        ContentRenderer.render(this.onDismiss, this.state, this.onConfirm, this.onCancel, this.theme, this.colors, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.mask);
        return SentinelMarker.INSTANCE;
    }
}
