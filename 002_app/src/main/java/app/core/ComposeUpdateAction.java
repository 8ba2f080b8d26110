/*
 * Stores every argument of one ComposeUtilsKt.IconImage call and replays it when Compose invokes
 * this Function2 with a Composer. Only the Composer argument is used, the Integer argument is
 * unboxed and discarded, and SentinelMarker.INSTANCE is returned.
 */
package app.core;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class ComposeUpdateAction implements kotlin.jvm.functions.Function2 {
    public final Painter source;
    public final String description;
    public final Modifier modifier;
    public final Alignment alignment;
    public final LongCombiner combiner;
    public final float alpha;
    public final TintFilterBase tintFilter;
    public final int changedFlags;
    public final byte defaultFlags;

    public ComposeUpdateAction(Painter modifier5, String description, Modifier modifier4, Alignment alignment2, LongCombiner combiner, float alpha, TintFilterBase tintFilterBase, int changed, int defaults) {
        this.source = modifier5;
        this.description = description;
        this.modifier = modifier4;
        this.alignment = alignment2;
        this.combiner = combiner;
        this.alpha = alpha;
        this.tintFilter = tintFilterBase;
        this.changedFlags = changed;
        // Defaults are narrowed to a byte, so only the low eight bits of the mask are kept.
        this.defaultFlags = (byte) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 of the changed mask before updateChangedFlags follows the Compose restart
        // convention of forcing the replayed call to run rather than be skipped.
        ComposeUtilsKt.IconImage(this.source, this.description, this.modifier, this.alignment, this.combiner, this.alpha, this.tintFilter, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return SentinelMarker.INSTANCE;
    }
}
