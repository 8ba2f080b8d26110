/*
 * Composable two-argument callback that renders one SidebarSection through its owner, in one of
 * two modes set by the constructor used.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class GroupActionInvoker implements TwoArgLambda {

    public final byte mode;

    public final ContentLambda owner;

    public final SidebarSection type;

    /**
     * Selects mode 1, which always re-renders with flags from updateChangedFlags(1).
     */
    public GroupActionInvoker(ContentLambda contentLambda, SidebarSection section, int i) {
        this.mode = (byte) 1;
        this.owner = contentLambda;
        this.type = section;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                // Renders unless the low two flag bits equal 2 and the composer can skip; for
                // example, flags 2 with skipping allowed jump to the group end, while flags 0 or 1
                // always render.
                if (((iIntValue & 3) != 2 || !composer.getSkipping())) {
                    this.owner.renderSection(this.type, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            default:
                Integer changed = (Integer) obj2;
                Composer composer2 = (Composer) obj;
                changed.getClass();
                this.owner.renderSection(this.type, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return SentinelMarker.INSTANCE;
        }
    }

    public GroupActionInvoker(ContentLambda contentLambda, SidebarSection section) {
        this.mode = (byte) 0;
        this.owner = contentLambda;
        this.type = section;
    }
}
