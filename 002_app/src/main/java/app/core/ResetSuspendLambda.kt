/*
 * Runs the owner's reset use case with Unit and returns Unit, and every mode does exactly the
 * same.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.ResetSuspendLambda(
    owner: ManagedDeviceViewModelBase,
    mode: Byte,
): Any {
    when (mode.toInt()) {
        0 -> {
            owner.resetUseCase.execute(Unit)
        }
        else -> {
            owner.resetUseCase.execute(Unit)
        }
    }
    return Unit
}
