/*
 * Gathers several unrelated roles behind four untyped fields and a running flag, and each method
 * casts those fields to the type it needs, so the values the creator stored decide which methods
 * can run. With the first constructor, the fields hold a scope, a dispatcher and two
 * StatefulController instances, which startAll launches and reset and waitForIdle drive. Other
 * methods read the same fields as a network control and account, a bit matrix with a candidate
 * list and count buffer, paging targets, pointer-input helpers or a context binding. Depending on
 * the method, running acts as a connected flag, a reentrancy guard or a released marker.
 */
package app.core

import kotlin.Unit

import android.content.Context
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import com.ixnevan.remotecontrollib.swig.AccountViewModelBase
import com.ixnevan.remotecontrollib.swig.LoginState
import com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics.EventType
import app.core.hx0
import app.core.r80
import app.core.sk5
import java.lang.ref.WeakReference
import java.util.Arrays

class FinderPatternDetector : NamedEntry, Releasable2, Releasable, StatisticEvent {

    /**
     * Read by onUiStarted as the connected state, and by waitForIdle as its negated result;
     * measureNodes sets it while working, and release3 sets it so that only its first call does
     * anything.
     */
    @JvmField
    var running: Boolean = false
    @JvmField
    var eventType: Any? = null
    @JvmField
    var state: Any? = null
    @JvmField
    var handle: Any? = null
    @JvmField
    var value: Any? = null

    /**
     * Stores the scope in eventType and the dispatcher in state, then builds two controllers into
     * handle and value; startAll later launches both.
     */
    constructor(
        connectionStore: ConnectionStore,
        repo: OneApiDeviceRepository,
        scope: hx0,
        dispatcher: CoroutineDispatcher2
    ) {
        this.eventType = scope
        this.state = dispatcher

        // Both controllers share the dispatcher, the scope and 1000. The first pages through the
        // connection store and receives this detector, and the second loads from the device
        // repository.
        val pageState = StatefulController(dispatcher, scope, 1000, ListPageLoader(connectionStore, this, null, 1.toByte()), null)
        val updateState = StatefulController(dispatcher, scope, 1000, DeviceLoader(repo, null), null)

        this.handle = pageState
        this.value = updateState
    }

    /**
     * Leaves every field null and running false, so the fields must be filled before calling any
     * method that casts them to non-null types.
     */
    constructor()

    /**
     * The getters return fields through nullable casts: a null field gives null, but a field
     * holding another type fails the cast.
     */
    override fun getLabel(): String? = state as String?
    override fun getMessage(): String? = handle as String?
    override fun getType(): EventType? = eventType as EventType?
    override fun getValue(): String? = value as String?
    override fun isEnabled(): Boolean = running

    /**
     * Marks the watchdog's UI as active before the control is started.
     */
    override fun onUiStarted() {
        val watchdog = NetworkMonitor.watchdog
        watchdog.uiActive = true

        val control = state as AbstractNetworkControlMethod
        // The running flag is handed to start as the current connected state.
        val currentConnected = running
        Logger3.log("AbstractNetworkControlMethod", "onUIStarted")
        // start is only called while control.isRunning() is false.
        if (!control.isRunning()) {
            control.start(currentConnected)
        }
    }

    override fun onUiStopped() {
        val watchdog = NetworkMonitor.watchdog
        // The watchdog flag is cleared before the control is told that the UI stopped.
        watchdog.uiActive = false

        val control = state as AbstractNetworkControlMethod
        Logger3.log("AbstractNetworkControlMethod", "onUIStopped")
        control.onUiStopped()
    }

    override fun release(): Unit {
        val control = state as AbstractNetworkControlMethod
        Logger3.log("AbstractNetworkControlMethod", "onTaskRemoved")
        // Stops the control when the task is removed, whatever its current state.
        control.stop()
    }

