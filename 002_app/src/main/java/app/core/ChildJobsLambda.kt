/*
 * Builds a VersionedData snapshot. It reads the source's current data, hands an InitTaskScope
 * subscriber to each queued task of scope and clears the queue. It then marks initialization done
 * under the lock and returns the collected value's hash together with the current version.
 */
package app.core

class ChildJobsLambda(
    private val source : WorkDatabaseTracker,
    private val scope: DataStoreImpl)
    : suspend () -> VersionedData {

    override suspend fun invoke(): VersionedData {
        val updateLock = SuspendLockImpl()
        val initialized = BooleanHolder()
        val collectorState = ValueHolder()
        collectorState.value = source.readData(true).value

        val subscriber = InitTaskScope(updateLock, initialized, collectorState, source)
        val tasks = scope.pendingTasks
        if (tasks != null) {
            for (task in tasks) {
                task.invoke(subscriber)
            }
        }
        scope.pendingTasks = null

        // The flag is set while holding updateLock, the same lock given to the subscriber, so the
        // change is ordered against anything that subscriber does while holding it.
        updateLock.lock()
        try {
            initialized.value = true
        } finally {
            updateLock.unlock(null)
        }

        val resultValue = collectorState.value
        // A null value hashes to 0.
        val resultHash = resultValue?.hashCode() ?: 0
        val version = source.versionProvider().currentVersion()
        return VersionedData(resultHash, version, resultValue)
    }
}
