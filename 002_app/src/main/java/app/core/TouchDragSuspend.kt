/*
 * Two restricted suspend lambdas that run in a DragScope, chosen by variant. Variant 0 waits up to
 * timeoutMillis for a drag and classifies the result as DragState.Drag, Up or Cancel. Variant 1
 * keeps awaiting pointer events until one arrives at least 40 after the captured event's
 * uptimeMillis, and returns that event. invoke copies the lambda through create with the scope in
 * receiver. The resumed flag and the saved fields let a suspended wait continue where it stopped.
 */
package app.core

class TouchDragSuspend : RestrictedContinuationImpl, Function2<Any?, Any?, Any?> {
    @JvmField
    var resumed: Boolean = false

    @JvmField
    var receiver: Any? = null

    @JvmField
    val variant: Byte

    // Drag timeout for variant 0, the event deadline for variant 1.
    @JvmField
    var timeoutMillis: Long = 0

    /**
     * Holds the offset state for variant 0 or the initial pointer event for variant 1. Its type
     * must match the variant, because create casts it.
     */
    @JvmField
    val captured: Any?

    constructor(down: PointerEvent, continuation: ContinuationRef) : super(2, continuation) {
        variant = 1
        captured = down
    }

    /**
     * Builds variant 0; timeoutMillis is the limit passed to awaitDrag.
     */
    constructor(timeoutMillis: Long, offset: ElapsedTime, continuation: ContinuationRef) : super(2, continuation) {
        variant = 0
        this.timeoutMillis = timeoutMillis
        captured = offset
    }

    /**
     * Each copy keeps the variant, the timeout and the captured value. value becomes the receiver
     * and must be a DragScope.
     */
    override fun create(value: Any?, completion: ContinuationRef): ContinuationRef {
        when (variant.toInt()) {
            0 -> {
                val copy = TouchDragSuspend(timeoutMillis, captured as ElapsedTime, completion)
                copy.receiver = value
                return copy
            }
            else -> {
                val copy = TouchDragSuspend(captured as PointerEvent, completion)
                copy.receiver = value
                return copy
            }
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = Unit
        val scope = first as DragScope
        val completion = second as ContinuationRef
        when (variant.toInt()) {
            0 -> return (create(scope, completion) as TouchDragSuspend).invokeSuspend(unit)
            else -> return (create(scope, completion) as TouchDragSuspend).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = null
        var current = result
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val offset = captured as ElapsedTime
                val started = resumed
                val scope: DragScope
                if (started) {
                    if (!started) {
                        IllegalStateReporter.stateError("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    scope = receiver as DragScope
                    ResultChecks.checkResult(current)
                } else {
                    ResultChecks.checkResult(current)
                    scope = receiver as DragScope
                    val timeout = timeoutMillis
                    val onDrag = DispatchLambda3(offset, 13.toByte())
                    receiver = scope
                    resumed = true
                    // Fields are set before the call so that a resumption lands in the first
                    // branch with the same scope.
                    val awaited = CoroutineCancel.awaitDrag(scope, timeout, onDrag, this)
                    if (awaited === suspended) {
                        return suspended
                    }
                    current = awaited
                }
                // 0x7fffffff7fffffff masks the sign bits; the constant marks an unspecified offset.
                if (current as PointerEvent? != null && (offset.value and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    // A non-null drag event counts as a drag only while the offset is specified.
                    // For example, a non-null event with an unspecified offset falls through to
                    // the release check.
                    outcome = DragState.Drag
                } else {
                    // The first change in the scope's current event decides the result: a released
                    // pointer is consumed and reported as Up, and anything else as Cancel.
                    val change = ListUtils.first(scope.owner.currentEvent.changes) as PointerEvent
                    if (AlignmentMath.isReleased(change)) {
                        change.consume()
                        outcome = DragState.Up
                    } else {
                        outcome = DragState.Cancel
                    }
                }
                return outcome
            }
            else -> {
                val started = resumed
                val deadline: Long
                val scope: DragScope
                var event: PointerEvent
                if (started) {
                    if (!started) {
                        IllegalStateReporter.stateError("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    deadline = timeoutMillis
                    scope = receiver as DragScope
                    ResultChecks.checkResult(current)
                    event = current as PointerEvent
                    // On resumption, an event at or past the deadline is returned at once; an
                    // earlier event restarts the loop.
                    if (event.uptimeMillis >= deadline) {
                        return event
                    }
                } else {
                    ResultChecks.checkResult(current)
                    scope = receiver as DragScope
                    val downTime = (captured as PointerEvent).uptimeMillis
                    scope.configuration()
                    // The deadline is 40 after the down event's uptimeMillis. For example, with a
                    // down at 1000, events at 1000 to 1039 are skipped and the first event at 1040
                    // or later is returned.
                    deadline = 40L + downTime
                }
                // Every pass saves the scope and the deadline and sets resumed before awaiting, so
                // a suspension in any iteration resumes with the same deadline.
                do {
                    receiver = scope
                    timeoutMillis = deadline
                    resumed = true
                    val awaited = PointerAwait.awaitEvent(scope, this, 3)
                    if (awaited === suspended) {
                        return suspended
                    }
                    event = awaited as PointerEvent
                } while (event.uptimeMillis < deadline)
                outcome = event
                return outcome
            }
        }
    }
}
