/*
 * Re-runs an icon draw for Compose. invoke takes the Composer and an Integer, then passes the
 * captured image, label, modifier, colour and flags to IconKt.drawIcon.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionInvoker2 implements BiCallable {

    public final ViewModifier modifier;
    public final SessionId image;
    public final String label;
    public final long iconColor;
    /**
     * Narrowed to a byte in the constructor, so only the low 8 bits of the int argument survive.
     */
    public final byte defaultFlags;
    public final int changedFlags;

    public ActionInvoker2(SessionId image, String label, ViewModifier modifier, long iconColor, int changedFlags, int defaultFlags) {
        this.image = image;
        this.label = label;
        this.modifier = modifier;
        this.iconColor = iconColor;
        this.changedFlags = changedFlags;
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object property, Object delegate) {
        Composer composer;
        composer = (Composer) property;
        ((Integer) delegate).getClass();
        // Bit 1 is set on the captured flags before updateChangedFlags rewrites them for this
        // call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        IconKt.drawIcon(this.image, this.label, this.modifier, this.iconColor, composer, flags, this.defaultFlags);
        return SentinelMarker.INSTANCE;
    }
}
