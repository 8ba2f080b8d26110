/*
 * A Compose modifier element that creates a FocusPropertiesNode holding scope. On update it writes
 * the new scope into the existing node. Equality and hashing use only scope.
 */
package app.core

import androidx.compose.ui.Modifier

internal class FocusPropertiesElement(val scope: FocusScopeProperties) : androidx.compose.ui.node.ModifierNodeElement<androidx.compose.ui.Modifier.Node>() {
    override fun create(): Modifier.Node = FocusPropertiesNode().also { it.scope = scope }

    override fun equals(other: Any?): Boolean = when {
        this === other -> { true }
        other is FocusPropertiesElement -> { scope == other.scope }
        else -> { false }
    }

    override fun hashCode(): Int { return scope.hashCode() }

    override fun toString(): String { return "FocusPropertiesElement(scope=$scope)" }

    /**
     * The cast throws for any node type other than FocusPropertiesNode.
     */
    override fun update(node: Modifier.Node) { (node as FocusPropertiesNode).scope = scope }
}
