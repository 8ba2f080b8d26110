/*
 * Bundles one untyped target object with a byte tag, and plays whichever role the constructor set
 * up: listener registry, Keyset holder, image cache key builder and reader, input and navigation
 * callback, or device and group API client. Methods that use target cast it to the type they need,
 * so each one only works on instances built with that kind of target; any other target throws
 * ClassCastException at the cast. The OneAPI suspend methods first wait on SuspendDelayChecker,
 * then forward to the legacy devices API and turn the response into a Result. The keyset path runs
 * through fromKeyset and reloadKeyset, which build tag-3 instances holding a Keyset, and
 * generateKey, which draws unused ids from generateNonZeroRandomInt and containsKeyId. The
 * listener methods share the tag-11 SparseArray target and the companion's nextKey counter.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.util.SparseArray
import android.view.MenuItem
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixnevan.apidefinitions.legacydevices.models.BuddyIdList
import com.ixnevan.apidefinitions.legacydevices.models.Device
import com.ixnevan.apidefinitions.legacydevices.models.DeviceListResponse
import com.ixnevan.apidefinitions.legacydevices.models.DeviceMeta
import com.ixnevan.apidefinitions.legacydevices.models.DeviceSearchRequest
import com.ixnevan.apidefinitions.legacydevices.models.GroupEditModel
import com.ixnevan.apidefinitions.legacydevices.models.GroupListResponse
import com.ixnevan.apidefinitions.legacydevices.models.GroupShareModel
import com.ixnevan.apidefinitions.manageddevices.models.GroupIdList
import com.ixnevan.apidefinitions.manageddevices.models.PermissionSet
import com.ixnevan.commonresourcelib.swig.IPCMessagesSignalsHelper
import com.ixnevan.commonresourcelib.swig.IPCMessagesViewModelLocator
import com.ixnevan.remotecontrollib.swig.INavigationViewModelSWIGJNI
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PListNavigationStatisticsViewModelSWIGJNI
import java.io.CharConversionException
import java.io.FileNotFoundException
import java.io.Serializable
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.UUID

class OneApiDeviceRepository : InputSink, AnnotationHolder, MenuSelectionCallback, DialogCallback,
        SessionControllerFactory, Marker7, AdapterListener, FragmentHost, ItemClickHandler, StatisticsReporter,
        FloatProgressSource {
    /**
     * Tag set by each constructor; toString branches on it, with 3 meaning a Keyset target and 6 a
     * PackageEntry target, and any other value falling back to the default string.
     */
    @JvmField
    val type: Byte
    /**
     * Holds whatever object the chosen constructor supplied; each target-dependent method casts it
     * to its own expected type, so calling a method meant for another kind of target fails at the
     * cast.
     */
    @JvmField
    var target: Any? = null

    /**
     * Tag 21: keeps the IPC messages view model as target, after wiring a dialog callback built
     * from the tracker and a toast callback to it.
     */
    constructor(t: ActivityTracker) {
        type = 21
        val ccxx = ShowDialogMessageCallback(t)
        val ccxy = ShowToastMessageCallback()

        val model = IPCMessagesViewModelLocator.GetIIPCMessagesViewModel()
        target = model

        // Pop-up message changes are routed to the dialog callback and tray message changes to the
        // toast callback, both registered on the same view model instance.
        IPCMessagesSignalsHelper.RegisterForPopUpMessageChangedSlot(
                model,
                ccxx
        )
        IPCMessagesSignalsHelper.RegisterForTrayMessageChangedSlot(
                model,
                ccxy
        )
    }

    /**
     * Tag 28: target is a fresh scope from CoroutineUtils, and a flow built around this instance
     * is resolved into a handler that is launched through the given scope holder.
     */
    constructor(cd: CoroutineScopeHolder2) {
        type = 28
        target = CoroutineUtils.createScope()
        val handler = ApiCall
                .resolve(Helpers.createFlow(FlowBlock(this, null, 12.toByte())))

        CoroutineLauncher.launch(cd, null, null, LaunchBlock(handler, null, 25.toByte()), 3)
    }

    /**
     * Generic constructor, used by fromKeyset and reloadKeyset with a Keyset and tag 3; the caller
     * must pair the tag with a matching target, since toString relies on that pairing.
     */
    constructor(target: Any?, type: Byte) {
        this.type = type
        this.target = target
    }

    /**
     * Tag 19 stores the AppHelpers instance that computeCacheKey and readFromMemoryCache cast
     * target to; the second argument is not kept.
     */
    constructor(n: AppHelpers, unused: Continuation2) {
        type = 19
        target = n
    }

    /**
     * Chooses the target from the tag: 11 gives an empty SparseArray for the listener methods, 10
     * a ManagedValuesStore, and any tag not listed a MultiDispatcher over the default dispatcher;
     * tag 12 leaves target null.
     */
    constructor(type: Byte) {
        this.type = type
        when (type.toInt()) {
            11 -> {
                target = SparseArray<Any?>()
            }

            12 -> {

            }

            10 -> {
                val store = ManagedValuesStore()
                target = store
                // Installation is only attempted when the store isn't already composing;
                // Errors.fail is called for a store already marked installed, and release plus the
                // installed flag come after that check.
                if (!store.isComposing) {
                    if (store.isInstalled) {
                        Errors.fail(
                                "ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store "
                                        + "multiple times or into two compositions?"
                        )
                    }
                    store.release()
                    store.isInstalled = true
                }
            }

            else -> {
                val baseDispatcher = CoroutineDispatchers.default
                target = MultiDispatcher(baseDispatcher, 7.toByte())
            }
        }
    }

    /**
     * Maps the selected menu item to a ConnectAction, reports and persists a change of tab, then
     * asks the tab navigator to show the tab; the result is always false. A menu id matching no
     * ConnectAction falls back to ConnectAction.Connect.
     */
    override fun onMenuItemSelected(st: ViewCallback, item: MenuItem): Boolean {
        // With no container attached to the navigation view there is no fragment to act on, so the
        // call returns false and does nothing else.
        val container = (target as BottomNavigationView).r ?: return false

        val action = (container as SelectionListener).fragment as NavigationFragment
        with(action) {
            val connectId = item.itemId
            val newTab = ConnectAction.entries.firstOrNull { it.menuItemId == connectId } ?: ConnectAction.Connect

            val q0 = viewModel
            // Only a changed tab is reported and stored
            if (q0.currentTab != newTab) {
                // Two lookups turn the tab ordinal into a screen id: ordinals 0, 1, 2 and 3 become
                // screen views 1, 2, 3 and 5, which then become ids 0, 1, 2 and 4; for example the
                // tab with ordinal 3 is reported as screen 4.
                val screenView = when (newTab.ordinal) {
                    0 -> 1
                    1 -> 2
                    2 -> 3
                    3 -> 5
                    else -> throw NoWhenBranchMatchedException()
                }

                // A missing native navigation view model only logs a warning; the preference write
                // and the currentTab update below still happen.
                val navigationViewModel = q0.navigationViewModel
                if (navigationViewModel != null) {
                    val screenId = when (screenView) {
                        1 -> 0
                        2 -> 1
                        3 -> 2
                        4 -> 3
                        5 -> 4
                        else -> throw NullPointerException()
                    }
                    INavigationViewModelSWIGJNI.INavigationViewModel_ReportScreenView(
                            navigationViewModel.swigCPtr, navigationViewModel, screenId
                    )
                } else {
                    Logger2.warn(
                            "NavigationFragmentViewModel",
                            "Sending GA statistics failed. ViewModel is null."
                    )
                }

                // The tab's prefValue is saved under CURRENT_TAB with apply, which writes
                // asynchronously, and the in-memory currentTab is updated at once so the next
                // selection compares against the new tab.
                val editor = q0.preferences.edit()
                editor.putInt(
                        "CURRENT_TAB",
                        newTab.prefValue
                )
                editor.apply()
                q0.currentTab = newTab
            }
            // showTab runs on every selection, including a reselection of the current tab; a null
            // tabNavigator skips it.
            tabNavigator?.showTab(newTab, null)
        }
        return false
    }

    /**
     * Picks the session class from the runtime type of the session info and hands each one the
     * AppContextHolder target; any other SessionInfo type yields null.
     */
    override fun createController(
            context: Context, xm: SessionController3, kl: SessionInfo
    ): SessionController2? {
        val holder = target as AppContextHolder
        return when (kl) {
            is WifiSessionInfo -> WifiSession(
                    context, xm, kl, holder
            )

            is RemoteConnectionRequest -> RemoteConnectionSession(
                    context, xm, kl, holder
            )

            is UploadSessionInfo -> UploadSession(
                    context, xm, kl, holder
            )

            else -> null
        }
    }

    override fun getViewModelHolder(): ViewModelHolder = target as ViewModelHolderImpl

    /**
     * A zero velocity returns false without touching the scroller; otherwise any running scroll
     * animation is aborted first so it doesn't compete with the new fling, and the velocity is
     * truncated to an int, e.g. 1234.9f flings at 1234.
     */
    override fun startDifferentialMotionFling(f: Float): Boolean {
        if (f == 0f) return false
        stopDifferentialMotionFling()
        (target as NestedScrollView).fling(
                f.toInt()
        )
        return true
    }

    /**
     * The sign is flipped relative to the view's vertical scroll factor, e.g. a factor of 64f is
     * returned as -64f.
     */
    override fun getScaledScrollFactor(): Float = -((target as NestedScrollView).verticalScrollFactorCompat)

    override fun onDialogCreated(jp: TvDialogFragment) {
        TvDialogFragment.bind(jp, (target as ManagerDevicesFragment).dialogListener())
    }

    /**
     * Key down, key up, onKeys and onText all go to the PanZoomView's delegate; only onKeys and
     * onText refresh the view afterwards.
     */
    override fun onKeyDown(i: Int) {
        (target as PanZoomView).delegate.onKeyDown(i)
    }

    override fun onMenuModeChange(st: ViewCallback) {

    }

    override fun sendStatistics() {
        val statisticsViewModel = (target as BuddyListPartnersAdapter).statisticsViewModel
        PListNavigationStatisticsViewModelSWIGJNI.PListNavigationStatisticsViewModel_SendStatistics(
                statisticsViewModel.swigCPtr, statisticsViewModel, false
        )
    }

    override fun onKeyUp(i: Int) {
        (target as PanZoomView).delegate.onKeyUp(i)
    }

    override fun stopDifferentialMotionFling() {
        (target as NestedScrollView).mScroller.abortAnimation()
    }

    override fun onKeys(ids: IntArray, i: Int) {
        (target as PanZoomView).run {
            delegate.onKeys(ids, i)
            refresh()
        }
    }

    /**
     * Opens the adapter's item at position i through the fragment's item handler; a missing
     * adapter, item or handler makes the call a no-op.
     */
    override fun onItemSelectedAt(i: Int) {
        (target as AlarmMonitoringFragment).run {
            adapter?.itemAt(i)?.let {
                itemHandler?.open(it, true)
            }
        }
    }

    override fun onText(sequence: CharSequence) {
        (target as PanZoomView).run {
            delegate.onText(sequence)
            refresh()
        }
    }

    /**
     * The ManagerDevicesFragment target is used through its BaseDevicesFragment type and opens the
     * item with the same true flag as onItemSelectedAt.
     */
    override fun onItemSelected(ot: ListItem) {
        val fragment: BaseDevicesFragment = target as ManagerDevicesFragment
        fragment.itemHandler?.open(ot, true)
    }

    companion object {
        /**
         * Shared by every instance: addListener reads and increments it while holding the
         * companion monitor, so concurrent calls from any registry each receive a different value.
         */
        @JvmField
        var nextKey: Int = 0

        /**
         * Returns a random positive, non-zero int used as key id.
         */
        @JvmStatic
        fun generateNonZeroRandomInt(): Int {
            // Starting at zero makes the loop below run at least once.
            var r = 0

            val random = SecureRandom()
            val result = ByteArray(4)

            // Masking the first byte with 0x7f clears the sign bit and the loop rejects zero, so
            // results lie in 1..Int.MAX_VALUE; e.g. bytes FF 00 00 01 give 0x7F000001, which is
            // 2130706433.
            while (r == 0) {
                random.nextBytes(result)
                r = result[0].toInt().and(0x7f).shl(24)
                        .or(result[1].toInt().and(0xff).shl(16))
                        .or(result[2].toInt().and(0xff).shl(8))
                        .or(result[3].toInt().and(0xff))
            }
            return r
        }

        /**
         * Decrypts the encrypted keyset read from [zd1] with [bk] and wraps it.
         */
        @JvmStatic
        @Throws(
                CharConversionException::class,
                FileNotFoundException::class,
                GeneralSecurityException::class,
                InvalidProtoException::class
        )
        fun fromKeyset(
                zd1: MultiWrapper,
                bk: MultiStepAction
        ): OneApiDeviceRepository? {
            // Parsing the stored keyset here is outside the catch below, so an
            // InvalidProtoException from this step reaches the caller, as declared.
            val ke = KeysetReader.parse(zd1.read(), ProtoHelpers.emptyRegistry())
            // A keyset with no encrypted bytes is reported as empty and yields null instead of an
            // instance.
            if (ke.encryptedKeyset().size() != 0) {
                val u: Keyset
                try {
                    val encrypted = ke.encryptedKeyset()
                    val size = encrypted.size()
                    val bytes: ByteArray
                    if (size == 0) {
                        bytes = ByteArrayUtils.EMPTY
                    } else {
                        bytes = ByteArray(size)
                        encrypted.copyTo(bytes, size)
                    }
                    // The decrypted bytes must parse as a Keyset with at least one key; a keyset
                    // with none throws GeneralSecurityException, which the catch does not handle,
                    // so it propagates to the caller.
                    u = Keyset.parse(bk.decrypt(bytes, ByteArray(0)), ProtoHelpers.emptyRegistry())
                    if (u.keyCount() <= 0) {
                        throw GeneralSecurityException("empty keyset")
                    }
                } catch (tq: InvalidProtoException) {
                    IllegalStateReporter.report("invalid keyset, corrupted key material")
                    return null
                }
                // Tag 3 makes toString print the keyset info of the wrapped Keyset.
                return OneApiDeviceRepository(u, 3.toByte())
            }
            IllegalStateReporter.report("empty keyset")
            return null
        }

        /**
         * Schedules a prefetch of the item at [i], or returns the empty handle when no executor is attached.
         */
        @JvmStatic
        fun scheduleLazyPrefetch(s: OneApiDeviceRepository, i: Int): PrefetchHandle {
            val state = s.target as LazyState
            val currentTracker = ActivityTrackerHolder.current()
            val readObserver = currentTracker?.readObserver()
            val lastHead = ActivityTrackerHolder.page(currentTracker)
            // The value is read without notifying the current read observer
            val lazyValue = try {
                state.valueState.value as LazyValue
            } finally {
                // The finally restores the tracker's read observer state even when the cast to
                // LazyValue throws.
                ActivityTrackerHolder.post(currentTracker, lastHead, readObserver)
            }
            val scheduler = state.scheduler
            val timeNs = lazyValue.timeNs
            val uiOptimized = state.highPriority
            val lazyItem = LazyItem(i, lazyValue)
            // Without an executor holder nothing can run the task, so the shared empty handle is
            // returned and no trace counter is written.
            val executorHolder = scheduler.executorHolder
            if (executorHolder != null) {
                val owner = scheduler.owner
                val executor = executorHolder.d as PrefetchExecutor
                val isQueue = executor is PrefetchQueue
                // The task gets a TimeBudget from the value's timeNs before it is queued or run.
                val jjtask = PrefetchTask(executorHolder, i, owner, lazyItem)
                jjtask.budget = TimeBudget(timeNs)
                // A PrefetchQueue stores the task with priority 1 for highPriority state and 0
                // otherwise, and posts itself to its view only when not already scheduled, so
                // several calls before the post runs share one post; any other executor receives
                // the task directly through execute.
                if (isQueue) {
                    if (uiOptimized) {
                        val queue = executor as PrefetchQueue
                        queue.pending.add(PrioritizedTask(1, jjtask))
                        if (!queue.scheduled) {
                            queue.scheduled = true
                            queue.view.post(queue)
                        }
                    } else {
                        val queue = executor as PrefetchQueue
                        queue.pending.add(PrioritizedTask(0, jjtask))
                        if (!queue.scheduled) {
                            queue.scheduled = true
                            queue.view.post(queue)
                        }
                    }
                } else {
                    executor.execute(jjtask)
                }

                // Each scheduled index is recorded in a trace counter, and the task itself is
                // returned as the prefetch handle.
                TraceUtils.counter("compose:lazy:schedule_prefetch:index", i)
                return jjtask
            }
            return PrefetchPlaceholder.EMPTY
        }
    }

    /**
     * Looks up by key, not by index; a key not present returns null. Needs the tag-11 SparseArray
     * target.
     */
    @Synchronized
    fun getListener(i: Int): Any? =
            (target as SparseArray<*>).get(i)

    /**
     * Requests the rights of the contacts a group is shared with.
     *
     * @param groupId Group Id the request is related to
     */
    suspend fun getSharedContactRights2(groupId: Int): Result<GroupShareModel> {
        // Every OneAPI method here follows one pattern: if SuspendDelayChecker.awaitFlag(30000L)
        // returns false, no request is sent and a failure carrying IllegalStateException is
        // returned; otherwise the legacy devices API call is made and its response resolved into a
        // Result.
        if (!SuspendDelayChecker.awaitFlag(30000L)) {
            return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        }
        val vr = OneApiHolder.api().legacyDevicesApi().getSharedContactRights(groupId)
        return vr.resolve()
    }

    /**
     * Scans every key of the KeysetHandle's current Keyset; generateKey relies on it to reject ids
     * already in use, and both lock the same monitor, which Kotlin allows to be re-entered.
     */
    fun containsKeyId(i: Int): Boolean {
        synchronized(this) {
            val keys = Collections.unmodifiableList(((target as KeysetHandle).instance as Keyset).keyList())
            for (entry in keys) {
                if ((entry as KeysetKey).keyId() == i) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * order and maxResult are passed to the API unchanged, nulls included.
     */
    suspend fun listDevicesByGroupId2(
            groupId: Int, order: String?, maxResult: Int?
    ): Result<DeviceListResponse> {
        if (!SuspendDelayChecker.awaitFlag(30000L)) {
            return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        }
        val yj = OneApiHolder.api().legacyDevicesApi()
            .listDevicesByGroupId(
                    groupId,
                    order,
                    maxResult
            )
        return yj.resolve()
    }

    /**
     * Builds the memory cache key for [o1] with the first matching keyer, or returns null when
     * memory caching is disabled or no keyer produces a key.
     */
    fun computeCacheKey(
            di: LoadRequest, o1: Any, sf: LoadOptions, z: LoadListener
    ): KeyResult? {
        val memoryCachePolicy = di.memoryCachePolicy
        val extras = di.extras
        // Only DISABLED skips key building; any other policy still gets a key even if reads or
        // writes are off.
        if (memoryCachePolicy == CacheMode.DISABLED) return null

        val pairs = (target as AppHelpers).components.keyers
        val size = pairs.size
        var baseKey: String? = null
        // Keyers are tried in list order; a keyer whose matcher accepts o1 but returns null
        // doesn't end the loop, so the next matching keyer is tried and the first non-null key
        // wins.
        for (i in 0 until size) {
            val pair = pairs[i] as TypedPair
            val keyer = pair.first as UriKeyer
            if ((pair.second as TypeMatcher).matches(o1)) {
                baseKey = when (keyer.kind) {
                    0 -> {
                        val uri = o1 as Uri8
                        // Resource URIs get the night-mode bits of the current configuration
                        // appended, so one resource keys differently in day and night mode, e.g.
                        // night mode (0x20) gives a key ending in :32.
                        if (uri.scheme == "android.resource") {
                            val configuration = sf.context.resources.configuration
                            val nightMode = configuration.uiMode and 0x30
                            "$uri:$nightMode"
                        } else {
                            null
                        }
                    }

                    1 -> {
                        val uri = o1 as Uri8
                        val scheme = uri.scheme
                        // This keyer only handles URIs with no scheme or a file scheme and a
                        // non-null path; asset paths and requests whose fileTimestamp option is
                        // false get no key from it.
                        if (scheme != null && scheme != "file" || uri.path == null) {
                            null
                        } else if (uri.scheme == "file" && UriUtils.pathSegments(uri).firstOrNull() == "android_asset"
                                || !(ExtrasUtils.getFromOptions(sf, ExtraKeys.fileTimestamp) as Boolean)) {
                            null
                        } else {
                            val filePath = UriUtils.filePath(uri)
                            if (filePath != null) {
                                // The file's last-modified time is appended so a rewritten file
                                // maps to a new key, e.g. uri-12345; a null timestamp gives a key
                                // ending in -null.
                                val lastModified = sf.fileSystem.metadata(PathUtils.toPath(filePath))
                                        .lastModifiedMillis as Long?
                                "$uri-$lastModified"
                            } else {
                                null
                            }
                        }
                    }

                    else -> (o1 as Uri8).text
                }
                if (baseKey != null) {
                    break
                }
            }
        }
        if (baseKey == null) {
            return null
        }

        // With transformations requested, the key also carries the target size so different sizes
        // of the same data don't share an entry; the extras are copied first so the request's own
        // map stays unchanged.
        if ((ExtrasUtils.getFromRequest(di, ExtraKeys.transformations) as List<*>).isNotEmpty()) {
            val map = LinkedHashMap(extras)
            map.put("coil#size", sf.size.toString())
            return KeyResult(baseKey, map)
        }
        return KeyResult(baseKey, extras)
    }

    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun generateKey(v: KeyTemplate): KeysetKey {
        val keyData = KeyFormat.createKeyData(v)
        var nextId: Int
        synchronized(this) {
            do {
                nextId = generateNonZeroRandomInt()
            } while (containsKeyId(i = nextId))
        }

        // An UNKNOWN_PREFIX in the template becomes TINK; any other prefix type is kept as is.
        val newPrefix =
                v.outputPrefixType().let { if (it == KeyPrefix.UNKNOWN_PREFIX) KeyPrefix.TINK else it }

        val builder = KeysetKey.newBuilder()
        // copyOnWrite comes before each setter because the setters act directly on the builder's
        // instance.
        builder.copyOnWrite()
        (builder.instance as KeysetKey).setKeyData(keyData)
        builder.copyOnWrite()
        (builder.instance as KeysetKey).setKeyId(nextId)
        builder.copyOnWrite()
        (builder.instance as KeysetKey).setEnabled()
        builder.copyOnWrite()
        (builder.instance as KeysetKey).setOutputPrefixType(newPrefix)
        return builder.build() as KeysetKey
    }

    override fun toString(): String {

        return when (type) {
            3.toByte() -> KeysetInfoUtil.getKeysetInfo(target as Keyset).toString()

            6.toByte() -> {
                val chnl = target as PackageEntry
                "$chnl: ${chnl.items.keys}"
            }
            else -> {
                super.toString()

            }
        }
    }

    /**
     * A null name is wrapped in GroupEditModel as it is; resolveUnit keeps only success or
     * failure, not the response body.
     */
    suspend fun editGroupById2(
            groupId: Int, name: String?
    ): Result<Unit> {
        if (!SuspendDelayChecker.awaitFlag(30000L)) {
            return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        }
        val yj = OneApiHolder.api().legacyDevicesApi()
            .editGroupById(
                    groupId, GroupEditModel(name)
            )
        return yj.resolveUnit()
    }

    /**
     * A null deviceMeta is forwarded unchanged to the patch request.
     */
    suspend fun patchDevice2(
            deviceId: Int, deviceMeta: DeviceMeta?
    ): Result<Device> {
        if (!SuspendDelayChecker.awaitFlag(30000L)) {
            return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        }
        val vr = OneApiHolder.api().legacyDevicesApi()
            .patchDevice(
                    deviceId, deviceMeta
            )
        return vr.resolve()
    }

    suspend fun addDevice2(deviceMeta: DeviceMeta): Result<Device> {
        if (!SuspendDelayChecker.awaitFlag(30000L)) {
            return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        }
        val yj = OneApiHolder.api().legacyDevicesApi()
            .addDevice(
                    deviceMeta
            )
        return yj.resolve()
    }

    /**
     * Keys come from the shared companion counter, so across all registries they are handed out in
     * rising order, which suits SparseArray.append. The nested lock is the companion's monitor.
     */
    @Suppress("UNCHECKED_CAST")
    fun addListener(o1: Any?): Int {
        // Monitors are taken in the order this registry, then the companion; any code that holds
        // both must take them in that order to avoid deadlock.
        synchronized(this) {
            val ssubtask2: Int
            synchronized(Companion) {
                ssubtask2 = nextKey
                nextKey = ssubtask2 + 1
            }
            (target as SparseArray<Any?>).append(ssubtask2, o1)
            return ssubtask2
        }
    }

    /**
     * All UUIDs travel in one BuddyIdList, so the deletion is a single request.
     */
    suspend fun bulkDeleteDevices3(deviceIds: List<UUID>): Result<Unit> {
        if (!SuspendDelayChecker.awaitFlag(30000L)) {
            return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        }
        val yj = OneApiHolder.api().legacyDevicesApi()
            .bulkDeleteDevices(
                    BuddyIdList(deviceIds)
            )
        return yj.resolveUnit()
    }

    suspend fun deleteGroupById2(groupId: Int): Result<Unit> {
        if (!SuspendDelayChecker.awaitFlag(30000L)) {
            return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        }
        val eHandler = OneApiHolder.api().legacyDevicesApi()
        val vr = eHandler.deleteGroupById(groupId)
        return vr.resolveUnit()
    }

    /**
     * Returns the groups of [collection] for which none of the user's managers holds the group
     * administration permission. On failures the whole selection is returned.
     */
    suspend fun filterGroupsByManagerPermission(collection: Collection<UUID>): Serializable {
        val repository = target as AccountRepository

        // Copying into a LinkedHashSet drops duplicate ids and keeps their first-seen order, which
        // the returned set also follows.
        val targetGroupIds = collection.toCollection(LinkedHashSet<UUID>())

        // An empty selection returns an empty set without any request.
        if (targetGroupIds.isEmpty()) {
            return emptySet<UUID>() as Serializable
        }

        // Fetch session information to determine the managers the user acts as
        val sessionResult = (repository as ManagedAccountRepository).getMe()
        val sessionFailure = sessionResult.exceptionOrNull()
        if (sessionFailure != null) {
            LogUtils.logError(
                    "Failed to load session information: ",
                    sessionFailure.message,
                    "ManagedGroupPermissionChecker"
            )
        }
        // A failed call, a null session or a null managers list all return the full selection, so
        // every group counts as lacking the permission.
        val session = sessionResult.getOrNull() ?: return targetGroupIds

        val managerListEntry = session.managers ?: return targetGroupIds
        val sessionManagerIds = managerListEntry.map { it.managerId }.toSet()

        // Fetch details for the targeted groups
        val groupIdList = GroupIdList(targetGroupIds.toList())
        val groupDetailsResult = (repository as ManagedAccountRepository).getGroupDetails(groupIdList)
        val groupDetailsFailure = groupDetailsResult.exceptionOrNull()
        if (groupDetailsFailure != null) {
            LogUtils.logError(
                    "Failed to load group details: ",
                    groupDetailsFailure.message,
                    "ManagedGroupPermissionChecker"
            )
        }
        // Missing group details or a null items list likewise return the full selection.
        val groupDetails = groupDetailsResult.getOrNull() ?: return targetGroupIds

        val groups = groupDetails.items ?: return targetGroupIds

        val groupsByIdentifier = groups.associateBy { it.groupId }

        // A group is kept unless one of its managers is among the user's managers and holds
        // GroupAdministration; a group absent from the details has no managers and is kept. E.g.
        // with user managers {A}, a group managed by A with GroupAdministration is dropped, one
        // where A holds other permissions only is kept.
        return targetGroupIds.filterTo(LinkedHashSet<UUID>()) { id ->
            val managers = groupsByIdentifier[id]?.managers ?: emptyList()
            managers.none { managerEntry ->
                sessionManagerIds.contains(managerEntry.managerId)
                        && managerEntry.permissionSets.contains(PermissionSet.GroupAdministration)
            }
        }
    }

    suspend fun getAllGroups2(
            groupName: String?, showDeleted: Int?
    ): Result<GroupListResponse> {
        if (!SuspendDelayChecker.awaitFlag(30000L)) {
            return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        }
        val vr = OneApiHolder.api().legacyDevicesApi()
            .getAllGroups(groupName, showDeleted
            )
        return vr.resolve()
    }

    /**
     * The query, group ids and limit are sent together in one DeviceSearchRequest body.
     */
    suspend fun filterDevices2(
            query: String, groupIds: List<String>?, maxResult: Int?
    ): Result<DeviceListResponse> {
        if (!SuspendDelayChecker.awaitFlag(30000L)) {
            return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        }
        val api = OneApiHolder.api()
        val pkg = DeviceSearchRequest(
                query, groupIds, maxResult
        )
        val yj = api.legacyDevicesApi().filterDevices(pkg)
        return yj.resolve()
    }

    /**
     * Reads a value for [kt] from the memory cache and returns it only when it fits [k], [mn] and the
     * request's precision.
     */
    @Suppress("UNCHECKED_CAST")
    fun readFromMemoryCache(di: LoadRequest, kt: KeyResult, k: ImageSize, mn: ScaleMode): CacheValue? {
        val memoryCachePolicy = di.memoryCachePolicy
        val precision = di.precision
        // A policy that doesn't allow reads returns null before the cache is touched.
        if (!memoryCachePolicy.readEnabled) {
            return null
        }

        val limit = (target as AppHelpers).memoryCache()
        val isSampledDefault = false
        var lt: CacheValue? = null

        // A null memory cache yields no value. Under the cache lock the strong map is checked
        // first, then the weak entries for the key, taking the first whose image is still
        // referenced; cleanUp runs after every weak scan.
        if (limit != null) {
            synchronized(limit.lock) {
                val strongMap = (limit.strongCache.lruCache as io.sentry.android.replay.gestures.c).m
                        as MutableMap<Any?, Any?>
                val strongEntry = strongMap[kt] as StrongEntry?
                lt = if (strongEntry != null) CacheValue(strongEntry.image, strongEntry.extras) else null
                if (lt == null) {
                    val weakCache = limit.weakCache
                    val entries = (weakCache.entries as MutableMap<Any?, Any?>)[kt] as ArrayList<*>?
                    if (entries != null) {
                        for (i in 0 until entries.size) {
                            val weakEntry = entries[i] as WeakEntry
                            val image = weakEntry.imageRef.get() as CachedImage?
                            lt = if (image != null) CacheValue(image, weakEntry.extras) else null
                            if (lt != null) {
                                break
                            }
                        }
                        weakCache.cleanUp()
                    } else {
                        lt = null
                    }
                }
                val found = lt
                // Values that cannot be shared are taken out of the cache
                if (found != null && !found.image.isShareable()) {
                    synchronized(limit.lock) {
                        val lruCache = limit.strongCache.lruCache as io.sentry.android.replay.gestures.c
                        val removed = (lruCache.m as MutableMap<Any?, Any?>).remove(kt)
                        if (removed != null) {
                            lruCache.o_3 = lruCache.d() - lruCache.g(kt, removed)
                            lruCache.c(kt, removed, null)
                        }
                        (limit.weakCache.entries as MutableMap<Any?, Any?>).remove(kt)
                    }
                }
            }
        }

        // A found value must still pass a bitmap config check and then a size check before it is
        // returned.
        val cached = lt ?: return null
        val image = cached.image
        val bitmapImage = if (image is BitmapImage) image else null
        val isValid = if (bitmapImage == null) {
            true
        } else {
            val config = bitmapImage.bitmap.config
            // A bitmap with a null config is checked as ARGB_8888.
            Continuation2.isValidConfig(di, config ?: Bitmap.Config.ARGB_8888)
        }
        if (!isValid) {
            return null
        }

        // When the key carries a size, as computeCacheKey adds for transformed requests, the value
        // is used only for exactly that size string.
        val sizeKey = kt.extras.get("coil#size") as String?
        if (sizeKey != null) {
            if (sizeKey != k.toString()) {
                return null
            }
        } else {
            val sampledValue = cached.extras.get("coil#is_sampled")
            val isSampled = if (sampledValue is Boolean) sampledValue else null
            // Without a size in the key, dimensions are checked when the value is marked sampled,
            // or when a concrete size is asked for with precision other than INEXACT; a missing or
            // non-Boolean marker counts as not sampled.
            if ((isSampled ?: isSampledDefault) || k != ImageSize.ORIGINAL && precision != ScalePrecision.INEXACT) {
                val width = image.width()
                val height = image.height()
                val requestSize = if (image is BitmapImage) {
                    ExtrasUtils.getFromRequest(di, ExtraKeys.bitmapSize) as ImageSize
                } else {
                    ImageSize.ORIGINAL
                }
                // Each target dimension is the smaller of the requested size and the request's
                // bitmapSize extra, a non-pixel dimension counting as Int.MAX_VALUE; for
                // non-bitmap images ORIGINAL takes the extra's place.
                val sizeWidth = k.width
                val widthLimit = if (sizeWidth is PixelDimension) sizeWidth.px else Int.MAX_VALUE
                val requestWidth = requestSize.width
                val dstWidth = Math.min(widthLimit, if (requestWidth is PixelDimension) requestWidth.px else Int.MAX_VALUE)
                val sizeHeight = k.height
                val heightLimit = if (sizeHeight is PixelDimension) sizeHeight.px else Int.MAX_VALUE
                val requestHeight = requestSize.height
                val dstHeight = Math.min(heightLimit, if (requestHeight is PixelDimension) requestHeight.px else Int.MAX_VALUE)
                var ratio = dstWidth.toDouble() / width
                val heightRatio = dstHeight.toDouble() / height
                // If either target dimension is unbounded, FIT replaces mn.
                val scaleOrdinal = (if (dstWidth != Int.MAX_VALUE && dstHeight != Int.MAX_VALUE) mn else ScaleMode.FIT)
                        .ordinal
                val difference: Int
                // Ordinal 0 keeps the larger ratio and ordinal 1 the smaller, with that side's
                // pixel difference. E.g. a 100x50 image against 200x200 gives ratios 2.0 and 4.0:
                // ordinal 0 takes 4.0 with difference 150, ordinal 1 takes 2.0 with difference
                // 100.
                when (scaleOrdinal) {
                    0 -> {
                        if (ratio > heightRatio) {
                            difference = Math.abs(dstWidth - width)
                        } else {
                            difference = Math.abs(dstHeight - height)
                            ratio = heightRatio
                        }
                    }

                    1 -> {
                        if (ratio < heightRatio) {
                            difference = Math.abs(dstWidth - width)
                        } else {
                            difference = Math.abs(dstHeight - height)
                            ratio = heightRatio
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                // A difference of at most one pixel always passes; otherwise precision ordinal 0
                // needs a ratio of exactly 1.0 and ordinal 1 a ratio of at most 1.0, meaning the
                // cached image is at least as large as the target, so both examples above are
                // rejected.
                if (difference > 1) {
                    when (precision.ordinal) {
                        0 -> if (ratio != 1.0) return null
                        1 -> if (!(ratio <= 1.0)) return null
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
        return cached
    }

    /**
     * Returns the key under which [o1] is registered, or -1 when it is not registered.
     */
    @Suppress("UNCHECKED_CAST")
    fun removeListener2(o1: Any?): Int {
        synchronized(this) {
            val listeners = target as SparseArray<Any?>
            val index = listeners.indexOfValue(o1)
            if (index >= 0) {
                return listeners.keyAt(index)
            }

            Logger2.warn("ListenerRegistry", "removeListener(): Listener not registered")
        }
        return -1
    }

    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun reloadKeyset(): OneApiDeviceRepository {
        val keyset = (target as KeysetHandle).build() as Keyset

        if (keyset.keyCount() <= 0) {
            throw GeneralSecurityException("empty keyset")
        }
        return OneApiDeviceRepository(keyset, 3.toByte())
    }
}
