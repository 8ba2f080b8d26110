/*
 * Compose restart lambda that captures a search UI state, two action objects, a dimension and
 * changed flags. When the runtime invokes it with a Composer, it runs SharedUtils.ResultItemRow
 * again with those values and returns the shared SentinelMarker.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RecomposeBlock implements BiFunctionBlock {
    public final byte variant;
    public final SearchUiState uiState;
    public final SearchScreenActions searchActions;
    public final ClickDetailsActions detailsActions;
    public final float dimension;
    public final int changedFlags;

    public RecomposeBlock(SearchUiState searchUiState, SearchScreenActions searchScreenActions, ClickDetailsActions clickDetailsActions, float dimension, int changedFlags, byte variant) {
        this.variant = variant;
        this.uiState = searchUiState;
        this.searchActions = searchScreenActions;
        this.detailsActions = clickDetailsActions;
        this.dimension = dimension;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        SentinelMarker unit = SentinelMarker.INSTANCE;
        int changedFlags = this.changedFlags;
        // Variant 0 and every other value run identical code, so variant never changes which
        // composable is called.
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set on the captured flags before updateChangedFlags; for example,
                // captured flags of 4 become 5 first.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SharedUtils.ResultItemRow(this.uiState, this.searchActions, this.detailsActions, this.dimension, composer, flags);
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SharedUtils.ResultItemRow(this.uiState, this.searchActions, this.detailsActions, this.dimension, composer, flags);
                return unit;
            }
        }
    }
}