    /**
     * onUiStopped runs only when a tracker exists, no activity is resumed, and the login state is
     * neither LoggedIn nor LoginInProgress; a null account also counts as not logged in.
     */
    override fun release2(): Unit {
        val control = state as AbstractNetworkControlMethod
        // Here handle is read as the account, whereas waitForIdle and reset read the same field as
        // a StatefulController.
        val account = handle as AccountViewModelBase?

        Logger3.log("AbstractNetworkControlMethod", "onSessionShutdown")
        val activity = control.activityTracker as ActivityTracker?
        if (activity != null && (activity as DefaultActivityTracker).resumedActivity == null) {
            val loginState = account?.a()
            if (loginState != LoginState.LoggedIn && loginState != LoginState.LoginInProgress) {
                control.onUiStopped()
            }
        }
    }

    // Suspends until the combined flow of both controller states matches the check
    suspend fun waitForIdle(): Boolean {
        // Combines the loading and visible flows of the controller held in handle.
        val state: StatefulController = (handle as StatefulController)
        val combined = CombineFlow(
                state.loadingFlow,
                state.visibleFlow,
                FlowPairTransform(3, null, 3.toByte()),
                0.toByte()
        )
        // The matched value is ignored; the result only reports whether running is false once the
        // wait ends.
        ComposeScreenB.firstMatching(combined, IdleCheck(2, null, 3.toByte()))
        return !running
    }

