/*
 * Placement callback that places one Placeable at a sum of packed x/y offsets. Given a
 * PlacementScope, it adds three offsets: the current animated offset (zero when there is no
 * source), an alignment offset computed from the origin and max values when the scroll state has
 * an alignment, and the fixed extra offset. It then adds the placeable's own alignment offset and
 * places the placeable with the layer block.
 */
package app.core;

import androidx.compose.ui.layout.Placeable;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function1;

public final class ScrollOffsetApplier extends AbstractArityFunction implements Function1 {
    public final ValueSource2 animatedOffset;
    public final long extraOffset;
    public final Placeable layer;
    public final LayerBlock layerBlock;
    public final long maxOffset;
    public final long originOffset;
    public final ScrollState scrollState;

    public ScrollOffsetApplier(ScrollState scrollState, MutableValueSource mutableValueSource, long j, long j2, long j3, Placeable placeable, long j4, LayerBlock layerBlock) {
        super(1);
        this.scrollState = scrollState;
        this.animatedOffset = mutableValueSource;
        this.originOffset = j2;
        this.maxOffset = j3;
        this.layer = placeable;
        this.extraOffset = j4;
        this.layerBlock = layerBlock;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long j;
        PlacementScope placementScope = (PlacementScope) obj;
        ScrollState scrollState = this.scrollState;
        GestureState gestureState = scrollState.gestureState;
        ValueSource2 valueSource2 = this.animatedOffset;
        if (valueSource2 != null) {
            j = ((OffsetUtils) valueSource2.getValue()).packedValue;
        } else {
            j = 0;
        }
        gestureState.isPressed();
        gestureState.isPressed();
        // Adding 0 leaves the animated offset unchanged, and while the gesture is pressed this
        // value is stored as lastVelocity.
        long add = OffsetUtils.add(j, 0L);
        if (gestureState.isPressed()) {
            gestureState.lastVelocity = add;
        }
        long j2 = 0;
        Alignment alignment2 = scrollState.alignment;
        if (alignment2 != null) {
            // The alignment is always computed left-to-right, whatever the layout direction.
            j2 = alignment2.computeAlignment(this.originOffset, this.maxOffset, TextDirection2.Ltr);
        }
        long add2 = OffsetUtils.add(j2, add);
        // Worked sum for the code below: x 10, y 5 plus x 3, y -2 gives x 13, y 3; masking the low
        // half keeps a negative y from spilling into x.
        long extraOffset = this.extraOffset;
        Placeable placeable = this.layer;
        placementScope.applyLayerFlags(placeable);
        // adds the packed x (high 32 bits) and y (low 32 bits) components separately
        long sum = ((long) ((int) (add2 >> 32) + (int) (extraOffset >> 32)) << 32)
                | (((int) (add2 & 0xffffffffL) + (int) (extraOffset & 0xffffffffL)) & 0xffffffffL);
        placeable.placeAt(OffsetUtils.add(sum, placeable.alignmentOffset), 0.0F, this.layerBlock);
        return kotlin.Unit.INSTANCE;
    }
}
