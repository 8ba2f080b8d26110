/*
 * Compose modifier element that creates a ValueModifierNode holding valueFunction. On update with
 * a different function instance, it recomputes the value from the node's state holder and calls
 * updateValue only when the result changed. Equality is by function identity.
 */
package app.core

import androidx.compose.ui.Modifier

internal class ValueModifierElement(
    val valueFunction: (StateHolder6) -> Alignment3
) : androidx.compose.ui.node.ModifierNodeElement<androidx.compose.ui.Modifier.Node>() {
    override fun create(): Modifier.Node {
        val valueNode = ValueModifierNode(BorderModifiers.lockHolder);
        valueNode.valueFunction = valueFunction;
        return valueNode;
    }

    override fun update(node: Modifier.Node) {
        val valueNode = node as ValueModifierNode;
        // An identical lambda skips all work, and even a new lambda triggers updateValue only when
        // its value differs from lastValue.
        if (valueNode.valueFunction !== valueFunction) {
            valueNode.valueFunction = valueFunction;
            val holder = valueNode.stateHolder;
            if (holder != null) {
                val value = valueFunction(holder);
                if (value != valueNode.lastValue) {
                    valueNode.lastValue = value;
                    valueNode.updateValue();
                }
            };
        };
        return;
    }

    override fun hashCode() = valueFunction.hashCode();

    override fun equals(other: Any?): Boolean {
        var result = this === other;
        if (!result) {
            result = other is ValueModifierElement
                    && this.valueFunction === other.valueFunction;
        }
        return result;
    }
}
