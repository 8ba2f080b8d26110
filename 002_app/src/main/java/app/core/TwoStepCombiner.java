/*
 * Implements a three-argument layout step: it measures the child with the given constraints and
 * reports a size, which during lookahead is forced to 0 by 0 whenever the predicate rejects the
 * current state value. Outside lookahead the measured size always passes through. Placement goes
 * to a ListenerFunction that wraps the placed child.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class TwoStepCombiner
extends AbstractArityFunction
implements ThreeArgComposable {
    public final Function1 predicate;
    public final StateHolder stateHolder;

    public TwoStepCombiner(Function1 function1, StateHolder stateHolder) {
        super(3);
        this.predicate = function1;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object renderContent(Object object, Object object2, Object object3) {
        LayoutScope layoutScope = (LayoutScope) object;
        PlacedItem placed = ((MeasurableItem) object2).measure(((Constraints2) object3).value);
        long size;
        if (layoutScope.isLookahead()) {
            Object value = this.stateHolder.state.getValue();
            if (!(Boolean) this.predicate.invoke(value)) {
                size = 0L;
            } else {
                // Width goes in the high 32 bits and height is masked into the low 32, e.g. 100 by
                // 40 packs to 0x0000006400000028, and the two shifts below unpack it.
                size = (long) placed.width << 32 | placed.height & 0xffffffffL;
            }
        } else {
            size = (long) placed.width << 32 | placed.height & 0xffffffffL;
        }
        int width = (int) (size >> 32);
        int height = (int) (0xffffffffL & size);
        ListenerFunction placement = new ListenerFunction(placed, (byte) 0);
        return layoutScope.layoutWith(width, height, kotlin.collections.MapsKt.emptyMap(), placement);
    }
}
