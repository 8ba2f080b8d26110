/*
 * Holds the arguments of one ContinueButtonSection call and replays it when Compose invokes it
 * with a Composer and an Integer, returning SentinelMarker.INSTANCE.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class FlagComposableLambda implements kotlin.jvm.functions.Function2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public FlagComposableLambda(boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function0 onClick, Modifier modifier, int changed) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object who2) {
        Composer composer = (Composer) obj;
        ((Integer) who2).getClass();
        UiUtils3.ContinueButtonSection(this.firstFlag, this.secondFlag, this.thirdFlag, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return SentinelMarker.INSTANCE;
    }
}
