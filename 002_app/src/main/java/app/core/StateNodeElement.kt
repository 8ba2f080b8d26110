/*
 * Compose modifier element that creates a StateNode from a key, a spec and a scope, or copies all
 * three into an existing node on update. Equality and hashing cover the same three values, so a
 * change to any of them makes Compose call update.
 */
package app.core

import androidx.compose.ui.Modifier

private class StateNodeElement<S>(
   val key: StateKey?,
   val spec: StateSpec<S>,
   val scope: SourceStrategy,
) : androidx.compose.ui.node.ModifierNodeElement<androidx.compose.ui.Modifier.Node>() {

   override fun create(): Modifier.Node {
        return StateNode(key, spec, scope)
    }

    override fun update(node: Modifier.Node) {
        val sn = node as StateNode
        sn.key = key
        sn.spec = spec
        sn.scope = scope
    }

    override fun equals(other: Any?): Boolean {
        if (other !is StateNodeElement<*>) return false
        // Class identity is not checked first, so two distinct elements with equal fields count as
        // equal.
        return other.key == key && other.spec == spec && other.scope == scope
    }

    override fun hashCode(): Int {
        var result = scope.hashCode()
        // A null key adds 0, matching equals, where two null keys are equal.
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + spec.hashCode()
        return result
    }
  }
