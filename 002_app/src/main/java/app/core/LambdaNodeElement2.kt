/*
 * Compose modifier element that builds a ContentPaddingNode from a producer function and hands the
 * current producer to the node on update.
 */
package app.core

import kotlin.jvm.functions.Function0

internal class LambdaNodeElement2(val producer: Function0<*>) : androidx.compose.ui.node.ModifierNodeElement<ContentPaddingNode>()
{
  /**
   * Equality uses producer identity, so a new lambda instance counts as a change.
   */
  override fun equals(other: Any?) = this === other || other is LambdaNodeElement2 && producer === other.producer

  override fun hashCode() = producer.hashCode()

  override fun create() = ContentPaddingNode(producer)

  override fun update(node: ContentPaddingNode) {
    node.callback = producer
  }
}
