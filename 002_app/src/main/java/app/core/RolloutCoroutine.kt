/*
 * Runs one of thirteen suspend operations, chosen by a numeric kind, against four untyped stored
 * values plus a per-call input. invoke casts the stored values to the types each branch expects,
 * so a kind paired with values of the wrong type fails with ClassCastException when called. The
 * branches cover view-model work (rollout setup, contact removal, QR assignment, sort syncing),
 * shared-flow start policies, frame and message loops, lock-guarded execution, table-change
 * observation and a worker's foreground notification. Each branch keeps its state in the objects
 * it is given, and the class holds only the immutable values.
 */
package app.core

import android.content.Context
import android.view.textclassifier.TextClassifier
import com.ixnevan.apidefinitions.account.models.CompanyPermission
import com.ixnevan.apidefinitions.account.models.LicenseFeature
import com.ixnevan.apidefinitions.rolloutconfigurations.models.RolloutConfiguration
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * The values are positional, and each kind reads only the ones it needs: kind 1 uses third and
 * fourth and ignores first and second.
 */
class RolloutCoroutine(
    private val kind: Byte,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) {

    /**
     * input is read only by kinds 3, 5, 9, 10 and 11, where it supplies the running CoroutineScope
     * or the downstream collector; kind 12 and any value above it fall to the worker-notification
     * branch.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(input: Any?): Any? = when (kind.toInt()) {
        0 -> addRemoteDeviceRollout(third as AddRemoteDeviceViewModel)
        1 -> removeContact(third as ContactInfoViewModel, fourth as Contact)
        2 -> syncSortOrder(
            first as ContactsScreenUiState,
            second as SessionContext,
            third as MutableValue<SortOrder>,
            fourth as MutableValue<ContactFilter>,
        )
        3 -> processSessionEvents(fourth as SessionEventLoop, input as CoroutineScope)
        4 -> launchSharing(
            first as SharingStarted,
            second as Flow<Any?>,
            third as MutableStateFlow<Any?>,
            fourth,
        )
        5 -> runFrameLoop(third as MutableValue<Any?>, fourth as ProgressAnimator, input as CoroutineScope)
        6 -> runTextClassification(third as TextClassifierHelper, fourth as suspend (TextClassifier) -> Any?)
        7 -> runQrAssignment(
            first as QrCodeAssignmentViewModel,
            second as List<Any?>,
            third as List<Any?>,
            fourth as List<Any?>,
        )
        8 -> runLocked(third as SessionMutex, fourth as suspend (CoroutineScope) -> Any?)
        9 -> runExclusive(
            second as (CoroutineScope) -> Any?,
            third as AtomicReference<ActiveEntry?>,
            fourth as suspend (Any?) -> Any?,
            input as CoroutineScope,
        )
        10 -> pumpMessages(fourth as MessagePump, input as CoroutineScope)
        11 -> observeTables(
            second as TableChangeTracker,
            third as IntArray,
            fourth as Array<String>,
            input as FlowCollector<Set<String>>,
        )
        else -> runWorkerNotification(
            first as TrackedWorker,
            second as WorkSpecInfo,
            third as ForegroundUpdater,
            fourth as Context,
        )
    }

    /**
     * Editing device configs needs all four conditions: company membership, ManageAdmins, the
     * custom-module license feature, and either edit permission. A company admin with the license
     * but only EditOwnCustomModuleConfigs qualifies, while a null rights object makes
     * configAccessRights false.
     */
    private suspend fun addRemoteDeviceRollout(vm: AddRemoteDeviceViewModel) {
        // The fetched account is stored before the null check, so a failed fetch leaves
        // accountInfoSource null and returns without touching the loading flag.
        vm.accountInfoSource = vm.fetchAccountInfo()
        val account = vm.accountInfoSource ?: return

        val accountCompanyInfo = account.accountCompanyInfo
        val isInCompany = accountCompanyInfo.isInCompany
        val accountRights = account.rights
        val effectivePermissions = accountRights?.effectivePermissions
        val configAccessRights = effectivePermissions?.contains(CompanyPermission.ManageAdmins) == true
        val effectiveLicenseFeatures = account.effectiveLicenseFeatures
        val isCustomModuleAllowed =
            effectiveLicenseFeatures.any { it == LicenseFeature.ConnectionsToCustomModules.value }
        val editAll = account.rights?.effectivePermissions?.contains(CompanyPermission.EditAllCustomModuleConfigs) == true
        val editOwn = account.rights?.effectivePermissions?.contains(CompanyPermission.EditOwnCustomModuleConfigs) == true
        val editAllowed = isInCompany &&
            configAccessRights &&
            isCustomModuleAllowed &&
            (editAll || editOwn)

        vm.uiStateFlow.update { it.copy(showDeviceConfigs = editAllowed) }
        if (!editAllowed) {
            vm.setLoading(false)
            return
        }

        // Joining the account job first makes deviceList reflect its result; a non-empty list
        // means devices already exist, so no rollout configuration is created.
        val accountJob = vm.accountJob
        if (accountJob != null) {
            accountJob.join()
        }
        if (vm.uiStateFlow.value.deviceList.isNotEmpty()) {
            vm.setLoading(false)
            return
        }

        vm.rolloutConfiguration = vm.createRolloutConfiguration(account)
        // A null configuration returns here without clearing loading or creating the custom
        // module.
        val rollout = vm.rolloutConfiguration ?: return
        Logger2.info("AddRemoteDeviceViewModel", "Rollout configuration created with id: ${rollout.rolloutConfigurationId}")
        vm.createCustomModule(rollout)
    }

    /**
     * The repository call runs on the IO dispatcher and returns a Result. On failure, only
     * RemoveFailed is emitted and the saving flag is cleared.
     */
    private suspend fun removeContact(vm: ContactInfoViewModel, contact: Contact) {
        val result = withContext(vm.ioDispatcher) { vm.repository.removeContact(contact) }
        val error = result.exceptionOrNull()
        if (error != null) {
            vm.isSaving = false
            ErrorLog.log("Failed to remove contact: ", error.message, "ContactInfoScreenViewModel")
            vm.emitEvent(ContactInfoEvent.RemoveFailed)
            return
        }

        // Removed is emitted before the identity check, so listeners learn of success even when
        // the removed contact is not the one on screen.
        vm.emitEvent(ContactInfoEvent.Removed)
        if (!contact.isSameAs(vm.uiState.value.originalContact)) {
            vm.isSaving = false
            return
        }

        if (contact.rights.canEdit()) {
            vm.reloadContact(contact.contactId)
        }

        // When neither a personal nor a company contact remains, a deletable contact opens the
        // confirmation dialog; otherwise eventFlow receives a Unit signal.
        if (vm.personalContact == null && vm.companyContact == null) {
            if (contact.rights.canDelete()) {
                vm.mutableUiState.update { it.copy(showRemoveContactConfirmationDialog = true) }
            } else {
                vm.eventFlow.emit(Unit)
            }
        }
        vm.isSaving = false
    }

    /**
     * Each changed field triggers its own refresh(0) before its stored value is updated, so
     * changing both the sort order and the filter refreshes twice.
     */
    private suspend fun syncSortOrder(
        state: ContactsScreenUiState,
        session: SessionContext,
        sortFlow: MutableValue<SortOrder>,
        selectedFlow: MutableValue<ContactFilter>,
    ) {
        if (sortFlow.value != state.sortOrder) {
            session.refresh(0)
            sortFlow.value = state.sortOrder
        }
        if (selectedFlow.value != state.selectedFilter) {
            session.refresh(0)
            selectedFlow.value = state.selectedFilter
        }
    }

    /**
     * Events other than SessionStartEvent are ignored. After a start, runSession's callback reads
     * the next event into the shared variable, so the outcome check sees the last event received:
     * a result or a stop is reported, and anything else is dropped.
     */
    private suspend fun processSessionEvents(loop: SessionEventLoop, scope: CoroutineScope) {
        while (scope.isActive) {
            var event: SessionEvent? = null
            event = loop.eventChannel?.receive()
            val current = event
            if (current is SessionStartEvent) {
                loop.onStart(current)
                try {
                    loop.runSession { event = loop.eventChannel?.receive() }
                    when (val outcome = event) {
                        is SessionResultEvent -> loop.onResult(outcome)
                        is SessionStopEvent -> loop.onStopped()
                        else -> Unit
                    }
                } catch (e: CancellationException) {
                    // A cancelled session is treated like a stop.
                    loop.onStopped()
                }
            }
        }
    }

    /**
     * Eagerly collects upstream into the state flow at once. Lazily waits for the first subscriber
     * and then never stops.
     */
    private suspend fun launchSharing(
        started: SharingStarted,
        upstream: Flow<Any?>,
        shared: MutableStateFlow<Any?>,
        initialValue: Any?,
    ) {
        when {
            started === SharingStarted.Eagerly -> upstream.collect(shared)
            started === SharingStarted.Lazily -> {
                shared.subscriptionCount.first { it > 0 }
                upstream.collect(shared)
            }
            else -> started.command(shared.subscriptionCount)
                .dropWhile { it != SharingCommand.START }
                .distinctUntilChanged()
                .distinctUntilChanged()
                .collectLatest { command ->
                    when (command) {
                        SharingCommand.START -> upstream.collect(shared)
                        SharingCommand.STOP -> Unit
                        // Upstream collection is already cancelled by collectLatest at this point,
                        // and the state flow is reset to the fourth stored value.
                        SharingCommand.STOP_AND_RESET -> shared.value = initialValue
                    }
                }
        }
    }

    /**
     * Never returns. Each frame advances the animator with the frame time and the current target,
     * and a progress of 0 means it is at rest.
     */
    private suspend fun runFrameLoop(
        target: MutableValue<Any?>,
        animator: ProgressAnimator,
        scope: CoroutineScope,
    ): Nothing {
        // Starting at 1 ensures the first frame runs before any idle check.
        var progress = 1.0f
        while (true) {
            withFrameTime { frameTime -> progress = animator.advance(frameTime, target.value) }
            if (progress == 0.0f) {
                // Idle until the next change before animating again.
                observeSnapshot { scope.isActive }.first { it }
            }
        }
    }

    /**
     * The mutex guards only obtaining the classifier: a live one is reused, and a missing or
     * destroyed one is created within 300 ms. The lock is released in finally even if creation
     * times out. The block then runs outside the lock with a 200 ms limit, and overrunning throws
     * TimeoutCancellationException.
     */
    private suspend fun runTextClassification(
        helper: TextClassifierHelper,
        block: suspend (TextClassifier) -> Any?,
    ): Any? {
        val mutex = helper.mutex
        mutex.lock()
        val classifier = try {
            val current = helper.textClassifier
            if (current != null && !current.isDestroyed) {
                current
            } else {
                withTimeout(300L.milliseconds) { helper.createTextClassifier() }
            }
        } finally {
            mutex.unlock(null)
        }
        return withTimeout(200L.milliseconds) { block(classifier) }
    }

    /**
     * On success, the new configuration's deployment string becomes the PIN and its id becomes the
     * assignment id. On failure, the assignment is cancelled and a Unit failure signal is emitted.
     */
    private suspend fun runQrAssignment(
        vm: QrCodeAssignmentViewModel,
        groupIds: List<Any?>,
        accountIds: List<Any?>,
        policyIds: List<Any?>,
    ) {
        val config = RolloutConfiguration(
            groupIds,
            accountIds,
            "temporary-config-for-QR-code-assignment",
            policyIds = policyIds,
        )
        val created = vm.client.createConfiguration(config)
        val error = created.exceptionOrNull()
        if (error == null) {
            val value = created.getOrNull() as RolloutConfiguration
            vm.pinState.value = value.deploymentString.toString()
            vm.assignmentId.value = value.rolloutConfigurationId
            return
        }
        vm.cancelAssignment()
        vm.failureEvents.emit(Unit)
    }

    /**
     * coroutineScope keeps the lock held until every child the block launches has finished, and
     * finally releases it on failure or cancellation too.
     */
    private suspend fun runLocked(mutex: SessionMutex, block: suspend (CoroutineScope) -> Any?) {
        mutex.lock()
        try {
            coroutineScope { block(this) }
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Keeps at most one active entry in the shared reference. If call A is running and call B
     * starts, B swaps itself in, cancels A's job and waits for it to end before running its own
     * block.
     */
    private suspend fun runExclusive(
        factory: (CoroutineScope) -> Any?,
        current: AtomicReference<ActiveEntry?>,
        block: suspend (Any?) -> Any?,
        scope: CoroutineScope,
    ): Any? {
        // factory runs with the caller's scope before the swap, and its result is the value later
        // passed to block.
        val entry = ActiveEntry(scope.coroutineContext.job, factory(scope))
        val previous = current.getAndSet(entry)
        if (previous != null) {
            previous.job.cancelAndJoin()
        }
        try {
            return block(entry.value)
        } finally {
            // Clear the slot only while it still holds this entry.
            while (!current.compareAndSet(entry, null) && current.get() === entry) {
            }
        }
    }

    /**
     * Each message goes to whatever target is current when it is delivered, so a target change
     * applies from the next message. activeLoop is cleared whether the loop ends by cancellation
     * or by a failed receive.
     */
    private suspend fun pumpMessages(pump: MessagePump, scope: CoroutineScope) {
        try {
            while (scope.coroutineContext.isActive) {
                val target = pump.target
                pump.deliver(target, pump.messages.receive())
            }
        } finally {
            pump.activeLoop = null
        }
    }

    /**
     * Never returns normally: it registers interest in the tables, collects version arrays until
     * cancelled, and unregisters in finally.
     */
    private suspend fun observeTables(
        tracker: TableChangeTracker,
        tableIds: IntArray,
        tableNames: Array<String>,
        collector: FlowCollector<Set<String>>,
    ): Nothing {
        // Count observers per table; a table gaining its first observer needs its triggers synced.
        val counter = tracker.observedCounts
        var added = false
        (counter.b as ReentrantLock).withLock {
            for (tableId in tableIds) {
                // The post-increment compares the old count, so only a 0 to 1 change counts as
                // added. For ids {0, 1}, counts [0, 2] become [1, 3], and only table 0 triggers
                // the sync.
                if ((counter.c as LongArray)[tableId]++ == 0L) {
                    counter.a = true
                    added = true
                }
            }
        }
        if (added) {
            // Triggers are synced on the database's context after the lock has been released.
            withContext(WorkUtils.databaseContext(tracker.database)) {
                tracker.syncTriggers()
            }
        }
        try {
            var lastVersions: LongArray? = null
            tracker.versionFlow.collect { versions ->
                val previous = lastVersions
                lastVersions = versions
                // The first versions array always emits. Later arrays emit only if a watched
                // table's version changed, and the emitted set always holds every given name, not
                // just the changed ones.
                if (previous == null || tableIds.any { previous[it] != versions[it] }) {
                    collector.emit(tableNames.toSet())
                }
            }
        } finally {
            val releaseCounter = tracker.observedCounts
            (releaseCounter.b as ReentrantLock).withLock {
                for (tableId in tableIds) {
                    // Release mirrors registration: a count falling from 1 to 0 sets the flag, but
                    // no sync runs here.
                    if ((releaseCounter.c as LongArray)[tableId]-- == 1L) {
                        releaseCounter.a = true
                    }
                }
            }
        }
    }

    /**
     * A worker marked important must supply ForegroundInfo, or an IllegalStateException naming its
     * class is thrown. setForeground is scheduled on the updater's serial executor and wrapped in
     * a future.
     */
    private suspend fun runWorkerNotification(
        worker: TrackedWorker,
        workSpec: WorkSpecInfo,
        updater: ForegroundUpdater,
        context: Context,
    ): Any? {
        val name = workSpec.workerClassName
        val foregroundInfo = worker.foregroundInfoAsync().awaitFor(worker)
            ?: throw IllegalStateException("Worker was marked important ($name) but did not provide ForegroundInfo")
        WorkLogger.get().debug(ForegroundRunnable.TAG, "Updating notification for $name")
        val id = worker.parameters.id
        val serialExecutor = updater.taskExecutor.serialExecutor
        val future = WorkUtils.futureOf(
            io.sentry.q7(
                serialExecutor,
                Runnable { updater.setForeground(context, id, foregroundInfo) },
                20.toByte(),
            ),
        )
        // A future that is already done returns its value directly, with ExecutionException
        // unwrapped to its cause. Otherwise the coroutine suspends until a listener, run on the
        // completing thread, resumes it.
        if (future.delegate.isDone) {
            try {
                return FutureUtils.getUninterruptibly(future)
            } catch (e: ExecutionException) {
                throw e.cause!!
            }
        }
        return suspendCancellableCoroutine<Any?> { continuation ->
            future.addListener(
                Runnable { continuation.resume(FutureUtils.getUninterruptibly(future)) },
                SameThreadExecutor.INSTANCE,
            )
            continuation.invokeOnCancellation(io.sentry.okhttp.b(future, 8.toByte()))
        }
    }
}
