/*
 * Contract for hit testing over Compose layout nodes. Implementers decide which modifier nodes
 * they accept, report a priority, test children into a result list, handle near hits with edge
 * flags and skip nodes. isValid accepts every node unless overridden.
 */
package app.core;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.LayoutNode;

public interface NodeHitListener {
    boolean accepts(Modifier.Node node);
    int getPriority();
    boolean hitTestChildren(ReadOnlyItemList hitTestResult, LayoutNode layoutNode);
    void hitNear(LayoutNode layoutNode, long pointerPosition, ReadOnlyItemList hitTestResult, int edgeFlags, boolean affinityCheck);
    boolean shouldSkip(LayoutNode layoutNode);

    default boolean isValid(Modifier.Node node) {
        return true;
    }
}