    // Cross-checks a candidate vertically, horizontally and diagonally, then merges it into the known centers
    fun processCandidate(centerY: Int, endX: Int, originalStateCount: IntArray): Boolean {
        // state holds the centers found so far, eventType the bit matrix, and handle a reusable
        // buffer of at least five counts.
        val possible: ArrayList<PatternCenter> = state as ArrayList<PatternCenter>
        // Total width of the five horizontal runs that produced this candidate; later checks
        // compare their own totals against it.
        val stateCount = originalStateCount[0] + originalStateCount[1] + originalStateCount[2] + originalStateCount[3] + originalStateCount[4]
        // Column of the middle run's midpoint: counts [1,1,3,1,1] ending at endX 20 give
        // 20-1-1-1.5 = 16.5, truncated to 16.
        val centerColumn = centerFromRun(originalStateCount, endX).toInt()
        // The middle run width bounds each outer run during the vertical and horizontal
        // cross-checks.
        val maxCount = originalStateCount[2]
        val matrix = eventType as r80
        val bottomMost = matrix.n
        val stateCountVertical: IntArray = handle as IntArray
        // The buffer is shared across calls and reused for all three directions, so it is cleared
        // before each scan.
        Arrays.fill(stateCountVertical, 0)
        // Scanning upward fills slot 2 with the set run through the center, slot 1 with the unset
        // run above it, and slot 0 with the outer set run.
        var row = centerY
        while (row >= 0 && matrix.b(centerColumn, row)) {
            stateCountVertical[2]++
            row--
        }
        // Reaching the top edge inside the middle run leaves no border above it, so the candidate
        // is rejected.
        if (row < 0) return false
        while (row >= 0 && !matrix.b(centerColumn, row)
            && stateCountVertical[1] <= maxCount
        ) {
            stateCountVertical[1]++
            row--
        }
        // Upward runs may reach maxCount itself and fail only above it; the downward runs below
        // must stay under it.
        if (row < 0 || stateCountVertical[1] > maxCount) return false
        while (row >= 0 && matrix.b(centerColumn, row)
            && stateCountVertical[0] <= maxCount
        ) {
            stateCountVertical[0]++
            row--
        }
        if (stateCountVertical[0] > maxCount) return false
        // Scanning downward starts one row below the center, so the center pixel is counted only
        // once in slot 2.
        var r = centerY + 1
        while (r < bottomMost && matrix.b(centerColumn, r)) {
            stateCountVertical[2]++
            r++
        }
        // Hitting the bottom edge inside the middle or lower unset run rejects the candidate.
        if (r == bottomMost) return false
        while (r < bottomMost && !matrix.b(centerColumn, r) && stateCountVertical[3] < maxCount
        ) {
            stateCountVertical[3]++
            r++
        }
        if (r == bottomMost || stateCountVertical[3] >= maxCount) return false
        while (r < bottomMost && matrix.b(centerColumn, r) && stateCountVertical[4] < maxCount) {
            stateCountVertical[4]++
            r++
        }
        if (stateCountVertical[4] >= maxCount) return false
        val stateCountTotal = stateCountVertical[0] + stateCountVertical[1] + stateCountVertical[2] + stateCountVertical[3] + stateCountVertical[4]
        // The vertical total must be within 40% of stateCount. With stateCount 35, a total of 49
        // gives 14*5 = 70 >= 70 and is rejected, while 48 gives 65 and passes.
        if (Math.abs(stateCountTotal - stateCount) * 5 >= stateCount * 2) return false
        if (!isFinderPattern(stateCountVertical)) return false
        // The refined row is measured back from r, the first row past the lower outer run.
        val vertCenter = centerFromRun(stateCountVertical, r)
        if (vertCenter.isNaN()) return false

        // The horizontal check runs along the refined row but starts at the original column, with
        // the middle run width again as the bound.
        val finalCenterY = vertCenter.toInt()
        val stateCountHorizontal = maxCount
        val iBitMatrix = matrix
        // rightMost, from matrix.m, bounds the rightward scan, just as matrix.n bounded the
        // downward one.
        val rightMost = iBitMatrix.m
        Arrays.fill(stateCountVertical, 0)
        var col = centerColumn
        while (col >= 0 && iBitMatrix.b(col, finalCenterY)) {
            stateCountVertical[2]++
            col--
        }
        if (col < 0) return false
        while (col >= 0 && !iBitMatrix.b(col, finalCenterY)
            && stateCountVertical[1] <= stateCountHorizontal
        ) {
            stateCountVertical[1]++
            col--
        }
        if (col < 0 || stateCountVertical[1] > stateCountHorizontal) return false
        while (col >= 0 && iBitMatrix.b(col, finalCenterY)
            && stateCountVertical[0] <= stateCountHorizontal
        ) {
            stateCountVertical[0]++
            col--
        }
        if (stateCountVertical[0] > stateCountHorizontal) return false
        var c = centerColumn + 1
        while (c < rightMost && iBitMatrix.b(c, finalCenterY)) {
            stateCountVertical[2]++
            c++
        }
        if (c == rightMost) return false
        while (c < rightMost && !iBitMatrix.b(c, finalCenterY) && stateCountVertical[3] < stateCountHorizontal
        ) {
            stateCountVertical[3]++
            c++
        }
        if (c == rightMost || stateCountVertical[3] >= stateCountHorizontal) return false
        while (
            c < rightMost
            && iBitMatrix.b(c, finalCenterY)
            && stateCountVertical[4] < stateCountHorizontal
        ) {
            stateCountVertical[4]++
            c++
        }
        if (stateCountVertical[4] >= stateCountHorizontal) return false
        val stateCountHTotal = stateCountVertical[0] + stateCountVertical[1] + stateCountVertical[2] + stateCountVertical[3] + stateCountVertical[4]
        // This tolerance is tighter, 20% instead of 40%: with stateCount 35, a difference of 7
        // gives 35 >= 35 and fails, while 6 gives 30 and passes.
        if (Math.abs(stateCountHTotal - stateCount) * 5 >= stateCount) return false
        if (!isFinderPattern(stateCountVertical)) return false
        // The refined column is measured back from c, the first column past the right outer run.
        val horizCenter = centerFromRun(stateCountVertical, c)
        if (horizCenter.isNaN()) return false
        val finalCenterX = horizCenter.toInt()
        val iBitMatrix2 = matrix
        val uAlignY = iBitMatrix2.n
        val maxI = iBitMatrix2.m
        // The diagonal check walks up and to the left from the refined center into slots 2, 1 and
        // 0, then down and to the right into slots 2, 3 and 4.
        Arrays.fill(stateCountVertical, 0)
        var idx = 0
        while (finalCenterY >= idx && finalCenterX >= idx && iBitMatrix2.b(finalCenterX - idx, finalCenterY - idx)
        ) {
            stateCountVertical[2]++
            idx++
        }
        // Each up-left run must be non-empty, but unlike the other scans the outer run has no
        // upper limit.
        if (stateCountVertical[2] == 0) return false
        while (finalCenterY >= idx && finalCenterX >= idx && !iBitMatrix2.b(finalCenterX - idx, finalCenterY - idx)
        ) {
            stateCountVertical[1]++
            idx++
        }
        if (stateCountVertical[1] == 0) return false
        while (finalCenterY >= idx && finalCenterX >= idx && iBitMatrix2.b(finalCenterX - idx, finalCenterY - idx)
        ) {
            stateCountVertical[0]++
            idx++
        }
        if (stateCountVertical[0] == 0) return false
        // Step 0, the center itself, was counted by the up-left walk, so the down-right walk
        // starts at step 1.
        var maxJ = 1
        while (true) {
            val diagRow = finalCenterY + maxJ
            if (diagRow >= uAlignY) break
            val diagCol = finalCenterX + maxJ
            if (diagCol >= maxI || !iBitMatrix2.b(diagCol, diagRow)) break
            stateCountVertical[2]++
            maxJ++
        }
        while (true) {
            val diagRow = finalCenterY + maxJ
            if (diagRow >= uAlignY) break
            val diagCol = finalCenterX + maxJ
            if (diagCol >= maxI || iBitMatrix2.b(diagCol, diagRow)) break
            stateCountVertical[3]++
            maxJ++
        }
        // The down-right unset and outer runs must be non-empty, but the middle run may gain
        // nothing on this side.
        if (stateCountVertical[3] == 0) return false
        while (true) {
            val diagRow = finalCenterY + maxJ
            if (diagRow >= uAlignY) break
            val diagCol = finalCenterX + maxJ
            if (diagCol >= maxI || !iBitMatrix2.b(diagCol, diagRow)) break
            stateCountVertical[4]++
            maxJ++
        }
        if (stateCountVertical[4] == 0) return false

        // The diagonal counts are checked like isFinderPattern with a looser tolerance, module
        // size / 1.333 instead of / 2. Counts [2,2,6,2,2] give module 2 and tolerance 1.5, so an
        // outer run of 3 passes and 4 fails.
        val fixedModuleSize = 7

        var sTot = 0
        for (idx in 0..4) {
            if (stateCountVertical[idx] == 0) return false
            sTot += stateCountVertical[idx]
        }
        if (sTot < fixedModuleSize) return false
        val msz2 = sTot.toFloat() / fixedModuleSize
        val tolerance = msz2 / 1.333F
        if (Math.abs(msz2 - stateCountVertical[0].toFloat()) >= tolerance
            || Math.abs(msz2 - stateCountVertical[1].toFloat()) >= tolerance
            || Math.abs((3.0f * msz2) - stateCountVertical[2].toFloat()) >= 3.0f * tolerance
            || Math.abs(msz2 - stateCountVertical[3].toFloat()) >= tolerance
            || Math.abs(msz2 - stateCountVertical[4].toFloat()) >= tolerance) return false

        // The module size comes from the horizontal total: 35 / 7 = 5.
        val moduleSize = stateCount.toFloat() / fixedModuleSize
        var i = 0
        val pSize = possible.size
        // Only the first known center within one module of both coordinates, with a close module
        // size, is merged; the loop returns as soon as it finds one.
        while (i < pSize) {
            val center = possible[i]
            if (Math.abs(vertCenter - center.y) <= moduleSize
                && Math.abs(horizCenter - center.x) <= moduleSize
                && (Math.abs(moduleSize - center.moduleSize) <= 1.0f || Math.abs(moduleSize - center.moduleSize) <= center.moduleSize)
            ) {
                // Running averages weighted by count: a center at x 10 seen twice, merged with a
                // new x of 13, moves to (13 + 20) / 3 = 11.
                val combinedX = (horizCenter + center.count * center.x) / (center.count + 1)
                val combinedY = (vertCenter + center.count * center.y) / (center.count + 1)
                val combinedSize = (moduleSize + center.count * center.moduleSize) / (center.count + 1)
                possible[i] = PatternCenter(combinedX, combinedY, combinedSize, center.count + 1)
                return true
            }
            ++i
        }
        // With no match, a new center with count 1 is appended and the listener in value, if
        // present, is notified; merges do not notify it, and both paths return true.
        val newCenter = PatternCenter(horizCenter, vertCenter, moduleSize, 1)
        possible.add(newCenter)
        val listener = value as Listener3?
        listener?.onEvent(newCenter)
        return true
    }

