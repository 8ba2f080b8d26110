/*
 * Runs one of nineteen suspend bodies chosen by a byte case index: collecting flows, emitting
 * values, publishing a countdown, animating, auto-scrolling a WebView, loading a page of items, or
 * awaiting a recomposer. create builds a fresh instance that keeps the case index and second
 * argument. For cases 5, 8, 9, 10, 13 and 15 it stores the value passed to create as firstArg; the
 * other cases keep the captured firstArg. invoke then runs that instance's invokeSuspend with
 * Unit. Inside invokeSuspend, the started flag separates the first entry, which sets up and makes
 * one suspending call, from the re-entry after that call resumes, which checks the resumed value
 * and finishes.
 */
package app.core

import kotlin.Unit
import kotlin.jvm.functions.Function2

import android.app.Activity
import android.content.Context
import android.text.format.DateUtils
import android.view.View
import android.webkit.WebView
import com.ixnevan.teamviewer.market.mobile.R
import java.time.OffsetDateTime
import app.core.bm8
import app.core.cs4
import app.core.d37
import app.core.du1
import app.core.dy5
import app.core.e4
import app.core.ew7
import app.core.f37
import app.core.hr1
import app.core.j41
import app.core.kh
import app.core.kt5
import app.core.kt8
import app.core.kw8
import app.core.la6
import app.core.le7
import app.core.nb0
import app.core.nf5
import app.core.ny0
import app.core.oa2
import app.core.pl0
import app.core.qf1
import app.core.rs1
import app.core.sa2
import app.core.sl7
import app.core.sm
import app.core.th1
import app.core.uh1
import app.core.wr2
import app.core.xj
import app.core.yg7
import app.core.zp1

/**
 * Suspend block that runs one of several bodies, selected by [caseIndex].
 */
class CoroutineTask2 : sl7, Function2 {
    /**
     * Picks the body in create, invoke and invokeSuspend. Values 0 to 17 each have their own case,
     * and every other value falls to the else body. create maps any such value to 18, so an
     * instance made with index 25 yields a copy with index 18 that still runs the else body.
     */
    val caseIndex: Byte
    /**
     * Passed unchanged to every instance create builds. Its type depends on the case, for example
     * EventSource in case 0, WebView in case 8 and View in the else body.
     */
    val secondArg: Any?
    var firstArg: Any? = null
    /**
     * Set just before each body's suspending call, so that when invokeSuspend runs again after
     * resumption the body takes its resume branch instead of repeating its setup. Case 5 sets it
     * but never reads it, so every entry restarts that loop from the top.
     */
    var started = false

    /**
     * Used by the cases whose first argument arrives through create's value parameter; firstArg
     * stays null until create's apply block fills it in.
     */
    constructor(secondArg: Any?, completion: qf1?, caseIndex: Byte) : super(2, completion) {
        this.caseIndex = caseIndex
        this.secondArg = secondArg
    }

    /**
     * Used by the cases whose first argument was captured when the block was built; create passes
     * this.firstArg straight through for them.
     */
    constructor(firstArg: Any?, secondArg: Any?, completion: qf1?, caseIndex: Byte) : super(2, completion) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * For case 5, create(target, c) yields an instance whose firstArg is target. For case 0, the
     * value is ignored and this.firstArg is kept, so the same captured node is reused on every
     * run.
     */
    override fun create(value: Any?, completion: qf1?): qf1 {
        return when (caseIndex) {
            0.toByte() -> CoroutineTask2(this.firstArg, secondArg, completion, 0)
            1.toByte() -> CoroutineTask2(this.firstArg, secondArg, completion, 1)
            2.toByte() -> CoroutineTask2(this.firstArg, secondArg, completion, 2)
            3.toByte() -> CoroutineTask2(this.firstArg, secondArg, completion, 3)
            4.toByte() -> CoroutineTask2(this.firstArg, secondArg, completion, 4)
            5.toByte() -> CoroutineTask2(
                    secondArg,
                    completion,
                    5
            ).apply {
                firstArg = value
            }
            6.toByte() -> CoroutineTask2(this.firstArg, secondArg, completion, 6)
            7.toByte() -> CoroutineTask2(this.firstArg, secondArg, completion, 7)
            8.toByte() -> CoroutineTask2(secondArg, completion, 8).apply {
                firstArg = value
            }
            9.toByte() -> CoroutineTask2(
                    secondArg,
                    completion,
                    9
            ).apply {
                firstArg = value
            }
            10.toByte() -> CoroutineTask2(
                    secondArg,
                    completion,
                    10
            ).apply {
                firstArg = value
            }
            11.toByte() -> CoroutineTask2(
                    this.firstArg, secondArg, completion, 11
            )
            12.toByte() -> CoroutineTask2(
                    this.firstArg, secondArg, completion, 12
            )
            13.toByte() -> CoroutineTask2(
                    secondArg,
                    completion,
                    13
            ).apply {
                firstArg = value
            }
            14.toByte() -> CoroutineTask2(
                    this.firstArg, secondArg, completion, 14
            )
            15.toByte() -> CoroutineTask2(
                    secondArg,
                    completion,
                    15
            ).apply {
                firstArg = value
            }
            16.toByte() -> CoroutineTask2(
                    this.firstArg, secondArg, completion, 16
            )
            17.toByte() -> CoroutineTask2(
                    this.firstArg, secondArg, completion, 17
            )
            else -> CoroutineTask2(
                    this.firstArg, secondArg, completion, 18
            )
        }
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // Each invocation builds a fresh instance through create, so the started flag and stored
        // arguments are never shared between calls; Unit.INSTANCE is the initial resume value.
        val result = (create(p1, p2 as qf1?) as CoroutineTask2).invokeSuspend(Unit.INSTANCE)
        // These bodies never complete normally, so invoking them always reports suspension.
        return when (caseIndex) {
            // All other cases pass through whatever invokeSuspend returned: Unit, null, the
            // COROUTINE_SUSPENDED marker, or for case 13 the value produced by AsyncSetSource.run.
            1.toByte(), 2.toByte(), 3.toByte(), 4.toByte(), 9.toByte() -> uh1.COROUTINE_SUSPENDED
            else -> result
        }
    }

