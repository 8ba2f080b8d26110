/*
 * Binds a target object and an int to one of four composable calls, chosen by a kind byte when
 * invoked. The first argument is cast to the Composer in every branch. The second argument is read
 * as the changed-flags Integer only by kinds 1 and 2. Each branch returns the shared sentinel.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ArgBoundFunction implements BinaryFunction {
    /**
     * 0 renders a panel, 1 an icon, 2 a lazy-list item, and any other value a content state. The
     * two typed constructors fix this to 1 and 3.
     */
    public final byte kind;
    public final Object target;
    /**
     * Holds changed flags for kinds 0 and 3, a drawable resource id for kind 1, and a global item
     * index for kind 2.
     */
    public final int value;

    public ArgBoundFunction(Object obj, int i, byte b) {
        this.kind = b;
        this.target = obj;
        this.value = i;
    }

    public ArgBoundFunction(ContentState contentState, int i) {
        this.kind = (byte) 3;
        this.target = contentState;
        this.value = i;
    }

    public ArgBoundFunction(int i, String str) {
        this.kind = (byte) 1;
        this.value = i;
        this.target = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b2 = this.kind;
        int i = this.value;
        switch (b2) {
            case 0:
                PanelComposables.panel((ContentDescriptor) this.target, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return SentinelMarker.INSTANCE;
            case 1:
                String str = (String) this.target;
                Composer composer = (Composer) obj;
                // Low bits equal to 2 while the composer can skip mean the group is skipped
                // instead of drawn again.
                if (((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping())) {
                    IconComposables.icon(PainterResources.load(i, composer, 0), str, null, ((AppTheme) composer.consume(ThemedContentHelper.sharedProvider)).colors.iconTint, composer, 8, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            case 2:
                LazyItemProvider provider = (LazyItemProvider) this.target;
                Composer composer2 = (Composer) obj;
                if (((((Integer) obj2).intValue() & 3) != 2 || !composer2.getSkipping())) {
                    // Finds the interval holding global index i and renders the item at its local
                    // position, so i = 7 in an interval starting at 5 renders item 2.
                    IndexedInterval interval = provider.intervalContent.intervals.intervalAt(i);
                    ((ComposableBlock) interval.value.itemContent).invoke(provider.itemScope, i - interval.startIndex, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            default:
                ContentState state = (ContentState) this.target;
                Composer composer3 = (Composer) obj;
                FocusAndPlanUtils.render(state, ModifierDefaults.EMPTY, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return SentinelMarker.INSTANCE;
        }
    }
}
