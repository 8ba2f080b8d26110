/*
 * Compose modifier element that carries a ComposeState configuration block into a
 * StateModifierNode. createDefaultState builds a ComposeState with mergeDescendants false and
 * clearing true, then runs the block on it.
 */
package app.core

import androidx.compose.ui.Modifier

import kotlin.jvm.functions.Function1

class LazyFunctionElement(
  @JvmField val block: Function1<ComposeState, *>,
) : androidx.compose.ui.node.ModifierNodeElement<androidx.compose.ui.Modifier.Node>(), FunctionElementHolder {
  override fun createDefaultState(): ComposeState {
    return ComposeState().apply {
      mergeDescendants = false
      clearing = true
      block.invoke(this)
    }
  }

  override fun create(): Modifier.Node = StateModifierNode(false, true, block)

  override fun update(node: Modifier.Node) {
    (node as StateModifierNode).stateBlock = block
  }

  override fun hashCode(): Int =
    block.hashCode()

  /**
   * Equality is by block identity, so a new lambda instance makes Compose update the existing node
   * with it.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LazyFunctionElement) return false

    return block === other.block
  }
}