    /**
     * Called first by invoke with Unit, then again when the pending call resumes, with
     * suspendValue carrying that call's outcome. Each body passes suspendValue through
     * throwIfFailed before using it.
     */
    override fun invokeSuspend(suspendValue: Any?): Any? {
        // Every suspending call's return is compared to this marker by identity; a match means the
        // body must return it and wait to be resumed.
        val suspendedState = uh1.COROUTINE_SUSPENDED
        when (caseIndex) {
            // Clears bits 1, 2 and 4 of the tracking state's flags, then starts collecting the
            // source's events with a collector that holds the state and three new e4 objects. The
            // collection result is not checked, so this entry always reports suspension, and the
            // body returns Unit only on re-entry.
            0.toByte() -> {
                if (this.started) {
                    throwIfFailed(suspendValue)
                    return Unit.INSTANCE
                }
                throwIfFailed(suspendValue)
                val trackingState = (this.firstArg as TrackingNode).state
                val source = this.secondArg as EventSource
                this.started = true
                val first = e4()
                val second = e4()
                val third = e4()
                val flags = trackingState.flags
                // Only bits 1, 2 and 4 are cleared before collection starts; every other bit keeps
                // its current value.
                flags.set(1, false)
                flags.set(2, false)
                flags.set(4, false)
                d37.n(source.events, TrackingCollectorLambda(first, trackingState, second, third, 5.toByte()), this)
                return suspendedState
            }
            // Collects actionEvents with a collector wrapping the Function0. If the collection
            // returns without suspending, or on re-entry, the body calls pl0.b() and returns null.
            1.toByte() -> {
                if (this.started) {
                    throwIfFailed(suspendValue)
                } else {
                    throwIfFailed(suspendValue)
                    val events = (this.firstArg as EventHub).actionEvents
                    val collector = CollectorLambda(this.secondArg as Function0<*>, 16.toByte())
                    this.started = true
                    if (events.flow.b(collector, this) === suspendedState) {
                        return suspendedState
                    }
                }
                pl0.b()
                return null
            }
            // Same shape as case 1, but collects valueEvents with a collector wrapping a
            // Function1.
            2.toByte() -> {
                if (this.started) {
                    throwIfFailed(suspendValue)
                } else {
                    throwIfFailed(suspendValue)
                    val events = (this.firstArg as EventHub).valueEvents
                    val collector = CollectorLambda(this.secondArg as Function1<*, *>, 17.toByte())
                    this.started = true
                    if (events.flow.b(collector, this) === suspendedState) {
                        return suspendedState
                    }
                }
                pl0.b()
                return null
            }
            // Re-entry never returns normally: it throws whatever nf5.q builds from the resumed
            // value. The first entry collects activityEvents with a collector bound to the
            // Activity and always reports suspension.
            3.toByte() -> {
                if (this.started) {
                    throw nf5.q(suspendValue)
                }
                throwIfFailed(suspendValue)
                val events = (this.firstArg as ActivityEventHub).activityEvents
                val collector = CollectorLambda(this.secondArg as Activity, 18.toByte())
                this.started = true
                events.b(collector, this)
                return suspendedState
            }
            // Same shape as case 3, but collects contextEvents with a collector bound to the
            // Context.
            4.toByte() -> {
                if (this.started) {
                    throw nf5.q(suspendValue)
                }
                throwIfFailed(suspendValue)
                val events = (this.firstArg as ActivityEventHub).contextEvents
                val collector = CollectorLambda(this.secondArg as Context, 19.toByte())
                this.started = true
                events.b(collector, this)
                return suspendedState
            }
            5.toByte() -> {
                // Publishes the remaining time once per second until the target time is reached.
                val target = this.firstArg as dy5
                throwIfFailed(suspendValue)
                do {
                    // Checked at the top of each pass, so the countdown stops with Unit as soon as
                    // nb0.t returns false for the target.
                    if (!nb0.t(target)) {
                        return Unit.INSTANCE
                    }
                    val now = OffsetDateTime.now()
                    val expireTime = this.secondArg as OffsetDateTime
                    // Whole seconds left until expireTime; this goes negative once the expiry time
                    // has passed.
                    val duration = du1.R(expireTime.toEpochSecond() - now.toEpochSecond(), sa2.SECONDS)
                    // When oa2.e(duration) holds, the text is formatted from 0 seconds; otherwise
                    // from the whole seconds left. For example, 125 seconds left publishes
                    // "02:05".
                    val formatted = if (!oa2.e(duration)) DateUtils.formatElapsedTime(oa2.g(duration, sa2.SECONDS)) else DateUtils.formatElapsedTime(0L)
                    target.setValue(formatted)
                    // Zero is published once before the loop ends, so the last value shown is the
                    // zeroed text.
                    if (oa2.e(duration)) {
                        return Unit.INSTANCE
                    }
                    // Sleeps until the next wall-clock second. If currentTimeMillis ends in 250 ms
                    // the delay is 750 ms, so each update lands near a second boundary.
                    val sleep = 1000L - System.currentTimeMillis() % 1000L
                    this.firstArg = target
                    this.started = true
                } while (zp1.w(sleep, this) !== suspendedState)
                return suspendedState
            }
            6.toByte() -> {
                if (this.started) {
                    throwIfFailed(suspendValue)
                } else {
                    throwIfFailed(suspendValue)
                    // A null flow ends the body with Unit without collecting anything.
                    val flow = this.firstArg as le7? ?: return Unit.INSTANCE
                    val collector = CollectorLambda(this.secondArg as UpdateTarget, 20.toByte())
                    this.started = true
                    if (flow.b(collector, this) === suspendedState) {
                        return suspendedState
                    }
                }
                pl0.b()
                return null
            }
            7.toByte() -> {
                val state = this.firstArg as HighlightAnimationState
                if (this.started) {
                    throwIfFailed(suspendValue)
                    return Unit.INSTANCE
                }
                throwIfFailed(suspendValue)
                // An active highlight animates to alpha 0.8 over 150 ms; an inactive one animates
                // to 0.3 over 500 ms.
                val alpha = if (state.highlight.isActive()) 0.8f else 0.3f
                val durationMillis = if (state.highlight.isActive()) 150 else 500
                val animatable = this.secondArg as sm
                val spec = kh.U(durationMillis, 6, null)
                this.started = true
                if (sm.a(animatable, alpha, spec, null, null, this, 12) === suspendedState) {
                    return suspendedState
                }
                return Unit.INSTANCE
            }
            // Waits AutoScrollDefaults.stepDelay, then pages the WebView down. When
            // WebView.pageDown(true) reports that the page scrolled, nb0.m is called on the scope;
            // a null view or an unscrolled page skips that call.
            8.toByte() -> {
                val scope = this.firstArg as th1
                if (this.started) {
                    throwIfFailed(suspendValue)
                } else {
                    throwIfFailed(suspendValue)
                    val delay = AutoScrollDefaults.stepDelay
                    // The scope is stored back into firstArg so it is still at hand after the
                    // delay resumes this instance.
                    this.firstArg = scope
                    this.started = true
                    if (zp1.x(delay, this) === suspendedState) {
                        return suspendedState
                    }
                }
                val view = this.secondArg as WebView?
                if (view != null && view.pageDown(true)) {
                    nb0.m(scope, null)
                }
                return Unit.INSTANCE
            }
            // Gathers the node's field state, layout state, options, an onImeActionPerformed
            // reference, callbacks, edit state and a local value, then hands them all to cs4.D
            // with this as the continuation. The first entry always reports suspension, and
            // re-entry throws via nf5.q.
            9.toByte() -> {
                val node = this.secondArg as ew7
                if (this.started) {
                    throw nf5.q(suspendValue)
                }
                throwIfFailed(suspendValue)
                val scope = this.firstArg as xj
                val fieldState = node.C
                val layoutState = node.D
                val options = node.H.c(node.I)
                val imeActionHandler = FunctionReferenceLambda(
                        1, node, ew7::class.java, "onImeActionPerformed",
                        "onImeActionPerformed-KlQnJC8(I)Z", 8, 1.toByte()
                )
                val nodeAction = NodeLambda(node, 12.toByte())
                val editState = node.L
                val localValue = kw8.p(node, j41.t) as bm8
                val nodeCallback = NodeCallbackLambda(node, 7.toByte())
                this.started = true
                cs4.D(scope, fieldState, layoutState, options, imeActionHandler, nodeAction, editState, localValue, nodeCallback, this)
                return suspendedState
            }
            10.toByte() -> {
                val owner = this.secondArg as o.ox7
                if (this.started) {
                    throwIfFailed(suspendValue)
                    return Unit.INSTANCE
                }
                throwIfFailed(suspendValue)
                val scope = this.firstArg as th1
                // The flow is built by f37.t from a reader over the owner. Its collector receives
                // both the owner and the scope passed in through create.
                val flow = f37.t(StateReaderLambda(owner, 4.toByte()))
                val collector = ScopedCollectorLambda(owner, scope, 14.toByte())
                this.started = true
                if (flow.b(collector, this) === suspendedState) {
                    return suspendedState
                }
                return Unit.INSTANCE
            }
            11.toByte() -> {
                if (this.started) {
                    throwIfFailed(suspendValue)
                    return Unit.INSTANCE
                }
                throwIfFailed(suspendValue)
                val handler = this.firstArg as RequestHandler
                val request = this.secondArg as HandlerRequest
                this.started = true
                // Returns the handler's suspension marker or, once it completes, Unit.
                if (RequestHandler.handle(handler, request, this) === suspendedState) {
                    return suspendedState
                }
                return Unit.INSTANCE
            }
            // Fetches the next page from the loader's data source and merges it into the loader's
            // items. Both the normal path and the exception path finish by either starting a
            // queued request or passing false to isLoading.
            12.toByte() -> {
                val loader = this.firstArg as PagedListLoader
                val isLoading = loader.isLoading
                val hasMore = loader.hasMore
                val resumed = this.started
                if (!resumed) {
                    throwIfFailed(suspendValue)
                }
                // On any exception, including one from the resumed fetch, the queued request is
                // restarted after resetPaging, or isLoading receives false; the exception is then
                // rethrown.
                try {
                    val result: Any?
                    if (resumed) {
                        throwIfFailed(suspendValue)
                        result = suspendValue
                    } else {
                        val dataSource = loader.dataSource
                        val pageToken = loader.nextPageToken
                        val pageSize = loader.pageSize
                        this.started = true
                        // Passes the current page token and pageSize converted to Int. A
                        // suspension here resumes this body with the fetch result as suspendValue.
                        result = dataSource.fetchPage(pageToken, pageSize.toInt(), this)
                        if (result === suspendedState) {
                            return suspendedState
                        }
                    }
                    // An outcome that is not an o.qh6 is treated as a Page; the error check below
                    // runs in both cases.
                    val outcome = (result as o.rh6).m
                    val transform = this.secondArg as Function1<Any?, Any?>
                    if (outcome !is o.qh6) {
                        val page = outcome as Page
                        val items = loader.items
                        var current: Any?
                        do {
                            current = items.getValue()
                        } while (!items.l(current, transform.invoke(ny0.P0(current as List<*>, page.items)) as List<*>))
                        loader.nextPageToken = page.nextPageToken
                        // The stored token decides the value passed: a page whose nextPageToken is
                        // null passes false, and any other token passes true.
                        hasMore.n(null, loader.nextPageToken != null)
                    }
                    val error = o.rh6.a(outcome)
                    // On an error, the loader's error receives it, hasMore receives false, and
                    // onError is invoked if one is set.
                    if (error != null) {
                        loader.error.n(null, error)
                        hasMore.n(null, false)
                        loader.onError?.invoke(error)
                    }
                } catch (e: Throwable) {
                    val pending = loader.pendingRequest
                    if (pending == null) {
                        isLoading.n(null, false)
                    } else {
                        loader.pendingRequest = null
                        PagedListLoader.resetPaging(loader)
                        loader.load(pending)
                    }
                    throw e
                }
                // A request queued while loading is started right away.
                val pending = loader.pendingRequest
                if (pending != null) {
                    loader.pendingRequest = null
                    PagedListLoader.resetPaging(loader)
                    loader.load(pending)
                    return Unit.INSTANCE
                }
                // Reached only when no request was queued; a restarted load leaves isLoading
                // alone.
                isLoading.n(null, false)
                return Unit.INSTANCE
            }
            13.toByte() -> {
                if (this.started) {
                    throwIfFailed(suspendValue)
                    return suspendValue
                }
                throwIfFailed(suspendValue)
                val scope = this.firstArg as kt5
                val source = this.secondArg as AsyncSetSource
                this.started = true
                // Returns source.run's result directly, so either its value or its suspension
                // marker becomes this body's result. On re-entry the resumed value is returned in
                // its place.
                return source.run(scope, this)
            }
            14.toByte() -> {
                val func = this.secondArg as Function0<*>
                val resumed = this.started
                if (!resumed) {
                    throwIfFailed(suspendValue)
                }
                try {
                    if (resumed) {
                        throwIfFailed(suspendValue)
                    } else {
                        val source = this.firstArg as AsyncSetSource
                        this.started = true
                        // The Function0 from secondArg runs once after loadSet finishes, whether
                        // it succeeds or fails, much like a finally block. If loadSet suspends, it
                        // runs only after resumption.
                        if (source.loadSet(this) === suspendedState) {
                            return suspendedState
                        }
                    }
                } catch (e: Throwable) {
                    func.invoke()
                    throw e
                }
                func.invoke()
                return Unit.INSTANCE
            }
            15.toByte() -> {
                val value = this.firstArg
                if (this.started) {
                    throwIfFailed(suspendValue)
                    return Unit.INSTANCE
                }
                throwIfFailed(suspendValue)
                val collector = this.secondArg as wr2
                // firstArg is cleared before emitting, so this instance no longer holds the value
                // while the collector is suspended.
                this.firstArg = null
                this.started = true
                if (collector.c(value, this) === suspendedState) {
                    return suspendedState
                }
                return Unit.INSTANCE
            }
            16.toByte() -> {
                if (this.started) {
                    throwIfFailed(suspendValue)
                    return Unit.INSTANCE
                }
                throwIfFailed(suspendValue)
                val events = (this.firstArg as EventDispatcher).events
                val event = this.secondArg as DispatchedEvent
                this.started = true
                // Emits the event into the dispatcher's events; this returns the suspension marker
                // or Unit.
                if (events.c(event, this) === suspendedState) {
                    return suspendedState
                }
                return Unit.INSTANCE
            }
            17.toByte() -> {
                val submitter = this.secondArg as InputSubmitter
                val input = this.firstArg as String
                if (this.started) {
                    throwIfFailed(suspendValue)
                } else {
                    throwIfFailed(suspendValue)
                    // Submission is skipped when yg7.i0(input) returns true. Either way,
                    // isSubmitting receives false once the body finishes without suspending, or
                    // after it resumes.
                    if (!yg7.i0(input)) {
                        val submissions = submitter.submissions
                        this.started = true
                        if (submissions.c(input, this) === suspendedState) {
                            return suspendedState
                        }
                    }
                }
                submitter.isSubmitting.n(null, false)
                return Unit.INSTANCE
            }
            else -> {
                // Awaits rs1.y on the recomposer's u with a MergedSuspendBlock of kind 3. When
                // that finishes or fails, the body clears the view's composition-context tag.
                val recomposer = this.firstArg as la6
                val view = this.secondArg as View
                val resumed = this.started
                if (!resumed) {
                    throwIfFailed(suspendValue)
                }
                try {
                    if (resumed) {
                        throwIfFailed(suspendValue)
                    } else {
                        this.started = true
                        val result = rs1.y(recomposer.u, MergedSuspendBlock(2, null, 3.toByte()), this)
                        if (result === suspendedState) {
                            return suspendedState
                        }
                    }
                } catch (e: Throwable) {
                    // The tag is cleared only while it still points at this recomposer, so a
                    // context attached to the view by another recomposer is left in place.
                    if (kt8.a(view) === recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                    throw e
                }
                // Detaches the composition context from the view once it is done.
                if (kt8.a(view) === recomposer) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return Unit.INSTANCE
            }
        }
    }

    /**
     * Runs on every entry of every body with the value invokeSuspend received, before that value
     * or any stored argument is used.
     */
    private fun throwIfFailed(result: Any?) {
        hr1.W(result)
    }
}
