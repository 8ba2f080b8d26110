package app.core

internal class FocusPropertiesElement(val scope: FocusScopeProperties) : AbstractItemCreator() {
    override fun create(): ModifierNode = FocusPropertiesNode().also { it.scope = scope }

    override fun equals(other: Any?): Boolean = when {
        this === other -> { true }
        other is FocusPropertiesElement -> { scope == other.scope }
        else -> { false }
    }

    override fun hashCode(): Int { return scope.hashCode() }

    override fun toString(): String { return "FocusPropertiesElement(scope=$scope)" }

    /**
     * The existing node takes the new scope rather than being recreated.
     */
    override fun update(node: ModifierNode) { (node as FocusPropertiesNode).scope = scope }
}
