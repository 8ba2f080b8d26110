/*
 * Pointer-input node that delegates its pointer handling to a PointerInputNode built around a
 * PointerHandler2 that is given this node. Pointer events, cancellation and measurement are
 * forwarded to that delegate. The node also records its focus state and reports fixed padding from
 * dp values scaled by the node's density.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class ContentPaddingNode extends BaseState implements PointerInputHandler, ItemListener, PaddingProvider {
    public final PointerInputNode pointerInputNode;
    public boolean focused;
    public Function0 action;

    /**
     * The delegate must be registered with delegate() before it is stored, so that calls forwarded
     * through pointerInputNode reach a node already attached to this one.
     */
    public ContentPaddingNode(Function0 function0) {
        this.action = function0;
        PointerHandler2 pointerHandler2 = new PointerHandler2(this, (byte) 3);
        FlowResult unusedResult = PointerDefaults.emptyResult;
        PointerInputNode suspendingPointerInputModifierNodeImpl = new PointerInputNode(null, null, pointerHandler2);
        delegate(suspendingPointerInputModifierNodeImpl);
        this.pointerInputNode = suspendingPointerInputModifierNodeImpl;
    }

    @Override
    public final void addObserver(FocusInfo focusInfo) {
        // Overwrites the flag on every update, so focused always holds the latest reported state.
        this.focused = focusInfo.hasFocus();
    }

    @Override
    public final void cancelPointerInput() {
        this.pointerInputNode.cancelPointerInput();
    }

    @Override
    public final long getPadding() {
        ModifierLayout modifierLayout = LayoutDefaults.standard;
        DensityScope density = ComposeUtils3.nodeOf(this).density;
        modifierLayout.getClass();
        int baseValue = LayoutConstants.baseValue;
        // Converts 10, 40, 10 and 40 dp to pixels with the node's density and packs them into a
        // long in packEdges' argument order. At density 2 this gives 20, 80, 20 and 80 px.
        return IntPacking.packEdges(density.roundToPx(10.0F), density.roundToPx(40.0F), density.roundToPx(10.0F), density.roundToPx(40.0F));
    }

    @Override
    public final void measureDelegate(FlowResult flowResult, LoadPhase loadPhase, long j) {
        this.pointerInputNode.measureDelegate(flowResult, loadPhase, j);
    }
}
