/*
 * Captures every argument of a TextComposables.renderText call so the call can be replayed later
 * as a function of a Composer and a changed value. Each invoke re-issues the render with the
 * stored values, sets bit 0 of the changed flags, and returns SentinelMarker.INSTANCE.
 */
package app.core;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class CompositionLambda implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final Painter style;
    public final Function1 onClick;
    public final boolean enabled;
    public final Map params;
    public final TextStyle shape;
    public final byte alignment;
    public final boolean clip;
    public final int width;
    public final boolean interactive;
    public final FontFamilyResolver transition;
    public final Function1 onDispose;
    public final int changedFlags;
    public final int unchangedFlags;

    public CompositionLambda(Modifier modifier, Painter style, Function1 onClick, boolean enabled, Map params, TextStyle shape, int alignment, boolean clip, int width, int interactive, FontFamilyResolver transition, Function1 onDispose, int changedFlags, int unchangedFlags) {
        this.modifier = modifier;
        this.style = style;
        this.onClick = onClick;
        this.enabled = enabled;
        this.params = params;
        this.shape = shape;
        // Narrowed to a byte, so only the low 8 bits of the int argument are kept; for example,
        // 258 becomes 2.
        this.alignment = (byte)alignment;
        this.clip = clip;
        this.width = width;
        // The int flag becomes a boolean here, with any non-zero value counting as true. invoke
        // turns it back into 1 or 0, so a value of 2 comes back as 1.
        this.interactive = interactive != 0;
        this.transition = transition;
        this.onDispose = onDispose;
        this.changedFlags = changedFlags;
        this.unchangedFlags = unchangedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer)composerValue;
        changedValue = (Integer)changedValue;
        // changedFlags gets bit 0 set before updateChangedFlags, so 0x10 becomes 0x11.
        // unchangedFlags goes through updateChangedFlags without that bit.
        TextComposables.renderText(this.modifier, this.style, this.onClick, this.enabled, this.params, this.shape, this.alignment, this.clip, this.width, this.interactive ? 1 : 0, this.transition, this.onDispose, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.unchangedFlags));
        return SentinelMarker.INSTANCE;
    }
}
