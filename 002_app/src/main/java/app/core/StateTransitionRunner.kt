/*
 * Runs work against the owner's connection and sessions. executeAction begins a transaction in the
 * requested mode and runs the block with an ActionRunnable bound to this runner. It marks the
 * transaction successful only if the block returns, and always ends it, so an exception ends it
 * without that mark. runWithSession opens a named session on the owner, runs the action, and
 * closes the session afterwards, handing any thrown failure to the close.
 */
package app.core

class StateTransitionRunner(
    val owner: ActionHost
) : RequestSource, DataProvider2 {

    override suspend fun fetch(): Boolean {
        return owner.connection.isInTransaction()
    }

    override suspend fun <R> runTransaction(
        mode: TransactionMode,
        block: suspend (ActionRunnable) -> R
    ): R {
        return executeAction(mode, block)
    }

    override fun provide(): Scope {
        return owner
    }

    override suspend fun <R> runWithSession(
        sessionName: String,
        action: (Session) -> R
    ): R {
        val session = owner.openSession(sessionName)

        var failure: Throwable? = null
        try {
            return action(session)
        } catch (e: Throwable) {
            failure = e
            throw e
        } finally {
            CertUtils.closeFinally(session, failure)
        }
    }

    suspend fun <R> executeAction(
        n: TransactionMode,
        xz: suspend (ActionRunnable) -> R
    ): R {
        val connection = owner.connection
        connection.isInTransaction()
        // Mode ordinal 0 uses plain begin, 1 immediate and 2 exclusive; any other ordinal throws
        // before a transaction starts.
        when (n.ordinal) {
            0 -> connection.beginTransaction()
            1 -> connection.beginImmediateTransaction()
            2 -> connection.beginExclusiveTransaction()
            else -> throw NoWhenBranchMatchedException()
        }

        try {
            val result = xz.invoke(ActionRunnable(this, 1.toByte()))
            connection.setTransactionSuccessful()
            return result
        } finally {
            connection.endTransaction()
            connection.isInTransaction()
        }
    }
}
