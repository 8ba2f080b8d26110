/*
 * A Compose modifier element that carries a text field's inputs (transformed text, value, state,
 * read-only, enabled and password flags, offset mapping, manager, IME options, focus requester)
 * and copies them onto a CoreTextFieldSemanticsNode. create builds a fresh node and points the
 * manager's callback at it. update overwrites the node's fields, then invalidates semantics only
 * when an input affecting them changed. It re-points the manager's callback only when a different
 * manager instance arrives. Compose calls update only when equals reports a change, so equals and
 * hashCode must cover the same ten fields.
 */
package app.core

import androidx.compose.ui.text.TextLayoutResult

import app.core.aj3
import app.core.hz7
import app.core.q08
import app.core.u88

internal class CoreTextFieldSemanticsElement(
    val transformedText: u88,
    val value: hz7,
    val state: MediaSource,
    val readOnly: Boolean,
    val enabled: Boolean,
    val isPassword: Boolean,
    val offsetMapping: TextLayoutResult,
    val manager: PlaybackController,
    val imeOptions: aj3,
    val focusRequester: FocusRequesterState,
) : androidx.compose.ui.node.ModifierNodeElement<CoreTextFieldSemanticsNode>() {
    override fun create(): CoreTextFieldSemanticsNode {
        val node = CoreTextFieldSemanticsNode()
        return node.apply {
            this.transformedText = this@CoreTextFieldSemanticsElement.transformedText
            this.value = this@CoreTextFieldSemanticsElement.value
            this.state = this@CoreTextFieldSemanticsElement.state
            this.readOnly = this@CoreTextFieldSemanticsElement.readOnly
            this.enabled = this@CoreTextFieldSemanticsElement.enabled
            this.isPassword = this@CoreTextFieldSemanticsElement.isPassword
            this.offsetMapping = this@CoreTextFieldSemanticsElement.offsetMapping
            this.manager = this@CoreTextFieldSemanticsElement.manager
            this.imeOptions = this@CoreTextFieldSemanticsElement.imeOptions
            this.focusRequester = this@CoreTextFieldSemanticsElement.focusRequester
            // The manager reports to this new node through the callback, so the node has to be
            // fully populated before this line.
            manager.callback = ManagerCallback(node, 4.toByte())
        }
    }

    override fun update(node: CoreTextFieldSemanticsNode) {
        // Must be computed before the node's fields are overwritten, since it compares new inputs
        // with the node's old ones. Example: enabled stays true while readOnly goes false to true,
        // so editability goes true to false and semantics are reset.
        val resetSemantics =
            enabled != node.enabled ||
                (enabled && !readOnly) != (node.enabled && !node.readOnly) ||
                imeOptions != node.imeOptions ||
                isPassword != node.isPassword ||
                !q08.d(value.b)

        // Captured before node.manager is replaced so the identity check below can see whether the
        // manager instance changed.
        val previousManager = node.manager
        node.transformedText = transformedText
        node.value = value
        node.state = state
        node.readOnly = readOnly
        node.enabled = enabled
        node.isPassword = isPassword
        node.offsetMapping = offsetMapping
        node.manager = manager
        node.imeOptions = imeOptions
        node.focusRequester = focusRequester

        if (resetSemantics) {
            requireLayoutNode(node).invalidateSemantics()
        }

        // Identity, not equality: the same manager instance already has a callback bound to this
        // node, so it is left as is.
        if (manager !== previousManager) {
            manager.callback = ManagerCallback(node, 0.toByte())
        }
    }

    /**
     * state and manager are compared by identity and the rest by equals; when this returns true,
     * Compose skips update and the node keeps its current fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoreTextFieldSemanticsElement) return false
        if (transformedText != other.transformedText) return false
        if (value != other.value) return false
        if (state !== other.state) return false
        if (readOnly != other.readOnly) return false
        if (enabled != other.enabled) return false
        if (isPassword != other.isPassword) return false
        if (offsetMapping != other.offsetMapping) return false
        if (manager !== other.manager) return false
        if (imeOptions != other.imeOptions) return false
        if (focusRequester != other.focusRequester) return false
        return true
    }

    /**
     * Combines the same ten fields that equals checks, each step multiplying by 31, so equal
     * elements hash alike.
     */
    override fun hashCode(): Int {
        var result = transformedText.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + readOnly.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + isPassword.hashCode()
        result = 31 * result + offsetMapping.hashCode()
        result = 31 * result + manager.hashCode()
        result = 31 * result + imeOptions.hashCode()
        result = 31 * result + focusRequester.hashCode()
        return result
    }

    override fun toString(): String {
        return "CoreTextFieldSemanticsModifier(" +
            "transformedText=$transformedText, " +
            "value=$value, " +
            "state=$state, " +
            "readOnly=$readOnly, " +
            "enabled=$enabled, " +
            "isPassword=$isPassword, " +
            "offsetMapping=$offsetMapping, " +
            "manager=$manager, " +
            "imeOptions=$imeOptions, " +
            "focusRequester=$focusRequester" +
            ")"
    }
}
