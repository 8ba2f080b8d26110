/*
 * Compose modifier element that creates a ScreenContentNode holding the target function. Equality
 * compares the target by identity, so a new lambda instance makes the element unequal, and Compose
 * then calls update to replace the node's host.
 */
package app.core

internal class ModifierNodeElement2(val target: ((Any?, Any?) -> Any?)?) : androidx.compose.ui.node.ModifierNodeElement<ScreenContentNode>() {
    override fun create(): ScreenContentNode {
        return ScreenContentNode(target);

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        }
        if (other !is ModifierNodeElement2) {
            return false;
        }
        // Two elements with equal-looking but separate lambdas are unequal here.
        return this.target === other.target;

    }

    override fun hashCode(): Int {
        var result: Int;
        var target = target;
        // A null target hashes to 0, which matches equals treating two null targets as equal.
        if (target != null) {
            result = target.hashCode();
        }
        else {
            result = 0;
        }
        return result;

    }

    override fun update(node: ScreenContentNode)  {
        node.host = target;

    }

}
