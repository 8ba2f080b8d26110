/*
 * Wraps one target object behind many unrelated interfaces and selects its role by a byte tag that
 * each constructor sets. Every interface method casts target to the type its constructor stored,
 * so a method works only on an instance built by the matching constructor. The roles cover spring
 * and fling animation maths, direct JNI keyboard commands, lifecycle-bound disposal, subscription
 * tracking that grows from one channel to many, and support-session network calls. The network
 * calls wait up to 30 seconds for an availability flag and then turn a future into a Result.
 */
package app.core

import kotlin.Unit

import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.behavior.SwipeDismissBehavior
import com.ixnevan.apidefinitions.supportsessions.apis.SupportsessionsApi
import com.ixnevan.apidefinitions.supportsessions.models.SupportSession
import com.ixnevan.apidefinitions.supportsessions.models.SupportSessionFilter
import com.ixnevan.apidefinitions.supportsessions.models.SupportSessionFilterResponse
import com.ixnevan.apidefinitions.supportsessions.models.SupportSessionUpdateParams
import com.ixnevan.remotecontrollib.swig.IRemoteScreenKeyboardViewModel
import com.ixnevan.remotecontrollib.swig.IRemoteScreenKeyboardViewModelSWIGJNI
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineListViewModel
import com.ixnevan.teamviewer.market.mobile.R
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface

/**
 * Casts on target are unchecked, so calling a method on an instance built for another tag throws
 * ClassCastException.
 */
class SessionHolder : ScaleSourceData, StreamFactory, ViewFilter, InputSink, FlingController, TileProvider, KeyboardCommands, DisposableHost, TransformSource {
    @JvmField
    val type: Byte
    /**
     * Mutable because runAndWatch swaps in a promoted manager.
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?, type: Byte) {
        this.type = type
        this.target = target
    }

    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: ValueVector?) {
        this.type = 23
        // The defaults (no threshold, damping 1.0, stiffness 1500) reuse the shared
        // SpringDefaults.defaultAnimations. A threshold builds one spring per vector dimension
        // (tag 20), and otherwise one spring serves every index (tag 21).
        val animations: TileProvider = if (visibilityThreshold == null && dampingRatio == 1.0f && stiffness == 1500.0f) {
            SpringDefaults.defaultAnimations
        } else if (visibilityThreshold != null) {
            SessionHolder(visibilityThreshold, dampingRatio, stiffness)
        } else {
            SessionHolder(dampingRatio, stiffness)
        }
        // generate, interpolate, getDurationNanos and blend all delegate to this SessionFactory.
        this.target = SessionFactory(animations)
    }

    constructor(flathash: Byte) {
        this.type = flathash;
        // Tag 24 stores the object that clampVelocity later casts back. Any other tag gets a
        // StateMachineWrapper on the shared dispatcher.
        when (type.toInt()){
            24 -> {
                this.target = io.sentry.util.network.b()
            }
            else -> {
                this.target = StateMachineWrapper(CoroutineDispatchers.shared, 11)
            }
        }
    }

    constructor(flathash: Byte, flag: Boolean) {
        // The target stays null here.
        this.type = flathash
    }

    constructor(owner: LifecycleOwner) {
        this.type = 25
        // createDisposer reads this lifecycle.
        this.target = owner.lifecycle
    }

    constructor(delegate: HistoryCallbacks, flathash: ComputerConnector, hashCode: RemoteControlApplication) {
        this.type = 7
        this.target = delegate
    }

    constructor(delegate: StreamSource) {
        this.type = 8
        this.target = delegate
    }

    /**
     * Pairs the default friction with the density converter; every fling method casts target back
     * to FlingCalculator.
     */
    constructor(delegate: DensityConverter) {
        this.type = 6
        this.target = FlingCalculator(FlingDefaults.friction, delegate)
    }

