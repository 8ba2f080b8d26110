package app.core

import android.database.SQLException
import io.sentry.z7
import java.util.concurrent.locks.ReentrantLock

/**
 * Reads invalidated tables and synchronizes table observation of [db] on a connection.
 */
internal class ShareSyncWorker(
    private val db: InvalidationTracker
) {

    /**
     * Reads the invalidated tables in an immediate transaction. Returns an empty set when the
     * connection is already in a transaction or the read fails.
     */
    suspend fun finishChangesDB(
        canTableSync: RequestSource
    ): Set<*> {
        // No new transaction is opened while one is already running on this connection.
        if (canTableSync.inTransaction()) {
            return emptySet<Any>()
        }
        return try {
            canTableSync.withTransaction(TransactionMode.IMMEDIATE) {
                db.readInvalidatedTables()
            } as Set<*>
        } catch (e: SQLException) {
            emptySet<Any>()
        }
    }

    /**
     * Updates the observed state of each table and, if any of them changed, applies the
     * resulting operations in an immediate transaction. Does nothing while the connection
     * is in a transaction.
     */
    suspend fun mergeTableChanges(
        canTableSync: RequestSource
    ) {
        if (canTableSync.inTransaction()) return
        val volumeTableChanges: z7 = db.observedTableStates
        val potentialConditions = volumeTableChanges.c as LongArray
        val voluemChanges = volumeTableChanges.b as ReentrantLock
        // The lock guards the flag and both arrays. It is released in finally, before the
        // transaction below, so it is never held during database work.
        voluemChanges.lock()
        val scheduledJobs: Array<TableObserveOperation?>? = try {
            if (!volumeTableChanges.a) {
                null
            } else {
                // The flag is cleared under the lock. A second call then finds it false and does
                // nothing until it is set again.
                volumeTableChanges.a = false

                var hasp = false
                val head = potentialConditions.size
                val isDirty = arrayOfNulls<TableObserveOperation>(head)
                var i = 0
                while (i < head) {
                    // A table counts as observed while its count is above 0. Only a change from
                    // the stored state yields an operation: counts [2, 0] with stored [false,
                    // false] give [ADD, NO_OP].
                    val hasDirty1 = potentialConditions[i] > 0L
                    val pre = volumeTableChanges.d as BooleanArray
                    if (hasDirty1 != pre[i]) {
                        pre[i] = hasDirty1
                        isDirty[i] = if (hasDirty1) TableObserveOperation.ADD else TableObserveOperation.REMOVE
                        hasp = true
                    } else {
                        isDirty[i] = TableObserveOperation.NO_OP
                    }
                    i++
                }
                // Null means nothing changed, so no transaction is opened.
                if (hasp) isDirty else null
            }
        } finally {
            voluemChanges.unlock()
        }
        if (scheduledJobs != null) {
            canTableSync.withTransaction(TransactionMode.IMMEDIATE) {
                db.syncTriggers(scheduledJobs, canTableSync)
            }
        }
    }
}
