/*
 * Coordinates reads and writes of one persisted value, with the last known state cached in
 * `errorCollector` as initial, ready, read-error or failed. Storage and the lock coordinator are
 * built lazily on first use. `startCollection` and `stopCollection` count collectors under
 * `mutex`, so that one shared collection job runs only while at least one collector is active.
 * `updateWithTransform` makes sure the data has been read before it runs a transform with
 * exclusive storage access, and it always completes the message's ack. Reads compare the storage
 * version with the cached ready state to avoid reloading, and an unreadable file is replaced by a
 * recovered value that is written back.
 */
package app.core

import com.google.firebase.datastorage.JavaDataStorage
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.completeWith

class DataStoreImpl(
    val appContext: DataStoreFiles,
    migrations: List<Any?>,
    val storeLocation: MultiWrapper,
    val scope: CoroutineScope,
) : DataResolver {

    val dataStore: LambdaFlow =
        LambdaFlow(MultiStateCoroutine(this, null, 4), 7)

    /**
     * Changed only while `mutex` is held, in start and stop collection.
     */
    var collectorCount: Int = 0
    val mutex: SessionMutex = SessionMutex()
    /**
     * Non-null only while `collectorCount` is above zero.
     */
    var collectionJob: JobHandle? = null
    val errorCollector: StateHolder = StateHolder()
    val migrations: ComputerAlertsController =
        ComputerAlertsController(this, migrations)
    /**
     * The two factory kinds, 1 and 0, produce the lock coordinator and the storage connection.
     */
    val lazyMigrator: LazyValue =
        LazyValue(FileDataStoreFactory(this, 1))
    val lazyStorage: LazyValue =
        LazyValue(FileDataStoreFactory(this, 0))

    val coordinator: SessionFactory

    init {
        val completionAction = io.sentry.okhttp.b(this, 6)
        val consumer = SuspendLambdaState2(this, null, 11)
        val actor = SessionFactory()
        actor.scope = scope
        actor.consumer = consumer
        actor.channel = ComposeHelpers4.createChannel(Int.MAX_VALUE, 6, null)
        actor.pendingCount = ActivityLaunchCallback(20)
        // A scope without a job registers no completion handler.
        val parentJob = scope.coroutineContext[DisplayHelper.jobKey] as CallbackHolder?
        parentJob?.invokeOnCompletion(io.sentry.android.replay.capture.f(completionAction, actor, 4))
        coordinator = actor
    }

    override val data: CoroutineScope3
        get() = dataStore

    /**
     * Any element from an enclosing resolve is checked against this store first. A new element
     * chained to it then wraps the transform task.
     */
    override suspend fun resolve(transform: Function2<*, *, *>): Any? {
        val parent = coroutineContext[DisplayHelper.updatingKey] as UpdatingContextElement?
        parent?.assertNotUpdating(this)
        return CoroutineUtils.withContext(
            UpdatingContextElement(parent, this),
            CoroutineTask5(this, transform, null, 22),
        )
    }

    /**
     * Must pair with `startCollection`. With two collectors, the first stop leaves a count of 1
     * and the job keeps running, and the second stop cancels it.
     */
    suspend fun stopCollection() {
        mutex.lock()
        try {
            collectorCount -= 1
            if (collectorCount == 0) {
                collectionJob?.cancel(null)
                collectionJob = null
            }
        } finally {
            mutex.unlock(null)
        }
    }

    fun getStorage(): StorageConnection = lazyStorage.value as StorageConnection

    suspend fun updateWithTransform(message: UpdateMessage) {
        val ack = message.ack
        val result = runCatching {
            when (val state = errorCollector.current()) {
                is ReadyState ->
                    getStorage().runExclusive(DataStoreUpdate(this, message.callerContext, message.transform, null))
                is ReadErrorState, is InitialState -> {
                    // `lastState` is the state the sender saw. If the failure is new it is
                    // rethrown, and if it is the same one the read is retried.
                    if (state !== message.lastState) {
                        throw (state as ReadErrorState).cause
                    }
                    // Data has not been read yet: read it before applying the update
                    migrate()
                    getStorage().runExclusive(DataStoreUpdate(this, message.callerContext, message.transform, null))
                }
                is FailedState -> throw state.failure
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Completing with either the value or the exception ensures the sender waiting on the ack
        // always resumes.
        ack.completeWith(result)
    }

    suspend fun startCollection() {
        mutex.lock()
        try {
            collectorCount += 1
            // Only the first collector launches the job, and later collectors share it.
            if (collectorCount == 1) {
                collectionJob = CoroutineUtils.launch(
                    scope,
                    null,
                    null,
                    CollectorTask(this, null, 0),
                    3,
                )
            }
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun migrate() {
        // The version is read before migrating, so a failure is recorded against the version seen
        // before the attempt. The error is then rethrown.
        val version = getStorage().readVersion()
        try {
            migrations.runAll()
        } catch (e: Throwable) {
            errorCollector.update(ReadErrorState(e, version))
            throw e
        }
    }

    suspend fun readCurrentState(exclusive: Boolean): DataState {
        val current = errorCollector.current()
        if (current is InitialState) {
            // An initial state here means no read was ever attempted.
            error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        }

        val version = getStorage().readVersion()
        val isReady = current is ReadyState
        // For example, a cached version 5 with storage at 5 returns the cache, while storage at 6
        // forces a reread. -1 stands for having no cached version.
        val cachedVersion = if (isReady) current.version else -1

        // The cached state is still current
        if (isReady && version == cachedVersion) {
            return current
        }

        val result = (if (!exclusive) {
            getStorage().runShared(ReadAtVersionTask(this, cachedVersion, null, 0))
        } else {
            getStorage().runExclusive(ExclusiveReadTask(this, null))
        }) as Pair<*, *>
        val state = result.first as DataState
        // The task's second value decides whether the new state replaces the cache.
        if (result.second as Boolean) {
            errorCollector.update(state)
        }
        return state
    }

    suspend fun readData(locked: Boolean): ReadyState {
        try {
            if (locked) {
                val value = (lazyMigrator.value as ProcessCoordinator).runLocked(ReadUnderLockTask(3, null))
                // A null value gets hash 0.
                val hash = value?.hashCode() ?: 0
                val version = getStorage().readVersion()
                return ReadyState(hash, version, value)
            }
            val version = getStorage().readVersion()
            return getStorage().runShared(ReadAtVersionTask(this, version, null, 1)) as ReadyState
        } catch (ex: StorageReadException) {
            // Replace the unreadable data with the recovered value and write it back
            val newData = Ref.ObjectRef<Any?>()
            // The recovery value is derived from the configured recovery and the read failure.
            newData.element = JavaDataStorage.b((storeLocation.value as StorageConfig).recovery, ex)
            val newVersion = Ref.IntRef()
            try {
                val update = DataStoreUpdate(newData, this, newVersion, null)
                // The locked path already holds the coordinator lock, so it runs the write
                // directly instead of taking exclusive storage access.
                if (locked) {
                    update.invoke()
                } else {
                    getStorage().runExclusive(UpdateWrapperTask(update, null, 1))
                }
            } catch (e: Throwable) {
                // The original read error stays primary, and the write failure is attached to it.
                ex.addSuppressed(e)
                throw ex
            }
            val value = newData.element
            // `newVersion` is filled in by the update that wrote the recovered value.
            return ReadyState(value?.hashCode() ?: 0, newVersion.element, value)
        }
    }

    suspend fun writeValue(value: Any?, updateCache: Boolean): Int {
        val version = Ref.IntRef()
        (lazyMigrator.value as ProcessCoordinator).runWriteLocked(WriteTask(version, this, value, updateCache, null))
        // Set by `WriteTask` inside the write lock, and left at 0 if the task never assigns it.
        return version.element
    }
}
