/*
 * Compose modifier element that installs block as the resultHandler of a CallbackNode, both when
 * the node is created and on every update.
 */
package app.core

import androidx.compose.ui.Modifier

import kotlin.jvm.functions.Function1

private class FunctionElement2(@JvmField val block: Function1<*, *>) :
  androidx.compose.ui.node.ModifierNodeElement<androidx.compose.ui.Modifier.Node>() {
  override fun create(): Modifier.Node = CallbackNode().also { it.resultHandler = block }

  override fun update(node: Modifier.Node) {
    val callbackNode = node as CallbackNode
    callbackNode.resultHandler = block
  }

  override fun hashCode(): Int =
    block.hashCode() + 31 * false.hashCode()

  /**
   * Compared by block identity. A new lambda instance yields an unequal element, so Compose calls
   * update and swaps the handler.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FunctionElement2) return false
    return block === other.block
  }
}
