/*
 * Compose modifier element that binds a LegacyTextInputNode to a text input service adapter,
 * together with the legacy text-field state and the selection manager. create builds the node from
 * the three values. update rebinds an existing node: while the node is attached it moves it from
 * its previous adapter to the new one, then copies the state and selection manager onto it.
 * Equality decides whether Compose calls update at all.
 */
package app.core

import androidx.compose.ui.Modifier

internal class LegacyTextInputElement(@JvmField val serviceAdapter: TextInputServiceAdapter, @JvmField val legacyTextFieldState: MediaSource, @JvmField val textFieldSelectionManager: PlaybackController) : androidx.compose.ui.node.ModifierNodeElement<androidx.compose.ui.Modifier.Node>() {

    override fun create(): Modifier.Node {
        val state = this.legacyTextFieldState
        val selectionManager = this.textFieldSelectionManager
        val adapter = this.serviceAdapter
        return LegacyTextInputNode(adapter, state, selectionManager)
    }


    /**
     * The adapter is compared with equals, while the state and the selection manager are compared
     * by identity. hashCode combines the same three values, so equal elements hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is LegacyTextInputElement) {
            return false
        } else {
            if (serviceAdapter == other.serviceAdapter) {
                if (legacyTextFieldState !== other.legacyTextFieldState) {
                    return false
                }
                return textFieldSelectionManager === other.textFieldSelectionManager

            } else {
                return false
            }
        }
    }


    override fun hashCode(): Int {
        var result = serviceAdapter.hashCode()
        result = 31 * result + legacyTextFieldState.hashCode()
        result = 31 * result + textFieldSelectionManager.hashCode()
        return result
    }


    override fun toString(): String {
        return "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=" + serviceAdapter + ", legacyTextFieldState=" + legacyTextFieldState + ", textFieldSelectionManager=" + textFieldSelectionManager + ")"
    }

    override fun update(node: Modifier.Node) {
        val inputNode = node as LegacyTextInputNode

        // Detach from the previous adapter before switching to the new one
        if (inputNode.isAttached) {
            // Stops input and detaches the node from the adapter it was registered with, so the
            // old adapter does not keep holding a node it no longer serves.
            val previousAdapter: TextInputServiceAdapter = inputNode.serviceAdapter
            previousAdapter.stopInput()
            previousAdapter.detach(inputNode)
        }

        inputNode.serviceAdapter = serviceAdapter
        // Only an attached node registers with the new adapter, which is expected to hold no node
        // yet. A non-null node there is reported through Validation.check before it is
        // overwritten.
        if (inputNode.isAttached) {
            if (!(serviceAdapter.node == null)) {
                Validation.check("Expected textInputModifierNode to be null")
            }

            serviceAdapter.node = inputNode
        }

        // The state and selection manager are swapped whether or not the node is attached, so a
        // detached node picks up current values when it attaches.
        inputNode.legacyTextFieldState = legacyTextFieldState
        inputNode.textFieldSelectionManager = textFieldSelectionManager
    }


}
