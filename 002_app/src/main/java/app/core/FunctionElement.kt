package app.core

internal class FunctionElement(
    val function: (FunctionNode) -> Unit,
) : AbstractItemCreator() {
    override fun create(): ModifierNode = FunctionNode(function)

    /**
     * Equality is by identity of function, so passing a new lambda instance counts as a change.
     */
    override fun equals(other: Any?): Boolean =
        (this === other) || (other is FunctionElement && function === other.function)

    override fun hashCode(): Int = function.hashCode()

    override fun update(node: ModifierNode) {
        (node as FunctionNode).block = function
        RemoteSessionLauncher.applyBlock(node, function)
    }
}
