package app.core

import java.util.concurrent.CancellationException

/**
 * Runs one task on the engine's executor and resets the engine's run state afterwards.
 */
class ScopedRunContinuation(
    private val engine: ScopedRunEngine,
    private val task: ScopedTask,
    private val options: RunOptions,
    private val runId: Long
) {
    suspend operator fun invoke(scope: RunScope) {
        val tracker = engine.runTracker
        val job = JobLookup.jobOf(scope.coroutineContext)
        var cancellation: CancellationException? = null
        try {
            // Set before execute so the flag holds while the block runs; the finally block clears
            // it on every exit.
            engine.isRunning = true
            engine.executor.execute(
                Priority.Default,
                ScopedRunBlock(task, engine, options, runId, job, null)
            )
            // Reached only when execute returns normally.
            tracker.markCompleted()
        } catch (e: CancellationException) {
            cancellation = e
            throw e
        } finally {
            // Only a cancellation is handed on as the close cause
            engine.isRunning = false
            tracker.close(cancellation)
            // Cleared last, after the tracker has been closed.
            engine.isStarted = false
        }
    }
}
