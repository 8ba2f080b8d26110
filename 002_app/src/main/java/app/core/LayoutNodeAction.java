/*
 * A no-argument callback bound to one layout node, with kind choosing the action. Kind 0 passes
 * the node to LayoutNode.c and returns the marker. Any other kind takes the node returned by F,
 * where getClass throws on null, and returns a LayoutCoordinator read from it.
 */
package app.core;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;

public final class LayoutNodeAction implements Function0 {
    public final byte kind;
    public final LayoutNode node;

    public LayoutNodeAction(LayoutNode node, byte b) {
        this.kind = b;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        LayoutNode node = this.node;
        switch (kind) {
            case 0:
                LayoutNode.c(node);
                return SentinelMarker.INSTANCE;
            default:
                LayoutNode child = node.F();
                child.getClass();
                return (LayoutCoordinator) child.S.d;
        }
    }
}
