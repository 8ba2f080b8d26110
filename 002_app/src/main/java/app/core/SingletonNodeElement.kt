package app.core

/**
 * Only one instance exists, so identity equality and identity hash agree.
 */
object SingletonNodeElement : AbstractItemCreator() {
    override fun create(): ModifierNode { return StyleModifierNode() }

    override fun update(node: ModifierNode) {}

    override fun equals(other: Any?): Boolean = this === other

    override fun hashCode(): Int = System.identityHashCode(this)
}
