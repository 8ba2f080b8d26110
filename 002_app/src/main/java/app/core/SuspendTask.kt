/*
 * Holds five unrelated suspend jobs behind one no-argument suspend function, chosen by kind. first
 * and second carry the arguments of the chosen job and are cast when it runs. Kind 0 runs a
 * latest-wins step and then settles an anchored offset on its closest anchor. Kind 1 opens a
 * floating action mode on the view's thread, suspends until its session closes, and then finishes
 * it. Kind 2 publishes a signal in a state while awaiting it, kind 3 emits a pending value, and
 * any other kind runs a worker task inside a busy flag.
 */
package app.core

import android.os.Looper
import kotlin.math.abs

/**
 * The classes of first and second must match kind, or the casts in invoke throw
 * ClassCastException.
 */
class SuspendTask(
    val first: Any?,
    val second: Any?,
    val kind: Byte,
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (kind.toInt()) {
            0 -> {
                val holder = first as ActionTarget
                SuspendUtils.runLatest(
                    TargetStateReader(holder, 1),
                    SuspendBlock(second as ViewTreeIterator, holder, null, 6),
                )
                val anchors = holder.anchors()
                val offset = holder.offsetState as FloatStateHolder
                // When no anchor is found, the current and settled states stay unchanged.
                val closest = anchors.closestTo(offset.floatValue())
                if (closest != null) {
                    // The 0.5 tolerance absorbs float drift. For example, an offset of 99.7
                    // against an anchor at 100 differs by 0.3 and settles, while 99.4 differs by
                    // 0.6 and does not.
                    val position = holder.anchors().positionOf(closest)
                    // settle on the closest anchor once the offset has reached it
                    if (abs(offset.floatValue() - position) < 0.5f &&
                        (holder.confirmValueChange as Function1<Any?, *>).invoke(closest) as Boolean
                    ) {
                        (holder.currentState as ObservableValue).setValue(closest)
                        (holder.settledState as ObservableValue).setValue(closest)
                    }
                }
            }

            1 -> {
                val fl = first as ActionModeHolder
                val e = fl.tracker
                val view = fl.view
                val session = ActionModeSession()
                val request = second as ToolbarRequest
                var callbacks = ActionModeCallbacks(
                    session,
                    MenuAction(fl, request, 0),
                    MenuAction(fl, request, 1),
                    view,
                )
                val transform = fl.callbackTransform
                // An optional transform may replace the callbacks, but a null result keeps the
                // defaults.
                if (transform != null) {
                    val transformed = transform.invoke(callbacks) as ActionModeCallbacks?
                    if (transformed != null) {
                        callbacks = transformed
                    }
                }
                // The action mode is started on the view's looper. From any other thread the start
                // is posted to the view, and a view without a handler also takes the posting path.
                if (Looper.myLooper() != view.handler?.looper) {
                    // The runnable is cached on the holder so repeated runs reuse it and the
                    // cleanup below can cancel it.
                    var start = fl.startRunnable
                    if (start == null) {
                        start = io.sentry.android.core.internal.util.l(fl, callbacks, session, 1)
                        fl.startRunnable = start
                    }
                    view.post(start)
                } else {
                    // A null mode returns right away, before the try, so neither the wait nor the
                    // cleanup runs.
                    val mode = view.startActionMode(FloatingActionModeCallback(callbacks), 1) ?: return
                    fl.actionMode = mode
                }
                try {
                    // Suspends until the session closes. Cancellation also ends here and still
                    // runs the cleanup.
                    session.closed.await()
                } finally {
                    e.reset()
                    if (Looper.myLooper() != view.handler?.looper) {
                        var finish = fl.finishRunnable
                        if (finish == null) {
                            finish = io.sentry.b5(fl, 25)
                            fl.finishRunnable = finish
                        }
                        view.post(finish)
                    } else {
                        fl.actionMode?.finish()
                    }

                    // Cancels a start that was posted but has not run yet, so no action mode opens
                    // after cleanup.
                    fl.startRunnable?.let { view.removeCallbacks(it) }
                    fl.actionMode = null
                }
            }

            2 -> {
                val signal = second as CloseableSignal
                val holder = first as SuspendingStateHolder
                val state = holder.current
                try {
                    // The state holds the signal only while it is awaited. The finally resets it
                    // to null even on cancellation.
                    state.setValue(signal)
                    signal.closed.await()
                } finally {
                    state.setValue(null)
                }
            }

            3 -> {
                val gc = second as CoroutineScopeHolder
                val pending = gc.pendingValue
                (first as Wrapper).emit(if (pending === Symbols.NO_VALUE) null else pending)
                gc.pendingValue = null
            }

            else -> {
                val d = first as FlowHelper
                // busy is true while the work runs and false after it, whether it succeeds or
                // throws.
                try {
                    d.busy.setValue(true)
                    val worker = d.worker
                    val factoryHolder = second as ViewModelFactoryHolder
                    val session = worker.session
                    // Without a session nothing is run, but busy still goes true and then false.
                    if (session != null) {
                        ContextRunner.runIn(worker.context, ScopedTask(worker, factoryHolder, session, null, 1))
                    }
                } finally {
                    d.busy.setValue(false)
                }
            }
        }
    }
}
