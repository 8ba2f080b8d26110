/*
 * Suspends until gate.awaitOpen returns, then runs action once.
 */
package app.core

class LaunchBlockSuspendLambda(gate: HiddenSet, action: () -> Unit) {

    private val gate: HiddenSet
    private val action: () -> Unit

    init {
        this.gate = gate
        this.action = action
    }

    suspend fun invokeSuspend() {
        gate.awaitOpen()
        action()
    }
}
