package app.core

/**
 * Identity equality and identity hash; update changes nothing, so sharing INSTANCE keeps elements
 * equal.
 */
class IdentityElement : AbstractItemCreator() {

    override fun create(): ModifierNode {
        return IdentityNode()
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return System.identityHashCode(this)
    }

    override fun update(node: ModifierNode) {
        node as IdentityNode
    }

    companion object {
        @JvmField
        val INSTANCE = IdentityElement()
    }
}
