package app.core

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that runs the task for [state] in mode 0. */
internal fun TaskRunner.firstModeTask(state: ContinuationState): suspend CoroutineScope.() -> Any? =
    { runTask(state, 0) }

/** Coroutine body that runs the task for [state] in mode 1. */
internal fun TaskRunner.secondModeTask(state: ContinuationState): suspend CoroutineScope.() -> Any? =
    { runTask(state, 1) }
