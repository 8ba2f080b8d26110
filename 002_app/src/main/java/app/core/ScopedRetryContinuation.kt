/*
 * Runs the secondary migration runner, then collects the storage's buffered flow. The fallback
 * returns a pending RetryMarker unchanged, turns a failing migrate into an ErrorResult, and
 * otherwise reads the current state.
 */
package app.core

internal object ScopedRetryContinuation {
    suspend fun DataStoreImpl.runScopedRetry() {
        (migrations.secondary as RemoteDialogRunner).run()
        val upstreamFlow = SharedUtils.buffer(this@runScopedRetry.getStorage().store, -1)
        upstreamFlow.runIn(BoundSuspendLambda(this, 8))
    }

    suspend fun DataStoreImpl.runScopedRetryFallback(): Any? {
        val collector = errorCollector
        // A RetryMarker already collected short-circuits the call, so migrate is not run again.
        if (collector.peek() is RetryMarker) {
            return collector.peek()
        }
        try {
            migrate()
        } catch (err: Throwable) {
            // Any Throwable, not only exceptions, becomes a result value instead of propagating.
            return ErrorResult(err, -1)
        }
        return readCurrentState(false)
    }
}
