/*
 * Captures the arguments of one sheet composable and replays the call when Compose invokes it with
 * a Composer and an Integer. The kind byte picks which of three sheet functions runs. Both
 * constructors only store fields, and the second always sets kind 0.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ComposeCallWrapper implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final boolean enabled;
    /**
     * Change mask forwarded on replay; invoke sets its lowest bit before passing it through
     * updateChangedFlags, so a stored 6 is sent as 6 | 1 = 7.
     */
    public final int changed;
    /**
     * 0 selects CollectionUtils4.ActionSheet, 1 selects ComposeHelpers2.AccountRequiredSheet, and
     * any other value falls to StringResources.AccountRequiredSheet.
     */
    public final byte kind;

    public ComposeCallWrapper(boolean enabled, Function0 primaryAction, Function0 secondaryAction, Modifier modifier, int changed, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changed = changed;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object who2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) who2).getClass();
                CollectionUtils4.ActionSheet(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.primaryAction, this.secondaryAction, composer, this.modifier, this.enabled);
                return SentinelMarker.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) who2).getClass();
                ComposeHelpers2.AccountRequiredSheet(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.primaryAction, this.secondaryAction, composer, this.modifier, this.enabled);
                return SentinelMarker.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) who2).getClass();
                StringResources.AccountRequiredSheet(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.primaryAction, this.secondaryAction, composer, this.modifier, this.enabled);
                return SentinelMarker.INSTANCE;
            }
        }
    }

    public ComposeCallWrapper(int changed, Function0 primaryAction, Function0 secondaryAction, Modifier modifier, boolean enabled) {
        this.kind = 0;
        this.enabled = enabled;
        this.modifier = modifier;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changed = changed;
    }
}
