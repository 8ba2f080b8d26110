/*
 * Compose element whose IntrinsicSizeModifier node is fixed at SizeBound.Max with enforcement in
 * the other direction. Every instance is equal and hashes alike, so update only reapplies the same
 * constants.
 */
package app.core

internal class FillModifierElement : androidx.compose.ui.node.ModifierNodeElement<IntrinsicSizeModifier>() {
    override fun create(): IntrinsicSizeModifier = IntrinsicSizeModifier().apply {
        dimension = SizeBound.Max
        enforceOnOtherDirection = true
    }

    override fun equals(other: Any?): Boolean = this === other || (other is FillModifierElement)

    override fun hashCode(): Int = (SizeBound.Max.hashCode() * 31) +
        (true.hashCode())

    override fun update(node: IntrinsicSizeModifier) {
        node.dimension = SizeBound.Max
        node.enforceOnOtherDirection = true
    }
}
