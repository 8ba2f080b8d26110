/*
 * An animatable point whose x and y come from separate DimensionKeyframes. A selection pairs the
 * two axis selections in a CombinedPointAnimator. There is no combined keyframe list, so getItems
 * always throws.
 */
package app.core;

import java.util.List;

public final class SplitDimensionPathValue implements SelectableItems {
    public final DimensionKeyframes x;
    public final DimensionKeyframes y;

    public SplitDimensionPathValue(DimensionKeyframes x, DimensionKeyframes y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final KeyframeAnimation getSelection() {
        return new CombinedPointAnimator(this.x.getSelection(), this.y.getSelection());
    }

    @Override
    public final List getItems() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean hasItems() {
        // Items are reported only when both axes have them.
        return this.x.hasItems() && this.y.hasItems();
    }
}
