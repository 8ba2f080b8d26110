/*
 * A base modifier node whose four intrinsic-size methods pass the given size straight to the child
 * measurable and return its answer unchanged. The IntrinsicScope argument is ignored, and because
 * the methods are final, subclasses cannot override them.
 */
package app.core;

import androidx.compose.ui.Modifier;

public abstract class IntrinsicMeasureNode extends Modifier.Node implements IntrinsicMeasurePolicy {
    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, ChildMeasurable measurable, int i) {
        return measurable.maxIntrinsicHeight(i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, ChildMeasurable measurable, int i) {
        return measurable.maxIntrinsicWidth(i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, ChildMeasurable measurable, int i) {
        return measurable.minIntrinsicHeight(i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, ChildMeasurable measurable, int i) {
        return measurable.minIntrinsicWidth(i);
    }
}
