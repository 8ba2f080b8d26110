/*
 * Compose content lambda that, given a Composer, renders ColoredIconWithLabel from the three ints
 * and Modifier captured at construction, then returns SentinelMarker.INSTANCE.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class DispatchAction implements kotlin.jvm.functions.Function2 {
    public DispatchAction(int id1, int textId, int descriptionRes, Modifier onClick, int flags) {
        this.id1=id1;
        this.textId = textId;
        this.descriptionRes =descriptionRes;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        var composer = (Composer) object;
        ((Integer)object2).getClass();
        // The changed mask is always updateChangedFlags(1), whatever the second argument holds;
        // that argument must still be an Integer or the cast throws.
        ColoredIconWithLabelKt.ColoredIconWithLabel(
                id1,
                textId,
                descriptionRes,
                onClick,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(1));
        return SentinelMarker.INSTANCE;
    }

    public final int id1;
    public final int textId;
    public final int descriptionRes;
    public final Modifier onClick;
}