    // True when at least three centers were seen more than once and the module sizes agree closely
    fun isConfirmed(): Boolean {
        val possible = state as ArrayList<PatternCenter>
        val startSize = possible.size
        var totalModuleSize = 0.0f
        var square = 0.0f
        var i = 0
        val confirmedIterator = possible.iterator()

        while (confirmedIterator.hasNext()) {
            val center = confirmedIterator.next() as PatternCenter
            if (center.count >= 2) {
                ++i
                totalModuleSize += center.moduleSize
            }
        }

        // Fewer than three centers seen at least twice cannot confirm a pattern.
        if (i < 3) {
            return false
        } else {
            // The confirmed sizes are divided by the size of the whole list, and the deviation sum
            // below covers every center, confirmed or not.
            val average = totalModuleSize / startSize
            val deviationIterator = possible.iterator()

            while (deviationIterator.hasNext()) {
                val center = deviationIterator.next() as PatternCenter
                square += Math.abs(center.moduleSize - average)
            }
            // Three confirmed centers of size 4.0 give a total of 12.0 and a limit of 0.6; with
            // equal sizes the deviation is 0, so the check passes.
            val totalAverage = totalModuleSize * 0.05f
            return square <= totalAverage
        }
    }

    fun setPosition(first: Int, last: Int) {
        val length = first
        // A negative first is passed to Validation.fail with this message.
        if (!(length >= 0.0F)) {
            Validation.fail("Index should be non-negative ($length)")
        }

        (eventType as sk5).A(length)
        val pageWindow = value as PageWindow
        // The range is republished only when the position changes, so repeating the same index
        // emits nothing new.
        if (pageWindow.position != length) {
            pageWindow.position = length
            // The window is anchored on multiples of 30 and spans from 100 before to 130 after the
            // anchor, clamped at 0. Position 95 gives anchor 90 and a range of 0 to 220; position
            // 250 gives 140 to 370.
            val anchor = length / 30 * 30
            val start = (anchor - 100).coerceAtLeast(0)
            val end = anchor + 130
            val range = SharedUtils.rangeFromSize(start, end)
            pageWindow.stateFlow.value = range
        }

        (state as sk5).A(last)
    }

