/*
 * Function object that re-invokes UiUtils3.EulaDpaItem with two captured booleans, an
 * EulaDpaState, a modifier and a flag word, plus the composer passed at call time. It returns
 * SentinelMarker.INSTANCE.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposableToggleCall implements kotlin.jvm.functions.Function2 {
    public final boolean $enabled;
    public final boolean $illegalComponent;
    public final EulaDpaState $modifier;
    public final Modifier $selected;
    public final int $changed;

    public ComposableToggleCall(boolean enabled, boolean illegalComponent, EulaDpaState eulaDpaState, Modifier modifier, int changed) {
        this.$enabled = enabled;
        this.$illegalComponent = illegalComponent;
        this.$modifier = eulaDpaState;
        this.$selected = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        // Argument order is enabled, illegalComponent, the state held in $modifier, then the
        // Modifier held in $selected. The stored flags get bit 0 set before updateChangedFlags.
        UiUtils3.EulaDpaItem(this.$enabled, this.$illegalComponent, this.$modifier, this.$selected, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return SentinelMarker.INSTANCE;
    }
}
