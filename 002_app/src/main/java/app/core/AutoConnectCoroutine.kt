/*
 * Wraps a FlowController as a suspend function whose action is fixed by variant: 0 runs default
 * mode, 1 resets only when the Boolean argument is false, and any other value runs user-input
 * mode.
 */
package app.core

class AutoConnectCoroutine(
    val connectionManager: FlowController,
    val variant: Byte) : suspend (Any?) -> Any? {

    override suspend fun invoke(argument: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                connectionManager.run(UserInputMode.Default)
            }
            1 -> {
                val disconnectEvent = argument as Boolean
                if (!disconnectEvent) {
                    connectionManager.reset()
                }
            }
            else -> {
                connectionManager.run(UserInputMode.UserInput)
            }
        }

        return Unit
    }
}
