/*
 * Applies action to a state input in one of three ways chosen by tag. Tag 0 marks the returned
 * result's frozen flag. Tag 1 runs action on a new ReadResult holding a copy of the snapshot's
 * map. Other tags run action on a scope holder and return Unit.
 */
package app.core

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

class StateUpdateSuspendLambda(tag: Byte, action: suspend (Any?) -> Any?) {

    private val tag: Byte
    private val action: suspend (Any?) -> Any?

    init {
        this.tag = tag
        this.action = action
    }

    suspend fun invokeSuspend(input: Any?): Any? =
        when (tag.toInt()) {
            0 -> {
                val result = action(input as StateSnapshot) as ReadResult
                (result.frozenState.flag as AtomicBoolean).set(true)
                result
            }
            1 -> {
                // Copying into a new LinkedHashMap keeps the input snapshot unchanged by whatever
                // action writes.
                val container = ReadResult(LinkedHashMap((input as StateSnapshot).asMap()), false)
                action(container)
                container
            }
            else -> {
                action(input as CoroutineScopeHolder3)
                Unit
            }
        }
}
