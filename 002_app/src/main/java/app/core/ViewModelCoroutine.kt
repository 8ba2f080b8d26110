/*
 * Runs one of twenty-four numbered suspend bodies or a default body, chosen by stateIndex, inside
 * a single two-argument coroutine lambda class. A caller invokes the lambda with a value and a
 * Resumable. invoke then builds a fresh instance, usually through create, which copies the
 * captured arguments and for some bodies stores the passed value in firstArg, and runs
 * invokeSuspend on it. invokeSuspend is entered again on each resumption, so the started flag
 * separates a first run from a resume. Bodies that need locals after a suspension keep them in
 * firstArg or secondArg. Each body returns COROUTINE_SUSPENDED to pause, or its final value to
 * finish.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlin.Unit
import kotlin.jvm.functions.Function2

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import com.ixnevan.oneapinetworklib.swig.OneAPIRequestHandlerAndroid
import java.time.Clock
import java.time.Duration
import java.time.OffsetDateTime
import java.util.UUID
import java.util.function.Consumer

// Several suspend lambdas share this class; stateIndex selects which body runs
// and the four argument fields hold that body's captured values.
@Suppress("UNCHECKED_CAST")
class ViewModelCoroutine : CoroutineLambda, Function2<Any?, Any?, Any?> {
    // Set once the body has passed its suspension point.
    var started: Boolean = false
    /**
     * Set by the constructor and never changed. create passes it on, so the fresh instance runs
     * the same body. Values 0 to 23 have their own branches in create, invoke and invokeSuspend.
     * Any other value, including the 24 that create passes in its default branch, runs the
     * lifecycle body.
     */
    val stateIndex: Byte
    /**
     * Holds either the value passed to invoke, for bodies whose create branch sets it (0, 8, 9,
     * 10, 11, 13, 16, 18, 21), or a captured argument for the rest. Bodies 8, 9, 10, 11, 13 and 16
     * overwrite or clear it before suspending.
     */
    var firstArg: Any? = null
    /**
     * Mutable because bodies 8, 9, 10 and 16 store a local here before suspending and read it back
     * on resume: the value ref, the producer or the view model.
     */
    var secondArg: Any? = null
    /**
     * thirdArg and fourthArg are fixed at construction, and every body only reads them.
     */
    val thirdArg: Any?
    val fourthArg: Any?

    constructor(secondArg: Any?, thirdArg: Any?, fourthArg: Any?, completion: Resumable?, stateIndex: Byte) : super(
        2,
        completion
    ) {
        // create uses this form for bodies 0, 11, 13 and 18. It leaves firstArg null, and create
        // fills it with the invoke value right after construction.
        this.stateIndex = stateIndex
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    /**
     * Used for bodies 8, 9, 10 and 16, which start with firstArg and secondArg null. The caller
     * sets firstArg afterwards, and bodies 8, 9, 10 and 16 fill secondArg themselves before
     * suspending.
     */
    constructor(thirdArg: Any?, fourthArg: Any?, completion: Resumable?, stateIndex: Byte) : super(
        2,
        completion
    ) {
        this.stateIndex = stateIndex
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    /**
     * Fixes stateIndex at 21 and puts the handler in secondArg. Body 21 and create's branch 21
     * read it back from there.
     */
    constructor(input: InputScope?, callback: InputCallback?, handler: Function1<Any?, Any?>?, completion: Resumable?) : super(
        2,
        completion
    ) {
        this.stateIndex = 21
        this.thirdArg = input
        this.fourthArg = callback
        this.secondArg = handler
    }

    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, fourthArg: Any?, completion: Resumable?, stateIndex: Byte) : super(
        2,
        completion
    ) {
        // General form used when all four captured values come from the creating instance. Such
        // bodies ignore the invoke value.
        this.stateIndex = stateIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    constructor(action: PendingAction?, onDone: Function0<Any?>?, onResult: Function1<Any?, Any?>?, message: String?, completion: Resumable?) : super(
        2,
        completion
    ) {
        // Fixes stateIndex at 2. onDone goes into thirdArg and onResult into secondArg; body 2
        // invokes them in that order once the action completes.
        this.stateIndex = 2
        this.firstArg = action
        this.thirdArg = onDone
        this.secondArg = onResult
        this.fourthArg = message
    }

    /**
     * Builds the instance that actually runs. It is a new object with the same body index, the
     * captured arguments cast back to their types, and completion as its continuation. Branches
     * that end in .also store value into firstArg. The other branches carry this instance's
     * firstArg across and ignore value. A wrong argument type fails here with a cast exception.
     */
    override fun create(value: Any?, completion: Resumable): Resumable {
        return when (stateIndex.toInt()) {
            0 -> ViewModelCoroutine(secondArg as Function1<Any?, Any?>?, thirdArg as BlockOwner?, fourthArg as BlockState?, completion, 0)
                .also { it.firstArg = value }
            1 -> ViewModelCoroutine(firstArg, secondArg as AnimatedValue?, thirdArg as MutableState?, fourthArg as MutableState?, completion, 1)
            2 -> ViewModelCoroutine(firstArg as PendingAction?, thirdArg as Function0<Any?>?, secondArg as Function1<Any?, Any?>?, fourthArg as String?, completion)
            3 -> ViewModelCoroutine(firstArg as ScrollCaptureHandler?, secondArg as ScrollCaptureSession?, thirdArg as Rect?, fourthArg as Consumer<Any?>?, completion, 3)
            4 -> ViewModelCoroutine(firstArg as ComposeFragmentHost?, secondArg as Function1<Any?, Any?>?, thirdArg as Function0<Any?>?, fourthArg as ComposeView?, completion, 4)
            5 -> ViewModelCoroutine(firstArg as String?, secondArg as FocusTarget?, thirdArg as FocusTarget?, fourthArg as MutableState?, completion, 5)
            6 -> ViewModelCoroutine(firstArg as StateValueFlow?, secondArg as MutableState?, thirdArg as ListScrollState?, fourthArg as LaunchScope?, completion, 6)
            7 -> ViewModelCoroutine(firstArg as StateValueFlow?, secondArg as MutableState?, thirdArg as GridScrollState?, fourthArg as LaunchScope?, completion, 7)
            8 -> ViewModelCoroutine(thirdArg as ValueRef?, fourthArg as EventSource?, completion, 8)
                .also { it.firstArg = value }
            9 -> ViewModelCoroutine(thirdArg as Function2<Any?, Any?, Any?>?, fourthArg as Context?, completion, 9)
                .also { it.firstArg = value }
            // Body 10 receives a ChannelResult, and only its holder is kept. firstArg is therefore
            // the raw holder that body 10 tests for FailedResult and ClosedResult.
            10 -> ViewModelCoroutine(thirdArg as ValueRef?, fourthArg as ValueCollector?, completion, 10)
                .also { it.firstArg = (value as ChannelResult).holder }
            11 -> ViewModelCoroutine(secondArg as ValueFlow?, thirdArg as SharedState?, fourthArg, completion, 11)
                .also { it.firstArg = value }
            12 -> ViewModelCoroutine(firstArg as ListViewModel?, secondArg as ListRequest?, thirdArg as ListFilter?, fourthArg as List<*>?, completion, 12)
            13 -> ViewModelCoroutine(secondArg as DrawableRef?, thirdArg as ResourceSettings?, fourthArg as ResourceReader?, completion, 13)
                .also { it.firstArg = value }
            14 -> ViewModelCoroutine(firstArg as ResourceFragmentHost?, secondArg as Resources?, thirdArg as MutableState?, fourthArg as MutableState?, completion, 14)
            15 -> ViewModelCoroutine(firstArg as OneAPIRequestHandlerAndroid?, secondArg as String?, thirdArg as ResponseCallback?, fourthArg as CompletableResult?, completion, 15)
            16 -> ViewModelCoroutine(thirdArg as UUID?, fourthArg as QRCodeAssignmentViewModel?, completion, 16)
                .also { it.firstArg = value }
            17 -> ViewModelCoroutine(firstArg as DialogHost?, secondArg as ActionHandler?, thirdArg as ActionHandler?, fourthArg as MutableState?, completion, 17)
            18 -> ViewModelCoroutine(secondArg as NavigationHost?, thirdArg as NavigationTarget?, fourthArg as Function2<Any?, Any?, Any?>?, completion, 18)
                .also { it.firstArg = value }
            19 -> ViewModelCoroutine(firstArg as Int?, secondArg as OffsetDateTime?, thirdArg as Clock?, fourthArg as MutableState?, completion, 19)
            20 -> ViewModelCoroutine(firstArg as ListFragmentHost?, secondArg as Function1<Any?, Any?>?, thirdArg as String?, fourthArg as Function0<Any?>?, completion, 20)
            21 -> ViewModelCoroutine(thirdArg as InputScope?, fourthArg as InputCallback?, secondArg as Function1<Any?, Any?>?, completion)
                .also { it.firstArg = value }
            22 -> ViewModelCoroutine(firstArg as SelectionController?, secondArg as SelectionGestures?, thirdArg as InputScope?, fourthArg as SelectionCallbacks?, completion, 22)
            23 -> ViewModelCoroutine(firstArg as ViewModelFragment?, secondArg as Function1<Any?, Any?>?, thirdArg as ComposeView?, fourthArg as Function0<Any?>?, completion, 23)
            else -> ViewModelCoroutine(firstArg as ValueRef?, secondArg as FrameSession?, thirdArg as LifecycleOwner?, fourthArg as LifecycleWatcher?, completion, 24)
        }
    }

    /**
     * Entry point for the two-argument call. first is the value and second must be the Resumable
     * that receives the result; any other type fails the cast.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val unit = Unit
        return when (stateIndex.toInt()) {
            // These bodies never return a result of their own.
            0, 4, 14, 17, 20, 23 -> {
                (create(first, second as Resumable) as ViewModelCoroutine).invokeSuspend(unit)
                // For these bodies the caller always sees COROUTINE_SUSPENDED, whatever
                // invokeSuspend returned.
                suspended
            }
            10 -> {
                // Builds the body-10 instance directly rather than through create. The effect
                // matches create's branch 10: the ChannelResult is unwrapped and its holder stored
                // in firstArg.
                val holder = (first as ChannelResult).holder
                val coroutine = ViewModelCoroutine(thirdArg as ValueRef?, fourthArg as ValueCollector?, second as Resumable, 10)
                coroutine.firstArg = holder
                coroutine.invokeSuspend(unit)
            }
            else -> (create(first, second as Resumable) as ViewModelCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Runs or resumes the selected body. On the first run, invoke passes Unit as result; on a
     * resume, result carries the awaited value or a failure. Each body passes result to
     * CommonHelpers.throwOnFailure before doing any work, so a failure delivered on resume is
     * raised first. Each body sets started just before its suspending call, so that a resume skips
     * setup and does not repeat it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        return when (stateIndex.toInt()) {
            // Body 0 builds a ScopeBlock from the receiver, action, owner and state, and waits for
            // ScopeHelpers.withinScope. Whether that returns directly or after a resume, control
            // reaches Errors.unreachable and the body yields null.
            0 -> {
                if (started) {
                    CommonHelpers.throwOnFailure(result)
                } else {
                    CommonHelpers.throwOnFailure(result)
                    val receiver = firstArg as ReceiverScope
                    val action = secondArg as Function1<Any?, Any?>
                    val owner = thirdArg as BlockOwner
                    val state = fourthArg as BlockState
                    val block = ScopeBlock(receiver, action, owner, state, null, 0)
                    started = true
                    // started is already true here, so a resume takes the first branch and does
                    // not build a second block.
                    if (ScopeHelpers.withinScope(block, this) === suspended) {
                        return suspended
                    }
                }
                Errors.unreachable()
                null
            }
            // Body 1 animates the AnimatedValue toward firstArg using the settings held in
            // thirdArg's state. It then passes the resulting animated value to the listener held
            // in fourthArg's state, if one is set.
            1 -> {
                val animated = secondArg as AnimatedValue
                if (started) {
                    CommonHelpers.throwOnFailure(result)
                } else {
                    CommonHelpers.throwOnFailure(result)
                    // If the current target already equals firstArg, nothing is animated and the
                    // listener is not called. For example, a target of 5 with firstArg 5 returns
                    // Unit at once.
                    if (firstArg == animated.targetState.value) {
                        return unit
                    }
                    val target = firstArg
                    val settings = (thirdArg as MutableState).value as AnimationSettings?
                    started = true
                    if (AnimatedValue.animateTo(animated, target, settings, null, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                // The listener is read only after the animation ends, so the listener called is
                // whichever one the state holds at that moment.
                val listener = (fourthArg as MutableState).value as Function1<Any?, Any?>?
                if (listener != null) {
                    listener.invoke(animated.animationState.valueState.value)
                }
                unit
            }
            // Body 2 waits for the pending action to complete. It then calls onDone with no
            // argument and onResult with the message, in that order.
            2 -> {
                if (started) {
                    CommonHelpers.throwOnFailure(result)
                } else {
                    CommonHelpers.throwOnFailure(result)
                    val action = firstArg as PendingAction
                    started = true
                    if (action.awaitCompletion(this) === suspended) {
                        return suspended
                    }
                }
                (thirdArg as Function0<Any?>).invoke()
                (secondArg as Function1<Any?, Any?>).invoke(fourthArg as String?)
                unit
            }
            // Body 3 turns the requested Rect into IntBounds and asks the scroll-capture handler
            // for an image of that area. It hands the bounds the handler returns to the Consumer
            // as an Android Rect.
            3 -> {
                val bounds: Any?
                if (started) {
                    CommonHelpers.throwOnFailure(result)
                    // On a resume, the handler's bounds arrive as result.
                    bounds = result
                } else {
                    CommonHelpers.throwOnFailure(result)
                    val handler = firstArg as ScrollCaptureHandler
                    val session = secondArg as ScrollCaptureSession?
                    val rect = thirdArg as Rect
                    // The fields keep the left, top, right, bottom order, so Rect(0, 0, 100, 50)
                    // becomes IntBounds(0, 0, 100, 50).
                    val area = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                    started = true
                    bounds = handler.onImageRequest(session, area, this)
                    if (bounds === suspended) {
                        return suspended
                    }
                }
                (fourthArg as Consumer<Any?>).accept(RectConversions.toAndroidRect(bounds as IntBounds))
                unit
            }
            4 -> {
                if (started) {
                    CommonHelpers.throwOnFailure(result)
                } else {
                    CommonHelpers.throwOnFailure(result)
                    // Body 4 collects the host's event flow into an EventCollector built from the
                    // callback, the finish action and the ComposeView. If collect returns, the
                    // body reaches Errors.unreachable.
                    val events = (firstArg as ComposeFragmentHost).events
                    val collector = EventCollector(
                        secondArg as Function1<Any?, Any?>?,
                        thirdArg as Function0<Any?>?,
                        fourthArg as ComposeView?,
                        2
                    )
                    started = true
                    if (events.flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Errors.unreachable()
                null
            }
            5 -> {
                if (started) {
                    CommonHelpers.throwOnFailure(result)
                } else {
                    CommonHelpers.throwOnFailure(result)
                    // Body 5 first waits for one frame on the frame clock of its own coroutine
                    // context, and only then moves focus.
                    val callback = FrameCallback(7)
                    started = true
                    if (FrameClocks.of(context).withFrame(callback, this) === suspended) {
                        return suspended
                    }
                }
                val field = firstArg as String?
                var target: FocusTarget? = null
                // Only "name" and "description" select a target. Any other field, or null,
                // requests no focus, but the flag in fourthArg's state is still set to false.
                if (field == "name") {
                    target = secondArg as FocusTarget?
                } else if (field == "description") {
                    target = thirdArg as FocusTarget?
                }
                if (target != null) {
                    FocusTarget.requestFocus(target)
                }
                (fourthArg as MutableState).value = false
                unit
            }
            6 -> {
                if (started) {
                    CommonHelpers.throwOnFailure(result)
                } else {
                    CommonHelpers.throwOnFailure(result)
                    // Body 6 returns Unit at once for a null flow, without collecting. Otherwise
                    // it collects the flow into an EventCollector built with the list scroll state
                    // and launch scope.
                    val flow: ValueFlow? = firstArg as StateValueFlow?
                    if (flow == null) {
                        return unit
                    }
                    val collector = EventCollector(
                        secondArg as MutableState?,
                        thirdArg as ListScrollState?,
                        fourthArg as LaunchScope?,
                        3
                    )
                    started = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Errors.unreachable()
                null
            }
            7 -> {
                if (started) {
                    CommonHelpers.throwOnFailure(result)
                } else {
                    CommonHelpers.throwOnFailure(result)
                    // Body 7 works like body 6, but with a grid scroll state and its own collector
                    // variant.
                    val flow: ValueFlow? = firstArg as StateValueFlow?
                    if (flow == null) {
                        return unit
                    }
                    val collector = EventCollector(
                        secondArg as MutableState?,
                        thirdArg as GridScrollState?,
                        fourthArg as LaunchScope?,
                        4
                    )
                    started = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Errors.unreachable()
                null
            }
            8 -> {
                // Body 8 keeps the latest LoadEvent in the ValueRef and loops. It stops on
                // LoadFinished or LoadFailed, reports a LoadProgress to onProgress, and otherwise
                // waits for the next event from the source's channel.
                val latest = thirdArg as ValueRef
                val onProgress: Function1<Any?, Any?>
                if (started) {
                    // On a resume, the handler and the ref come back from firstArg and secondArg.
                    // The received event is written into the ref before the loop checks it again.
                    val ref = secondArg as ValueRef
                    onProgress = firstArg as Function1<Any?, Any?>
                    CommonHelpers.throwOnFailure(result)
                    ref.value = result as LoadEvent?
                } else {
                    CommonHelpers.throwOnFailure(result)
                    onProgress = firstArg as Function1<Any?, Any?>
                }
                var outcome: Any? = unit
                // Reports progress events until the source delivers a final one.
                while (true) {
                    val event = latest.value
                    // An event that is neither progress nor final, including null, is passed over
                    // without a report, and the loop goes on to fetch the next one.
                    if (event is LoadFinished || event is LoadFailed) {
                        break
                    }
                    val progress = if (event is LoadProgress) event else null
                    if (progress != null) {
                        onProgress.invoke(progress)
                    }
                    val channel = (fourthArg as EventSource).channel
                    val next: LoadEvent?
                    if (channel != null) {
                        // onProgress and the ref are stored before receive, so that a resume can
                        // rebuild the loop's locals from the fields.
                        firstArg = onProgress
                        secondArg = latest
                        started = true
                        val received = channel.receive(this)
                        if (received === suspended) {
                            outcome = suspended
                            break
                        }
                        next = received as LoadEvent?
                    } else {
                        // Without a channel, next is null, so the ref is cleared before the loop
                        // checks it again.
                        next = null
                    }
                    latest.value = next
                }
                outcome
            }
            // Body 9 runs the ContextBlock, built from the captured function and Context, on the
            // IO dispatcher. It stores the loaded value in the ValueProducer that invoke placed in
            // firstArg.
            9 -> {
                val producer: ValueProducer
                val loaded: Any?
                if (started) {
                    producer = secondArg as ValueProducer
                    CommonHelpers.throwOnFailure(result)
                    loaded = result
                } else {
                    producer = firstArg as ValueProducer
                    CommonHelpers.throwOnFailure(result)
                    val block = ContextBlock(thirdArg as Function2<Any?, Any?, Any?>?, fourthArg as Context?, null, 22)
                    // The producer moves from firstArg to secondArg, so the resumed run can still
                    // find it.
                    firstArg = null
                    secondArg = producer
                    started = true
                    loaded = Dispatching.withContext(IoDispatcher.INSTANCE, block, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                producer.value = loaded
                unit
            }
            10 -> {
                // In body 10, firstArg holds the channel holder unwrapped by invoke or create. A
                // holder that is not a FailedResult is stored in the ref, and the body returns
                // Unit without emitting.
                val holder = firstArg
                val ref: ValueRef
                if (started) {
                    ref = secondArg as ValueRef
                    CommonHelpers.throwOnFailure(result)
                } else {
                    CommonHelpers.throwOnFailure(result)
                    ref = thirdArg as ValueRef
                    val failed = holder is FailedResult
                    if (!failed) {
                        ref.value = holder
                    }
                    val collector = fourthArg as ValueCollector
                    if (!failed) {
                        return unit
                    }
                    // A FailedResult that is a ClosedResult with a cause rethrows that cause. A
                    // failure without a cause goes on to flush the ref.
                    val closed = if (holder is ClosedResult) holder else null
                    val cause = closed?.cause
                    if (cause != null) {
                        throw cause
                    }
                    // A value still held in the ref is emitted to the collector, with
                    // Sentinels.NULL turned into a real null. An empty ref emits nothing.
                    val pending = ref.value
                    if (pending != null) {
                        val emitted = if (pending === Sentinels.NULL) null else pending
                        firstArg = null
                        secondArg = ref
                        started = true
                        if (collector.emit(emitted, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Reached after the emit, or directly when the ref was empty. The ref is marked
                // with Sentinels.DONE in both cases.
                ref.value = Sentinels.DONE
                unit
            }
            11 -> {
                // Body 11 acts on a ShareCommand by its ordinal. 0 collects the upstream flow into
                // the shared state, 1 does nothing, and 2 emits fourthArg or resets the replay
                // cache.
                val state = thirdArg as SharedState
                // Only command 0 can suspend, so a resume just checks result and returns Unit.
                if (started) {
                    CommonHelpers.throwOnFailure(result)
                    return unit
                }
                CommonHelpers.throwOnFailure(result)
                val command = firstArg as ShareCommand
                when (command.ordinal) {
                    0 -> {
                        val upstream = secondArg as ValueFlow
                        firstArg = null
                        started = true
                        return if (upstream.collect(state, this) === suspended) suspended else unit
                    }
                    1 -> return unit
                    2 -> {
                        // The NO_VALUE marker is never emitted. The replay cache is reset
                        // instead.
                        if (fourthArg === SharedConstants.NO_VALUE) {
                            state.resetReplayCache()
                            return unit
                        }
                        state.tryEmit(fourthArg)
                        return unit
                    }
                }
                // An ordinal outside 0 to 2 falls through to noWhenBranchMatched.
                BranchErrors.noWhenBranchMatched()
                null
            }
            12 -> {
                // Body 12 loads the request through the view model's repository. It then resets
                // the screen state, but only if the current filter and items still equal the ones
                // captured for this body.
                val viewModel = firstArg as ListViewModel
                if (started) {
                    CommonHelpers.throwOnFailure(result)
                } else {
                    CommonHelpers.throwOnFailure(result)
                    val repository = viewModel.repository
                    val request = secondArg as ListRequest?
                    started = true
                    if (repository.load(request, this) === suspended) {
                        return suspended
                    }
                }
                // Because of this comparison, the reset is skipped if the filter or the items
                // changed while the load was running.
                if (viewModel.currentFilter.value == thirdArg as ListFilter? && viewModel.currentItems.value == fourthArg as List<*>?) {
                    val state = viewModel.state
                    // Compare-and-set loop. The state just read is copied, the copy is passed
                    // through reduce, and the write repeats until no other writer changed the
                    // state in between.
                    while (true) {
                        val value = state.value
                        val updated = viewModel.reduce(
                            ListScreenState.copy(
                                value as ListScreenState, null, false, false, false, null, false, null, false,
                                false, false, false, false, 0, 0, 15359
                            )
                        )
                        if (state.compareAndSet(value, updated)) {
                            break
                        }
                    }
                }
                unit
            }
            13 -> {
                val loaded: Any?
                if (!started) {
                    CommonHelpers.throwOnFailure(result)
                    // In body 13, firstArg (the invoke value) is the environment used to look up
                    // the drawable's entry, while thirdArg supplies the target density. Both are
                    // ResourceSettings.
                    val environment = firstArg as ResourceSettings
                    val entry = ResourceLookup.findItem(secondArg as DrawableRef?, environment)
                    // Only the first DpiQualifier among the entry's qualifiers is used; any later
                    // ones are ignored.
                    val iterator = (entry.qualifiers as Iterable<*>).iterator()
                    var found: Any? = null
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (next is DpiQualifier) {
                            found = next
                            break
                        }
                    }
                    val qualifier = if (found is DpiQualifier) found else null
                    // Without a density qualifier the resource is taken as 160 dpi.
                    val sourceDpi: Short = qualifier?.dpi ?: 160.toShort()
                    val targetDpi: Short = (thirdArg as ResourceSettings).density.dpi
                    val path = entry.path
                    // For a path "img/a.png" and a target of 320 dpi, the key is
                    // "img/a.png-320dpi". The cache therefore holds one image per path and target
                    // density.
                    val key = StringBuilder(path).append("-").append(targetDpi.toInt()).append("dpi").toString()
                    val reader = fourthArg as ResourceReader?
                    val scale = DensityScale(sourceDpi, targetDpi)
                    firstArg = null
                    started = true
                    // getOrLoad either returns a cached image for the key or runs the
                    // ImageLoadBlock, which scales the image from the source density to the
                    // target. The body returns the CachedImage's image.
                    loaded = ImageCacheHolder.cache.getOrLoad(key, ImageLoadBlock(scale, reader, path, null), this)
                    if (loaded === suspended) {
                        return suspended
                    }
                } else {
                    CommonHelpers.throwOnFailure(result)
                    loaded = result
                }
                (loaded as CachedImage).image
            }
            14 -> {
                if (started) {
                    CommonHelpers.throwOnFailure(result)
                } else {
                    CommonHelpers.throwOnFailure(result)
                    // Body 14 collects the host's message flow into a MessageCollector built from
                    // the Resources and two states. If collect returns, the body reaches
                    // Errors.unreachable.
                    val messages = (firstArg as ResourceFragmentHost).messages
                    val collector = MessageCollector(
                        secondArg as Resources?,
                        thirdArg as MutableState?,
                        fourthArg as MutableState?,
                        0
                    )
                    started = true
                    if (messages.flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Errors.unreachable()
                null
            }
            15 -> {
                if (started) {
                    CommonHelpers.throwOnFailure(result)
                    result
                } else {
                    // Body 15 sends the request and its response callback to the request handler,
                    // then awaits the CompletableResult. The await's return value, or the result
                    // delivered on resume, is the body's value.
                    CommonHelpers.throwOnFailure(result)
                    (firstArg as OneAPIRequestHandlerAndroid).HandleRequest(secondArg as String?, thirdArg as ResponseCallback?)
                    val response: Awaitable = fourthArg as CompletableResult
                    started = true
                    response.await(this)
                }
            }
            16 -> {
                val viewModel: QRCodeAssignmentViewModel
                val outcome: Any
                if (started) {
                    viewModel = secondArg as QRCodeAssignmentViewModel
                    // Body 16 puts the resume check and the cast inside try, so a failure
                    // delivered on resume becomes an OutcomeFailure rather than escaping the body.
                    outcome = try {
                        CommonHelpers.throwOnFailure(result)
                        result as Outcome
                    } catch (e: Throwable) {
                        OutcomeFailure(e)
                    }
                } else {
                    CommonHelpers.throwOnFailure(result)
                    val uuid = thirdArg as UUID?
                    viewModel = fourthArg as QRCodeAssignmentViewModel
                    // The delete runs on the IO dispatcher inside try. Any exception it throws
                    // before suspending is likewise wrapped in an OutcomeFailure.
                    outcome = try {
                        val block = DeleteRolloutBlock(viewModel, uuid, null, 16)
                        firstArg = null
                        secondArg = viewModel
                        started = true
                        val loaded = Dispatching.withContext(IoDispatcher.INSTANCE, block, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        loaded as Outcome
                    } catch (e: Throwable) {
                        OutcomeFailure(e)
                    }
                }
                // The outcome has two layers. The outer one fails if the call threw; the inner one
                // holds the delete's own outcome. rolloutConfiguration is cleared only when both
                // succeed. An inner failure is neither logged nor cleared; only an outer failure
                // is logged.
                val error = Outcome.exceptionOrNull(outcome)
                if (error == null) {
                    val inner = (outcome as Outcome).value
                    if (Outcome.exceptionOrNull(inner) == null) {
                        viewModel.rolloutConfiguration.value = null
                    }
                } else {
                    Logger.error("QRCodeAssignmentViewModel", "Delete rollout configuration failed " + error)
                }
                unit
            }
            17 -> {
                if (started) {
                    // Body 17 starts collecting dialog events and returns COROUTINE_SUSPENDED. Any
                    // later resume throws the error that FlowErrors.neverCompletes builds from
                    // result.
                    throw FlowErrors.neverCompletes(result)
                }
                CommonHelpers.throwOnFailure(result)
                val events = (firstArg as DialogHost).events
                val collector = EventCollector(
                    secondArg as ActionHandler?,
                    thirdArg as ActionHandler?,
                    fourthArg as MutableState?,
                    11
                )
                started = true
                SharedEvents.collect(events, collector, this)
                suspended
            }
            18 -> {
                if (started) {
                    CommonHelpers.throwOnFailure(result)
                    unit
                } else {
                    CommonHelpers.throwOnFailure(result)
                    // Body 18 runs the navigation UiBlock, with the scope taken from firstArg, on
                    // the main dispatcher's immediate variant.
                    val scope = firstArg as TaskScope?
                    val dispatcher = MainDispatcherHolder.dispatcher.immediate
                    val block = UiBlock(
                        secondArg as NavigationHost?,
                        thirdArg as NavigationTarget?,
                        scope,
                        fourthArg as Function2<Any?, Any?, Any?>?,
                        null,
                        5
                    )
                    started = true
                    // The block's own result is dropped, and the body yields Unit.
                    if (Dispatching.withContext(dispatcher, block, this) === suspended) suspended else unit
                }
            }
            19 -> {
                val deadline = secondArg as OffsetDateTime?
                if (started) {
                    CommonHelpers.throwOnFailure(result)
                } else {
                    CommonHelpers.throwOnFailure(result)
                    // Body 19 needs both the Int in firstArg and a deadline. If either is null, it
                    // returns Unit without waiting or invoking anything.
                    if ((firstArg as Int?) == null || deadline == null) {
                        return unit
                    }
                }
                var outcome: Any? = unit
                // Waits in steps of at most one second until the deadline is reached.
                while (true) {
                    // Each pass measures the remaining time afresh from the Clock, so the wait
                    // follows the clock rather than adding up the delays. Once no time remains,
                    // the action held in fourthArg's state is invoked once.
                    val duration = Duration.between((thirdArg as Clock).instant(), deadline!!.toInstant())
                    if (duration.isNegative || duration.isZero) {
                        ((fourthArg as MutableState).value as Function0<Any?>).invoke()
                        break
                    }
                    // The remaining time is clamped to 1 through 1000 ms. With 2500 ms left the
                    // body waits 1000 ms, with 400 ms it waits 400 ms, and with half a millisecond
                    // (toMillis 0) it waits 1 ms.
                    val delayTime = DurationUnits.toDuration(duration.toMillis().coerceIn(1L, 1000L), TimeUnitKind.MILLISECONDS)
                    started = true
                    if (Delays.delay(delayTime, this) === suspended) {
                        outcome = suspended
                        break
                    }
                }
                outcome
            }
            20 -> {
                if (started) {
                    CommonHelpers.throwOnFailure(result)
                } else {
                    CommonHelpers.throwOnFailure(result)
                    // Body 20 collects the host's events into an EventCollector built from the
                    // callback, the string and the action. If collect returns, the body reaches
                    // Errors.unreachable.
                    val events = (firstArg as ListFragmentHost).events
                    val collector = EventCollector(
                        secondArg as Function1<Any?, Any?>?,
                        thirdArg as String?,
                        fourthArg as Function0<Any?>?,
                        12
                    )
                    started = true
                    if (events.flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Errors.unreachable()
                null
            }
            21 -> {
                // Body 21 runs an input loop on the InputScope. The loop's block is built from the
                // handler, the scope held in firstArg, the callback, and a tracker for this input.
                // The body yields Unit when the loop ends.
                val input = thirdArg as InputScope
                if (started) {
                    CommonHelpers.throwOnFailure(result)
                    unit
                } else {
                    CommonHelpers.throwOnFailure(result)
                    val scope = firstArg as TaskScope?
                    val tracker = InputTracker(input)
                    val callback = fourthArg as InputCallback?
                    val handler = secondArg as Function1<Any?, Any?>?
                    val block = InputLoopBlock(handler, null, scope, callback, tracker)
                    started = true
                    if (InputLoops.runLoop(input, block, this) === suspended) suspended else unit
                }
            }
            22 -> {
                if (started) {
                    CommonHelpers.throwOnFailure(result)
                    unit
                } else {
                    CommonHelpers.throwOnFailure(result)
                    // Body 22 builds press and drag handling for the selection controller and runs
                    // both, with an input tracker, inside ScopeHelpers.withinScope on the input
                    // scope. The body yields Unit once that ends.
                    val controller = firstArg as SelectionController
                    val selectionState = controller.state
                    val gestures = secondArg as SelectionGestures
                    val input = thirdArg as InputScope
                    val callbacks = fourthArg as SelectionCallbacks?
                    val action = SelectionAction(controller, 11)
                    started = true
                    val pressBlock = PressBlock(selectionState, gestures, null)
                    val dragBlock = DragBlock(callbacks, gestures, action, 13)
                    val tracker = InputTracker(input)
                    val outcome = ScopeHelpers.withinScope(ScopeBlock(input, pressBlock, dragBlock, tracker, null), this)
                    if (outcome === suspended) suspended else unit
                }
            }
            23 -> {
                if (started) {
                    CommonHelpers.throwOnFailure(result)
                } else {
                    CommonHelpers.throwOnFailure(result)
                    // Body 23 collects the fragment's view model events into a FragmentCollector,
                    // which is also given the fragment itself. If collect returns, the body
                    // reaches Errors.unreachable.
                    val fragment = firstArg as ViewModelFragment
                    val events = fragment.viewModel.events
                    val collector = FragmentCollector(
                        secondArg as Function1<Any?, Any?>?,
                        thirdArg as ComposeView?,
                        fourthArg as Function0<Any?>?,
                        fragment,
                        7
                    )
                    started = true
                    if (events.flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Errors.unreachable()
                null
            }
            else -> {
                // The default body runs render work for the frame session on the session's
                // dispatcher, using the frame clock of its own context.
                val observer = fourthArg as LifecycleWatcher
                val owner = thirdArg as LifecycleOwner
                val session = secondArg as FrameSession
                if (started) {
                    try {
                        // A failure delivered on resume removes the observer before it is
                        // rethrown.
                        CommonHelpers.throwOnFailure(result)
                    } catch (e: Throwable) {
                        owner.lifecycle.removeObserver(observer)
                        throw e
                    }
                } else {
                    CommonHelpers.throwOnFailure(result)
                    // If the ValueRef holds PendingWork, its job is set to the session scope's job
                    // before the render work starts.
                    val pending = (firstArg as ValueRef).value as PendingWork?
                    if (pending != null) {
                        pending.job = ScopeHelpers.jobOf(session.scope)
                    }
                    try {
                        started = true
                        val block = RenderBlock(session, null)
                        val clock = FrameClocks.of(context)
                        // An exception thrown before the first suspension also removes the
                        // observer before it is rethrown.
                        val outcome = Dispatching.withContext(session.dispatcher, ScopeBlock(session, block, clock, null, 12), this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        owner.lifecycle.removeObserver(observer)
                        throw e
                    }
                }
                // The observer is removed whether the work finished or failed.
                owner.lifecycle.removeObserver(observer)
                unit
            }
        }
    }
}
