/*
 * A Compose modifier element that wraps a callback taking a FunctionNode. It compares elements by
 * reference identity of the function, so a new lambda instance always counts as a change. On
 * update, the new function is stored in the node and both are passed to
 * RemoteSessionLauncher.applyBlock.
 */
package app.core

import androidx.compose.ui.Modifier
import kotlin.Unit

internal class FunctionElement(
    val function: (FunctionNode) -> Unit,
) : androidx.compose.ui.node.ModifierNodeElement<androidx.compose.ui.Modifier.Node>() {
    override fun create(): Modifier.Node = FunctionNode(function)

    /**
     * Identity, not structural equality: two lambdas with the same body are still different
     * elements.
     */
    override fun equals(other: Any?): Boolean =
        (this === other) || (other is FunctionElement && function === other.function)

    override fun hashCode(): Int = function.hashCode()

    override fun update(node: Modifier.Node) {
        (node as FunctionNode).block = function
        RemoteSessionLauncher.applyBlock(node, function)
    }
}
