/*
 * Compose modifier element that creates or updates a CallbackNode holding the given block, and
 * resets the node's last packed value to a sentinel each time. Two elements are equal only when
 * they hold the very same block instance, so a new lambda makes Compose call update.
 */
package app.core

import androidx.compose.ui.Modifier

private class CallbackNodeElement(private val block: Function1<Any, Any?>) : androidx.compose.ui.node.ModifierNodeElement<androidx.compose.ui.Modifier.Node>() {

   override fun create(): Modifier.Node {
      val callbackNode = CallbackNode()
      callbackNode.block = block
      // Int.MIN_VALUE packed into both halves
      callbackNode.lastPackedValue = -9223372034707292160L
      return callbackNode
   }

   override fun update(node: Modifier.Node) {
      val callbackNode = node as CallbackNode
      callbackNode.block = block
      // Update resets the stored value just as create does, so a reused node starts over with the
      // new block.
      callbackNode.lastPackedValue = -9223372034707292160L
   }


   override fun hashCode(): Int {
        return block.hashCode()
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackNodeElement) return false
        // The block is compared by reference, which matches hashCode using the block's own hash.
        if (block !== other.block) return false
        return true
    }


}
