/*
 * Picks a task by variant: 0 maps Unit through outerScope as a ValueMapper3, and any other value
 * treats outerScope as a CoroutineScope and keeps dispatching frame actions.
 */
package app.core

import kotlin.coroutines.coroutineContext

internal class ObserverCoroutine(
    private val variant: Byte,
    private val outerScope: Any,
) {
    suspend fun run(): Any {
        return when (variant.toInt()) {
            0 -> {
                (outerScope as ValueMapper3).map(Unit)
                Unit
            }
            else -> {
                // An outerScope that is not a CoroutineScope throws ClassCastException here.
                val scope = outerScope as kotlinx.coroutines.CoroutineScope
                // Keep dispatching frame actions until the scope is cancelled
                while (isActive(scope.coroutineContext)) {
                    val action = ActionDispatcher2(15)
                    getFrameClock(coroutineContext).dispatch(action)
                }
                return Unit
            }
        }
    }
}
