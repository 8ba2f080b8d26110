/*
 * Runs block with a raw connection. When lazyStart is false it runs directly; otherwise it runs
 * inside a transaction whose mode depends on deferredStart. For immediate transactions started
 * outside an existing one, the change tracker is synced before the block and refreshed after it.
 */
package app.core

class ScopedBlockLambda(
    private val block: (Any?) -> Any?,private val owner: DatabaseHandle,private val lazyStart: Boolean,private val deferredStart: Boolean) :
    suspend (ConnectionTransactor) -> Any? {

    override suspend fun invoke(transactor: ConnectionTransactor): Any? {
        if (!lazyStart) {
            return block.invoke((transactor as ConnectionWrapper).rawConnection())
        }

        val dispatchMode = if (deferredStart) TransactionMode.DEFERRED else TransactionMode.IMMEDIATE

        // Writing transactions bring the change tracker up to date first
        if (!deferredStart && !transactor.isInTransaction()) {
            owner.changeTracker().sync()
        }

        val pendingResult = transactor.withTransaction(dispatchMode, TransactionBlockLambda(0, block, null))
        // Deferred transactions return here, without the tracker refresh.
        if (deferredStart) {
            return pendingResult
        }

        if (!transactor.isInTransaction()) {
            val tracker = owner.changeTracker()
            tracker.refresher.refresh(tracker.refreshStarted, tracker.refreshFinished)
        }
        return pendingResult
    }
}
