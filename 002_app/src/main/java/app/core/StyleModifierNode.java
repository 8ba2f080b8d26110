/*
 * Layout modifier node that on Y0 links itself to the nearest StyleOuterNode ancestor and, when
 * measuring, reserves space around its child from that node's style spec, then places the child
 * offset inside that space.
 */
package app.core;

import app.core.gq5;
import app.core.gs4;
import app.core.ls4;
import app.core.ms4;

public final class StyleModifierNode extends AbstractLifecycleObserver implements IntrinsicMeasurePolicy {
    public StyleNode styleNode;

    @Override
    public final boolean V0() {
        return false;
    }

    @Override
    public final void Y0() {
        StyleNode styleNode = (StyleNode) ViewFactory.findAncestorByKey(this, "StyleOuterNode");
        styleNode.owner = this;
        this.styleNode = styleNode;
        styleNode.m1(true);
    }

    @Override
    public final ls4 measure(ms4 measureScope, gs4 measurable, long j) {
        StyleNode styleNode = this.styleNode;
        // Throws NullPointerException if measure runs before Y0 has attached the style node.
        styleNode.getClass();
        StyleSpec spec = StyleNode.l1(styleNode, 1);
        float f = spec.v((byte) 8) ? spec.k : 0.0f;
        float f2 = (spec.v((byte) 0) ? spec.c : 0.0f) + f;
        float f3 = (spec.v((byte) 2) ? spec.e : 0.0f) + f;
        float f4 = (spec.v((byte) 1) ? spec.d : 0.0f) + f;
        float f5 = (spec.v((byte) 3) ? spec.f : 0.0f) + f;
        // Each side's inset counts only when spec.v reports its byte, plus the shared k inset;
        // e.g. k 4, c 2 and d 3 shrink the width by round(6 + 7) = 13.
        int round = Math.round(f4 + f2);
        int round2 = Math.round(f5 + f3);
        gq5 placeable = measurable.q(ConstraintsFactory.i(-round, -round2, j));
        return measureScope.y(ConstraintsFactory.g(placeable.m + round, j), ConstraintsFactory.f(placeable.n + round2, j), kotlin.collections.MapsKt.emptyMap(), new OffsetSetterLambda(placeable, f2, f3));
    }
}
