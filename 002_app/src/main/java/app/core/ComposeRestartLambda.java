/*
 * Compose restart lambda that captures every argument of a SettingsItemUi.SettingsItemContent
 * call. When the runtime invokes it with a Composer, it calls that composable again with the same
 * captured values. It returns the shared SentinelMarker instance.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeRestartLambda implements BiFunctionBlock {
    public final byte defaultsMask;
    public final boolean enabled;
    public final PresenceStatus presenceStatus;
    public final ColorValue color;
    public final int changedFlags;
    public final ModelRef modelRef;
    public final ModifierChain modifier;
    public final long primaryValue;
    public final long secondaryValue;
    public final long tertiaryValue;
    public final String title;
    public final String subtitle;

    public ComposeRestartLambda(ModelRef modelRef, ModifierChain modifierChain, boolean enabled, PresenceStatus presenceStatus, long primaryValue, long secondaryValue, String title, String subtitle, long tertiaryValue, ColorValue colorValue, int changedFlags, int defaultsMask) {
        this.modelRef = modelRef;
        this.modifier = modifierChain;
        this.enabled = enabled;
        this.presenceStatus = presenceStatus;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.title = title;
        this.subtitle = subtitle;
        this.tertiaryValue = tertiaryValue;
        this.color = colorValue;
        this.changedFlags = changedFlags;
        // Stored as a byte, so only the low 8 bits of the mask are kept.
        this.defaultsMask = (byte) defaultsMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the captured flags before updateChangedFlags adjusts them for the new
        // call; for example, captured flags of 6 become 7 first.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SettingsItemUi.SettingsItemContent(this.modelRef, this.modifier, this.enabled, this.presenceStatus, this.primaryValue, this.secondaryValue, this.title, this.subtitle, this.tertiaryValue, this.color, composer, flags, this.defaultsMask);
        // The result is the shared SentinelMarker instance, not anything produced by the
        // composable call.
        return SentinelMarker.INSTANCE;
    }
}
