/*
 * A composable callback that draws a DeviceActionChip from the stored icon resource, badge, two
 * callbacks, modifier and two ints. It passes changed flags from updateChangedFlags(1) and returns
 * SentinelMarker.INSTANCE.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;


public final class PromptFunction implements Function2 {
    public final Integer title;
    public final String subtitle;
    public final Function0 icon;
    public final Function0 text;
    public final Modifier hint;
    public final int error;
    public final int button;

    /**
     * The last argument is not stored. Each parameter lands in the field at the same position, and
     * invoke passes those fields in declared order.
     */
    public PromptFunction(Integer iconRes, String badge, Function0 name, Function0 description, Modifier backStackEntry, int lingerMs, int enterTransition, int exitTransition) {
        this.title = iconRes;
        this.subtitle = badge;
        this.icon = name;
        this.text = description;
        this.hint = backStackEntry;
        this.error = lingerMs;
        this.button = enterTransition;
    }

    @Override
    public final Object invoke(Object composer, Object int1) {
        Composer composer2 = (Composer)composer;

        ((Integer)int1).getClass();
        // The incoming flags are not used; updateChangedFlags(1) supplies the value passed on.
        int index = RecomposeScopeImplKt.updateChangedFlags(1);

        UiUtils3.DeviceActionChip(title, subtitle, icon, text, hint, error, button, composer2, index);

        return SentinelMarker.INSTANCE;
    }
}
