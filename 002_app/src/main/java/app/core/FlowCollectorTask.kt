/*
 * Two endless loops await each Initial-phase event and pass true when its source is not touchless
 * input, one to a function callback and one to a BooleanCallback. runPhase just waits for the
 * given phase.
 */
package app.core

internal suspend fun CollectorScope.collectTouchless(
    callback: MultiActionCallback,
): Nothing {
    while (true) {
        val source = awaitEvent(LoadPhase.Initial)
        callback(!InputSourceUtils.isTouchlessInput(source))
    }
}

internal suspend fun CollectorScope.collectBooleans(
    callback: BooleanCallback,
): Nothing {
    while (true) {
        val source = awaitEvent(LoadPhase.Initial)
        callback.onValue(!InputSourceUtils.isTouchlessInput(source))
    }
}

internal suspend fun CollectorScope.runPhase(
    phase: LoadPhase,
) = waitForPhase(phase)