    constructor(delegate: View) {
        this.type = 5
        // On API 30 and above the view is wrapped in a KeyboardControllerImpl. Older versions get
        // a nested holder tagged 4 whose target is the view itself, which is what hideKeyboard and
        // focusView cast to View.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = KeyboardControllerImpl(delegate, 4)
            controller.view = delegate
            this.target = controller
        } else {
            this.target = SessionHolder(delegate, 4)
        }
    }

    constructor(delegate: WorkerThreadFactory) {
        this.type = 14
        // With no core threads, an unbounded maximum and a SynchronousQueue, each task is handed
        // straight to an idle thread or starts a new one. Idle threads end after 60 seconds, and
        // every thread comes from delegate.
        this.target = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), delegate)
    }

    constructor(focusRequester: FontFamilyResolver, size: MeasureScope, layoutDirection: ImageSource) {
        this.type = 16
        val multiTypeHolder = MultiTypeHolder(28)
        this.target = multiTypeHolder
    }

    constructor(vector: ValueVector, a: Float, b: Float) {
        this.type = 20
        // Each spring uses its vector component as the threshold, so a 2-element vector yields 2
        // springs and get(1) returns the second.
        this.target = Array(vector.size()) { SpringFloatAnimation(a, b, vector.get(it)) }
    }

    constructor(a: Float, b: Float) {
        this.type = 21
        this.target = SpringFloatAnimation(a, b)
    }

    constructor(initialData: LongArray?) {
        this.type = 3
        val buffer: CharSequenceBuffer
        if (initialData != null) {
            // copyOf makes a new array, so the buffer is filled from this copy rather than from
            // the caller's array.
            val dataCopy = initialData.copyOf()
            buffer = CharSequenceBuffer(dataCopy.size)
            val start = buffer.size
            if (start < 0) {
                ErrorHelper.throwIndexOutOfBounds("")
            }
            if (!dataCopy.isEmpty()) {
                // Grows the backing array to the current size plus the new count before elements
                // are written into it.
                buffer.ensureCapacity(dataCopy.size + start)
                val elms = buffer.array
                val end = buffer.size
                if (start != end) {
                    // Move the elements after the insertion point behind the new data
                    ArrayUtils.copyRange(elms, elms, dataCopy.size + start, start, end)
                }
                // Copy in dataCopy from 0 to dataCopy.size
                ArrayUtils.copyRange(dataCopy, elms, start, 0, dataCopy.size)
                // Size advances only after the copy, so an empty buffer given 3 longs ends with
                // size 3.
                buffer.size += dataCopy.size
            }
        } else {
            // A null input yields an empty buffer.
            buffer = CharSequenceBuffer()
        }
        this.target = buffer
    }


    override fun isReady(): Boolean {
        return false
    }

    override fun createStream(scopeId: String): Scope {
        // scopeId is not read. Each call opens a new stream from the tag-8 delegate.
        return ActionHost((this.target as StreamSource).openStream())
    }

    override fun test(v: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        // When s(v) is true the view is pushed a full width off, faded to 0 alpha, and b's
        // onDismiss is called if b is set.
        return if (behavior.s(v)) {
            val isRtl = v.layoutDirection == 1
            val direction = behavior.d.toInt()
            // Moves left (-width) when d is 0 under RTL or 1 under LTR, and right otherwise. For
            // example, d 0 in LTR with width 300 gives +300.
            v.offsetLeftAndRight(if (direction == 0 && isRtl || direction == 1 && !isRtl) -v.width else v.width)
            v.alpha = 0.0f
            behavior.b?.onDismiss(v)

            true
        } else {
            false
        }
    }

    override fun setImeAction(imeActionId: Int) {}

    override fun setInputType(inputTypes: Int) {
        (this.target as SessionKeyboard?)?.let { sessionKeyboard ->
            val keyboard = sessionKeyboard as SessionKeyboardImpl
            // The !! throws NullPointerException when no VirtualKey has a keyCode equal to
            // inputTypes.
            val key = VirtualKey.values().find { inputTypes == it.keyCode }!!
            // The same key is sent twice, first with false and then with true as the second
            // argument, before the active session, if any, is disconnected.
            keyboard.sendKey(key, false, 0)
            keyboard.sendKey(key, true, 0)
            SharedUtils.instance.activeSession?.disconnect()
        }
    }

    override fun generate(t_ns: Long, startValue: ValueVector, endValue: ValueVector, endVelocity: ValueVector): ValueVector {
        return (this.target as SessionFactory).generate(t_ns,startValue,endValue,endVelocity)
    }

    override fun interpolate(playTimeNs: Long, startValue: ValueVector, endValue: ValueVector, endVelocity: ValueVector): ValueVector {
        return  (this.target as SessionFactory).interpolate(playTimeNs,startValue,endValue,endVelocity)
    }

    override fun getDurationForVelocity(velocity: Float): Long {
        val splineDeceleration = (this.target as FlingCalculator).splineDeceleration(velocity)
        // Seconds come from exp(deceleration / (DECAY_EXPONENT - 1)). An exponent term of 0 gives
        // 1 s, which becomes 1000 ms and then 1_000_000_000 ns; the millisecond value is truncated
        // before scaling.
        val time =  Math.exp(splineDeceleration / (FlingMath.DECAY_EXPONENT - 1.0))
        return (1_000.0 * time).toLong() * 1_000_000L
    }

    override fun getDurationNanos(initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): Long {
        return (this.target as SessionFactory).getDurationNanos(initialValue,targetValue,initialVelocity)
    }

    override fun blend(x: ValueVector, y: ValueVector, z: ValueVector): ValueVector {
        return (this.target as SessionFactory).blend(x,y,z)
    }

    override fun getDefaultValue(): Float {
        return 0f
    }

    override suspend fun animateTo(scope: Easing, initVal: Float, velocity: Float, updateFn: (Float) -> Unit): FloatAndSourcePair {
        val animationState = AnimationStates.create(0.0f, velocity, 28)
        return SettingsItemView.animateToTarget(
            scope,
            Math.signum(velocity) * Math.abs(initVal),
            initVal,
            animationState,
            this.target as DecaySpec,
            updateFn)
    }

    override fun get(index: Int): FloatFunction3D {
        // Tag 20 indexes the per-dimension spring array, and tag 21 returns the single spring for
        // any index.
        return when (this.type.toInt()) {
            20 -> (this.target as Array<SpringFloatAnimation>)[index]
            21 -> this.target as SpringFloatAnimation
            else -> this.target as FloatFunction3D
        }
    }

    override fun getFlingDistance(initialValue: Float, velocity: Float, durationNanos: Long): Float {
        // Integer division drops sub-millisecond nanos.
        val durationMs = durationNanos / 1_000_000L
        val flingInfo = (this.target as FlingCalculator).computeFling(velocity)
        val totalDuration = flingInfo.durationMillis
        // Progress is elapsed over total time, so 150 ms of a 300 ms fling gives 0.5. A zero total
        // counts as finished (1.0).
        val x = if (totalDuration > 0L) durationMs.toFloat() / totalDuration else 1.0F
        val deltaMax = flingInfo.scale
        val multiplier  = Math.signum(flingInfo.amplitude)
        // The curve position scales the full distance, and the amplitude's sign gives the
        // direction; the result is then offset from initialValue.
        val t = (deltaMax * ProgressCurves.evaluate(x).position).toFloat() * multiplier
        val offset = initialValue + t
        return  offset
    }

    override fun getFlingVelocity(velocity: Float, durationNanos: Long): Float {
        val durationMs = durationNanos / 1_000_000L
        val flingInfo = (this.target as FlingCalculator).computeFling(velocity)
        val totalDuration = flingInfo.durationMillis
        val velocityCoefficient = ProgressCurves.evaluate(if (totalDuration > 0L) durationMs.toFloat() / totalDuration else 1.0F).velocityCoefficient
        // Dividing by the duration in milliseconds and multiplying by 1000 turns the coefficient
        // into units per second, signed by the amplitude.
        return Math.signum(flingInfo.amplitude) * velocityCoefficient * flingInfo.scale / totalDuration * 1000.0f
    }

    override fun getFlingOffset(initVal: Float, velocity: Float): Float {
        val calculator = this.target as FlingCalculator
        val splineDeceleration = calculator.splineDeceleration(velocity)
        val decayMinusOne = FlingMath.DECAY_EXPONENT - 1.0
        val decayRatio = FlingMath.DECAY_EXPONENT / decayMinusOne
        val frictionScale = calculator.friction * calculator.physicalCoeff
        // The full resting distance is friction times physicalCoeff times exp(DECAY/(DECAY-1) *
        // deceleration), independent of elapsed time.
        val maxDistance = (frictionScale * Math.exp(decayRatio * splineDeceleration)).toFloat()
        // signum(0) is 0, so zero velocity returns initVal unchanged.
        return initVal + Math.signum(velocity) * maxDistance
    }

    fun clampVelocity(velocity: Long): Long {
        val tracker = this.target as io.sentry.util.network.b
        // The Long packs an x and a y float, and both must be strictly positive; NaN also fails
        // these checks.
        if (!(VelocityPacking.getX(velocity) > 0.0f) || !(VelocityPacking.getY(velocity) > 0.0f)) {
            ArgumentChecks.fail("maximumVelocity should be a positive value. You specified=" + VelocityPacking.describe(velocity))
        }
        // x is clamped by c's tracker and y by d's, and the results are repacked into one Long.
        return UiUtils4.packFloatPair(
            (tracker.c as VelocityTracker2).getClampedVelocity(VelocityPacking.getX(velocity)),
            (tracker.d as VelocityTracker2).getClampedVelocity(VelocityPacking.getY(velocity))
        )
    }

    /**
     * Does nothing when target is null. Hiding needs the view's window token, and the flags are 0.
     */
    fun hideKeyboard() {
       (target as View?)?.let { view ->
            val context = view.context
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun setText(text: CharSequence) {
    }

    override fun canSendCtrlAltDel(): Boolean {
        val viewModel = target as IRemoteScreenKeyboardViewModel
        // Follows the SWIG pattern of passing the native pointer together with its Java proxy,
        // which keeps the proxy reachable during the native call.
        return IRemoteScreenKeyboardViewModelSWIGJNI.IRemoteScreenKeyboardViewModel_CanSendCtrlAltDel(viewModel.swigCPtr, viewModel)
    }

    override fun sendCtrlAltDel() {
        val viewModel = target as IRemoteScreenKeyboardViewModel
        IRemoteScreenKeyboardViewModelSWIGJNI.IRemoteScreenKeyboardViewModel_SendCtrlAltDel(viewModel.swigCPtr, viewModel)
    }

    override fun sendUnicode(unicodeChar: Int) {
        val viewModel = target as IRemoteScreenKeyboardViewModel
        IRemoteScreenKeyboardViewModelSWIGJNI.IRemoteScreenKeyboardViewModel_SendUnicode(viewModel.swigCPtr, viewModel, unicodeChar)
    }

    override fun setKeyCodes(keyCodes: IntArray, scanCodes: Int) {
    }

    override fun sendVirtualKey(virtualKey: Int, key: Int, map: Boolean, commandKey: Boolean) {
        val viewModel = target as IRemoteScreenKeyboardViewModel
        // Argument order differs from this method: key is passed last, after map and commandKey.
        IRemoteScreenKeyboardViewModelSWIGJNI.IRemoteScreenKeyboardViewModel_SendVirtualKey(viewModel.swigCPtr, viewModel, virtualKey, map, commandKey, key)
    }

    override fun createDisposer(container: ComposeContainer): (() -> Unit)? {
        val lifecycle = target as EventHandler
        // Any state ordered after DESTROYED counts as alive. In that case the observer is
        // registered, and the returned function carries lifecycle and disposer for later removal.
        return if (lifecycle.currentState.compareTo(LifecycleState.DESTROYED) > 0) {
            val disposer = ComposeDisposer(container, 2)
            lifecycle.addObserver(disposer)
            DispatchingFunction0(lifecycle, disposer, 1)
        } else {
            // An already destroyed lifecycle reports through StateErrors.fail, and the method
            // returns null.
            StateErrors.fail("Cannot configure ", container, " to disposeComposition at Lifecycle ON_DESTROY: ", lifecycle, "is already destroyed")
            null
        }
    }

    /**
     * Runs block while observing reads for channel and returns block's result. A single-channel
     * manager that meets a second channel is first promoted to a MultiSubscriptionManager.
     */
    fun runAndWatch(channel: ChannelLike, block: () -> Any?): Any? {
        if ((target as ShimmerDelegate?) == null) {
            Logger3.reportError("Called runAndWatch on a manager that has been disposed of")
        }

        val current = target as ShimmerDelegate?
        if (current is SingleSubscriptionFlowManager) {
            val activeChannel = current.resetUseCase
            // Promotion happens only when a channel is already held and differs from the new one.
            if (activeChannel != null && !activeChannel.equals(channel)) {
                val promoted = MultiSubscriptionManager()
                val previousChannel = current.resetUseCase
                if (previousChannel == null) Logger3.reportError("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")

                val subscriptions = current.subscriptions
                val entries = promoted.entries
                if (subscriptions == null) {
                    // With no subscription set, the single source becomes the only entry, paired
                    // with the previous channel.
                    entries.add(ChannelEntry(current.source!!, previousChannel))
                } else {
                    val elements = subscriptions.elements
                    val metadata = subscriptions.metadata
                    // Only groups 0 through size - 2 are scanned; with 3 metadata words, for
                    // example, groups 0 and 1 are read.
                    val last = metadata.size - 2
                    if (last >= 0) {
                        var group = 0
                        while (true) {
                            // Each metadata Long holds 8 one-byte slot markers.
                            var slots = metadata[group]
                            // Skip groups without any occupied slot
                            if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                // Groups before last scan 8 slots. At group == last, (0).inv()
                                // ushr 31 is 1, so that group scans 7 slots.
                                val slotCount = 8 - ((group - last).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // A marker below 128 (high bit clear) marks an occupied slot,
                                    // whose element sits at group * 8 + slot.
                                    if ((slots and 0xffL) < 128L) {
                                        entries.add(ChannelEntry(elements[(group shl 3) + slot], previousChannel))
                                    }
                                    // Shifts the next slot's byte into the low position.
                                    slots = slots shr 8
                                }
                                // Only the last group scans fewer than 8 slots, so this ends the
                                // walk there.
                                if (slotCount != 8) break
                            }
                            if (group == last) {
                                break
                            }
                            group += 1
                        }
                    }
                }

                // The promoted manager starts before the old one is released and target is
                // replaced, so later calls see the new manager.
                promoted.start()
                current.release()
                target = promoted
            }

        }

        val manager = target as ShimmerDelegate
        val updateListener = manager.createUpdateListener(channel)
        // The listener is registered for reads made while the observer is entered.
        val observer = Clock2.current().observe(updateListener)
        manager.attachTo(channel)
        val result = try {
            val previous = observer.enter()

            try {
                block()
            } finally {
                // The previous snapshot scope is restored even if block throws.
                SnapshotScope.restore(previous)
            }
        } finally {
            // The observer is disposed on every path. The manager starts only when block returns
            // normally.
            observer.dispose()
        }
        manager.start()
        return result
    }

    /**
     * Lets WebView apply algorithmic darkening through the boundary interface held in target.
     */
    fun allowAlgorithmicDarkening() {
        ((this.target as WebSettingsBoundaryInterface).setAlgorithmicDarkeningAllowed(true))
    }

    fun focusView() {
        val hostView = target as View?
        if (hostView != null) {
            // Text editors, or views in edit mode, take focus themselves. Otherwise the currently
            // focused view in the hierarchy is used.
            val view = if (hostView.isInEditMode || hostView.onCheckIsTextEditor()) {
                hostView.requestFocus()
                hostView
            } else {
                hostView.rootView.findFocus()
            }
            // Falls back to the content root when nothing is focused, and posts only if that
            // view's window has focus.
            val v = view ?: hostView.rootView.findViewById<View>(android.R.id.content)
            if (v != null && v.hasWindowFocus()) {
                v.post(ActionRunnable(v, 3))
            }
        }
    }

    suspend fun deleteSession(sessionId: Int): Result<Unit> {
        // Waits up to 30000 ms for the flag and returns a failed Result if it stays false. All
        // four network methods share this guard.
        val isAvailable = SuspendDelayChecker.instance.awaitFlag(30000L)
        if (!isAvailable) {
            return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        }
        // The API comes from a lazy value on the application callback.
        val api = (TVClientApplicationCallback.instance.oneApi().supportSessionsApi as LazyValue<*>).value as SupportsessionsApi
        val future = api.deleteSupportSession(sessionId)
        // Deletion awaits with fetchWithCoroutine, while the other calls use
        // fetchWithCoroutineVariant.
        return SessionUiHelpers.fetchWithCoroutine(future)
    }

    suspend fun getSupportSessions2(): Result<List<SupportSession>> {
        val isAvailable = SuspendDelayChecker.instance.awaitFlag(30000L)
        if (!isAvailable) {
            return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        }
        val api = (TVClientApplicationCallback.instance.oneApi().supportSessionsApi as LazyValue<*>).value as SupportsessionsApi
        val future = api.getSupportSessions(true)
        return SessionUiHelpers.fetchWithCoroutineVariant(future)
    }

    suspend fun updateSessionWithValue(sessionId: Int,value:Int): Result<SupportSession> {
        // Only the fifth field is set and the rest stay null; updateSession sends 0 there.
        val bun = SupportSessionUpdateParams(null, null, null, null, value)
        return updateSupportSession2(sessionId,bun)
    }

    suspend fun updateSession(sessionId: Int) : Result<SupportSession> {
        val bundle = SupportSessionUpdateParams(null, null, null, null, 0)
        return updateSupportSession2(sessionId,bundle)
    }

    suspend fun updateSupportSession2(sessionId: Int, params: SupportSessionUpdateParams): Result<SupportSession> {
        val isAvailable = SuspendDelayChecker.instance.awaitFlag(30000L)
        if (!isAvailable) {
            return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        }

        val api = (TVClientApplicationCallback.instance.oneApi().supportSessionsApi as LazyValue<*>).value as SupportsessionsApi
        val updateFuture = api.updateSupportSession(sessionId, params)
        return SessionUiHelpers.fetchWithCoroutineVariant(updateFuture)
    }

    suspend fun getFilteredSessions(filter: SupportSessionFilter): Result<SupportSessionFilterResponse> {
        // Wait until OneAPI is available
        val isAvailable = SuspendDelayChecker.instance.awaitFlag(30000L)
        if (!isAvailable) {
            return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        }

        val api = (TVClientApplicationCallback.instance.oneApi().supportSessionsApi as LazyValue<*>).value as SupportsessionsApi
        val future = api.getSupportSessionsFiltered(filter)
        return SessionUiHelpers.fetchWithCoroutineVariant(future) // Suspends until we get the result
    }

    companion object {
        @JvmStatic
        fun createMachineDialog(adapter: MachineListViewModel, dialogTitle: MachineSelectedListener): ListDialogFragment {
            // Builds a list dialog from the machine view model, with a click handler tagged 1, and
            // titles it with the select-machine string.
            val listAdapter = MachineListAdapter(adapter)
            val clickHandler = DialogClickHandler(adapter, dialogTitle, 1)
            return CollectionUtils4.dialogFactory.createListDialog(listAdapter, clickHandler).also {
                it.headerId = R.string.tv_action_SelectMachine
            }
        }
    }

}