    // Packs three flags into the result: bit 0 from notifyNode, bits 1 and 2 from the node states
    fun measureNodes(
        resolver: RecentDeviceResolver,
        view: AndroidComposeView,
        notifyFlag: Boolean
    ): Int {
        val dispatchDeferred = state as BatchNotifier
        val envelope = value as ReadOnlyItemList
        // A nested call made while running is set returns 0; the finally block clears the flag
        // even when processing throws.
        if (running) return 0
        var result = 0
        var hasChange = false
        var hasPending = false
        return try {
            running = true
            val notifyObj = (handle as MultiWrapper).processPointerInput(resolver, view)

            val nodes = notifyObj.o_3 as KeyedArray
            // Every node is dispatched only when none is hidden or pending; otherwise only nodes
            // for which isVisibleOnly holds are dispatched.
            var shouldWarn = true
            val nCount = nodes.size()
            var nIdx = 0
            while (nIdx < nCount) {
                val node = nodes.valueAt(nIdx) as InputChange
                if (node.hidden || node.pending) {
                    shouldWarn = false
                    break
                }
                nIdx++
            }

            val nCount2 = nodes.size()
            var nIdx2 = 0
            while (nIdx2 < nCount2) {
                val node = nodes.valueAt(nIdx2) as InputChange
                if (shouldWarn || AlignmentMath.isVisibleOnly(node)) {
                    (eventType as LayoutNode).M(node.nodeId, envelope, node.flags, true)
                    if (!envelope.items.isEmpty()) {
                        dispatchDeferred.dispatch(node.key, envelope, AlignmentMath.isVisibleOnly(node))
                        // The envelope is shared, so it is cleared after each dispatch to keep
                        // items from carrying over to the next node.
                        envelope.clear()
                    }
                }
                nIdx2++
            }

            if (dispatchDeferred.notifyNode(notifyObj, notifyFlag)) result = result or 1
            // Bit 1 is set only when notifyObj.n is false and some node with a nonzero effective
            // size is consumed.
            if (!notifyObj.n) {
                val nCount3 = nodes.size()
                var nIdx3 = 0
                while (nIdx3 < nCount3) {
                    val node = nodes.valueAt(nIdx3) as InputChange
                    if (!PackedValues.isSame(AlignmentMath.getEffectiveSize(node, true), 0L)) {
                        if (node.isConsumed()) {
                            hasChange = true
                            break
                        }
                    }
                    nIdx3++
                }
            }
            // Bit 2 is set for any consumed node, so a result of 5 means notifyNode returned true
            // and a node was consumed, but bit 1's condition failed.
            val nCount4 = nodes.size()
            var nIdx4 = 0
            while (nIdx4 < nCount4) {
                if ((nodes.valueAt(nIdx4) as InputChange).isConsumed()) { hasPending = true; break }
                nIdx4++
            }
            if (hasChange) result = result or 2
            if (hasPending) result = result or 4
            result
        } finally {
            running = false
        }
    }

