/*
 * Makes callers take turns: runWithMutex holds the mutex while a ContentLambda3, which pairs the
 * message with the suspended continuation, sits in Compose state. The call returns whatever value
 * resumes that continuation.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

class MutexStateHolder {
    val mutex = Mutex()
    val stateFlow: MutableState<ContentLambda3?> = mutableStateOf(null)

    val currentState: ContentLambda3?
        get() = stateFlow.value

    suspend fun runWithMutex(message: SnackbarMessage): Any? {
        val current = stateFlow
        val lock = mutex
        lock.lock(null)
        try {
            try {
                return suspendCancellableCoroutine<Any?> { continuation ->
                    current.value = ContentLambda3(message, continuation)
                }
            } finally {
                // Runs on resume, exception or cancellation, so the state is cleared before the
                // mutex is released and the next caller publishes.
                current.value = null
            }
        } finally {
            lock.unlock(null)
        }
    }
}
