/*
 * Wraps block with the controller and the animated and reverse flags into a ScopedBlockLambda,
 * then runs it through state.perform and returns its result.
 */
package app.core

import kotlin.jvm.functions.Function1

internal class SuspendWrapperAction(
    private val block: Function1<*, *>,
    private val state: ConnectionController2,
    private val reverse: Boolean,
    private val animated: Boolean,
) {
    suspend operator fun invoke(): Any? {
        val action = ScopedBlockLambda(block, null, state, animated, reverse)
        return state.perform(reverse, action)
    }
}