    fun reset() {
        val pageState = handle as StatefulController
        val initialLoad = LoadRequest(21.toByte())
        // While a load is running, the request is parked in resetState instead of restarting;
        // otherwise the controller is stopped and the request runs at once.
        if (pageState.loadingState.value as Boolean) {
            pageState.resetState = initialLoad
            return
        }
        StatefulController.stop(pageState)
        pageState.execute(initialLoad)
    }

    @Synchronized
    fun release3() {
        // Together with @Synchronized, the flag ensures that only the first call unbinds and
        // clears; later calls return at once.
        if (running) return
        running = true
        (value as Context?)?.let { ctx ->
            val writer = state as ContextBinder
            val eventData = ctx
            writer.unbind(eventData)
            eventData.unregisterComponentCallbacks(handle as MemoryTrimCallback)
        }
        (eventType as WeakReference<*>).clear()
    }

    // Launches a job for each of the two controllers
    fun startAll() {
        val pageStates = listOf(handle as StatefulController, value as StatefulController)
        for (item in pageStates) {
            // Each job takes its scope from eventType and its dispatcher from state, matching the
            // layout set by the first constructor.
            CoroutineUtils.launch(eventType as hx0?, state as CoroutineDispatcher2?, null, StateContinuation2(item, null, 17.toByte()), 2)
        }
    }

    companion object {
        @JvmField
        val helper: ConfidenceComparator = kotlin.run {
            ConfidenceComparator()
        }

        // Determine if a state-count sequence indicates a finder pattern
        @JvmStatic
        fun isFinderPattern(stateCount: IntArray): Boolean {
            var totalFinderModuleSize = 0

            for (i in 0..4) {
                if (stateCount[i] == 0) return false
                totalFinderModuleSize += stateCount[i]
            }

            // A total under 7 cannot give a module size of at least one pixel.
            if (totalFinderModuleSize < 7) return false

            val finderModuleSize = totalFinderModuleSize.toFloat() / 7
            // Counts [1,1,3,1,1] give module 1 and variance 0.5, so each outer run must be exactly
            // 1 and the middle run must be 2 to 4.
            val maxVariance = finderModuleSize / 2.0F
            return Math.abs(finderModuleSize - stateCount[0]) < maxVariance &&
                    Math.abs(finderModuleSize - stateCount[1]) < maxVariance &&
                    Math.abs(finderModuleSize * 3.0F - stateCount[2]) < 3.0F * maxVariance &&
                    Math.abs(finderModuleSize - stateCount[3]) < maxVariance &&
                    Math.abs(finderModuleSize - stateCount[4]) < maxVariance
        }

        @JvmStatic
        fun centerFromRun(run: IntArray, end: Int) = end - run[4] - run[3] - run[2] / 2.0F

        @JvmStatic
        fun squaredDistance(p1: PatternCenter, p2: PatternCenter) = run {
            val xDiff = (p1.x - p2.x).toDouble()
            val yDiff = (p1.y - p2.y).toDouble()
            xDiff * xDiff + yDiff * yDiff
        }
    }
}
