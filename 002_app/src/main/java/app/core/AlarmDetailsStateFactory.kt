package app.core

object AlarmDetailsStateFactory : AbstractItemCreator() {

    override fun create(): ModifierNode {
        return FocusTarget(0, null, 15)
    }

    /**
     * This is a singleton, so equality is identity and the hash is a fixed value.
     */
    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return 1739042953
    }

    override fun update(node: ModifierNode) {
        val currentNode = node as FocusTarget
    }
}
