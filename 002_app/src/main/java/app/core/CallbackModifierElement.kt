/*
 * Compose modifier element that creates a DrawInvalidator node holding a callback. On
 * recomposition with a different callback, it puts the new one into the existing node and
 * invalidates it.
 */
package app.core

import kotlin.Unit

internal class CallbackModifierElement constructor(val callback: Function1<Any?, Unit>) :
    androidx.compose.ui.node.ModifierNodeElement<DrawInvalidator>() {
    override fun create(): DrawInvalidator = DrawInvalidator(DrawCallbackHolder(), callback)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if ((other !is CallbackModifierElement)) {
            return false
        }
        // Compared by identity, so an equal but distinct lambda instance still counts as a change.
        return callback === other.callback
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }

    override fun update(node: DrawInvalidator) {
        node.callback = callback
        node.invalidate()
    }
}
