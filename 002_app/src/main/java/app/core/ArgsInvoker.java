/*
 * Captures every argument of one call to ImageKt.render so the call can be replayed later as a
 * two-argument function. The constructor narrows variant to a byte and defaults to a short, so
 * values outside those ranges wrap. invoke casts its first argument to Composer, recomputes the
 * changed flags, passes the stored values back in their original order and returns Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ArgsInvoker
implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final kotlin.jvm.functions.Function2 primaryContent;
    public final kotlin.jvm.functions.Function2 secondaryContent;
    public final kotlin.jvm.functions.Function2 leadingContent;
    public final kotlin.jvm.functions.Function2 trailingContent;
    public final byte variant;
    public final long containerColor;
    public final long contentColor;
    public final Alignment3 alignment;
    public final ComposableLambda content;
    public final int changed;
    public final short defaults;

    public ArgsInvoker(Modifier modifier, kotlin.jvm.functions.Function2 primaryContent, kotlin.jvm.functions.Function2 secondaryContent, kotlin.jvm.functions.Function2 leadingContent, kotlin.jvm.functions.Function2 trailingContent, int variant, long containerColor, long contentColor, Alignment3 alignment, ComposableLambda content, int changed, int defaults) {
        this.modifier = modifier;
        this.primaryContent = primaryContent;
        this.secondaryContent = secondaryContent;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.variant = (byte) variant;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.alignment = alignment;
        this.content = content;
        this.changed = changed;
        this.defaults = (short) defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // ORs bit 0 into the saved changed mask before handing it to updateChangedFlags, so a
        // saved changed of 6 goes in as 7.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ImageKt.render(this.modifier, this.primaryContent, this.secondaryContent, this.leadingContent, this.trailingContent, this.variant, this.containerColor, this.contentColor, this.alignment, this.content, composer, n, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
