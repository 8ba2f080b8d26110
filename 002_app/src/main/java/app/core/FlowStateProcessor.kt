/*
 * Collects a flow with one of eight behaviours chosen by the kind byte. Each behaviour reads the
 * four untyped constructor slots as different types, so a slot's meaning depends entirely on kind,
 * and a wrong pairing fails with a ClassCastException at the first value. The secondary
 * constructor fixes kind 6 and puts the previous-value holder, names, ids and downstream collector
 * into owner, tracker, counts and handler. Kinds 0 and 6 keep state between values in a ValueRef:
 * the running child job for kind 0 and the last version array for kind 6.
 */
package app.core

import kotlin.Unit

import android.content.Context
import android.content.res.Resources
import androidx.compose.ui.platform.ComposeView
import com.ixnevan.teamviewer.market.mobile.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Collector whose handling of each value is selected by [kind]. */
class FlowStateProcessor(
    private val owner: Any?,
    private val tracker: Any?,
    private val counts: Any?,
    private val handler: Any?,
    private val kind: Byte
) : FlowCollector<Any?> {

    /** Emits the names whose version entries changed since the previous value. */
    constructor(
        previous: ValueRef,
        handler: FlowCollector<Any?>,
        names: Array<String>,
        ids: IntArray
    ) : this(previous, names, ids, handler, 6)

    /**
     * Reached through kind 5, with owner as the press tracker, counts as the hover tracker,
     * handler as the focus tracker and tracker as the shared state. A start sets flag 1 (press), 2
     * (hover) or 4 (focus). An end removes its origin and leaves the flag set only while that
     * tracker still reports a current interaction.
     */
    suspend fun onInteraction(interaction: UiInteraction) {
        val focusTracker = handler as InteractionTracker
        val hoverTracker = counts as InteractionTracker
        val pressTracker = owner as InteractionTracker
        val state = tracker as InteractionState
        when (interaction) {
            is PressStart -> {
                pressTracker.add(interaction)
                state.flags.set(1, true)
                return
            }
            is PressRelease -> {
                pressTracker.remove(interaction.origin)
                state.flags.set(1, pressTracker.current != null)
                return
            }
            is PressCancel -> {
                pressTracker.remove(interaction.origin)
                state.flags.set(1, pressTracker.current != null)
                return
            }
            is HoverEnter -> {
                hoverTracker.add(interaction)
                state.flags.set(2, true)
                return
            }
            is HoverExit -> {
                hoverTracker.remove(interaction.origin)
                state.flags.set(2, hoverTracker.current != null)
                return
            }
            is FocusGained -> {
                focusTracker.add(interaction)
                state.flags.set(4, true)
                return
            }
            is FocusLost -> {
                focusTracker.remove(interaction.origin)
                state.flags.set(4, focusTracker.current != null)
                return
            }
        }
        // Any other interaction goes to every registered listener.
        for (entry in state.registry.entries) {
            // Registry keys are the listeners; the map's values are not read here.
            val listener = entry.key as InteractionListener
            listener.onInteraction(interaction)
        }
    }

    /**
     * Emits the set of names whose version entry changed since the last call, where ids[i] is the
     * index into the version arrays for names[i]. The first call, with nothing stored, emits every
     * name. Example: names [a, b], ids [0, 3], stored [1, 0, 0, 5] and new [1, 0, 0, 6] give {b}.
     * An unchanged array emits nothing.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun onVersions(versions: IntArray) {
        val names = tracker as Array<String>
        val collector = handler as FlowCollector<Any?>
        val previous = owner as ValueRef
        if (previous.value == null) {
            collector.emit(names.toSet())
        } else {
            val ids = counts as IntArray
            val list = ArrayList<String>()
            for (i in names.indices) {
                val last = checkNotNull(previous.value) as IntArray
                val id = ids[i]
                if (last[id] != versions[id]) {
                    list.add(names[i])
                }
            }
            if (list.isNotEmpty()) {
                collector.emit(list.toSet())
            }
        }
        // Stored only after any emit returns, so if emit throws, the old array stays as the base
        // for the next diff.
        previous.value = versions
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // Cancel the previous child before starting one for the new value.
                val previous = owner as ValueRef
                val job = previous.value as Job?
                if (job != null) {
                    job.cancel(ScopedChildCancellation("Child of the scoped flow was cancelled"))
                    // Joining waits for the cancelled child to complete, so the old child has
                    // finished before the new one is launched.
                    job.join()
                }
                val scope = tracker as CoroutineScope
                val flow = counts as LatestTransformFlow
                val collector = handler as FlowCollector<Any?>
                val block = LatestTransformBlock(flow, collector, value, null)
                // UNDISPATCHED runs the block in the caller's thread up to its first suspension;
                // the returned job is the one the next value cancels.
                previous.value = scope.launch(start = CoroutineStart.UNDISPATCHED, block = block)
            }
            1 -> {
                // Opens the input session only when the value is true and the session reports
                // active; false or an inactive session closes it.
                val enabled = value as Boolean
                val controller = counts as PlaybackController
                val session = owner as InputSessionHandle
                if (enabled && session.isActive()) {
                    InputSessions.open(
                        tracker as InputService,
                        session,
                        controller.currentLayout(),
                        handler as InputOptions,
                        controller.mapping
                    )
                } else {
                    InputSessions.close(session)
                }
            }
            2 -> {
                // Counts live in CountRef objects that outlast each value. Release and cancel both
                // decrement the press count, and each state is on while its count is above zero.
                val focusCount = counts as CountRef
                val hoverCount = tracker as CountRef
                val pressCount = owner as CountRef
                when (value) {
                    is PressStart -> pressCount.count++
                    is PressRelease -> pressCount.count--
                    is PressCancel -> pressCount.count--
                    is HoverEnter -> hoverCount.count++
                    is HoverExit -> hoverCount.count--
                    is FocusGained -> focusCount.count++
                    is FocusLost -> focusCount.count--
                }
                val pressed = pressCount.count > 0
                val hovered = hoverCount.count > 0
                val focused = focusCount.count > 0
                val node = handler as IndicationNode
                var changed = false
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    changed = true
                }
                if (node.hovered != hovered) {
                    node.hovered = hovered
                    changed = true
                }
                if (node.focused != focused) {
                    node.focused = focused
                    changed = true
                }
                // A redraw is requested only when a flag flipped. After two PressStart values and
                // one PressRelease, the press count is 1, pressed stays true and no invalidation
                // happens.
                if (changed) {
                    DrawInvalidation.invalidate(node)
                }
            }
            3 -> {
                val triple = value as StateTriple
                // owner is a predicate checked for each value. When it returns false the triple is
                // dropped; otherwise its parts go to tracker, counts and handler in that order.
                if ((owner as () -> Boolean)()) {
                    (tracker as (Any?) -> Unit)(triple.first)
                    (counts as (Any?) -> Unit)(triple.second)
                    (handler as (Any?) -> Unit)(triple.third)
                }
            }
            4 -> {
                val event = value as MessageEvent
                val text = MessageMapping.toText(event)
                // The show function is read from the state's current value at each event, so
                // replacing it affects the next message.
                val show = (counts as ObservedState).value as (Any?) -> Unit
                val icon = text.icon
                val label = text.resolve(owner as Context)
                val style = text.style
                val dismiss = (tracker as Resources).getString(R.string.dismiss)
                val state = handler as ObservedState
                val onDismiss = DismissAction(event, state, 13)
                show(SnackbarSpec(icon, label, style, dismiss, null, onDismiss, 168))
            }
            5 -> onInteraction(value as UiInteraction)
            6 -> onVersions(value as IntArray)
            else -> {
                // Any kind byte other than 0 to 6 lands here. owner publishes the built message
                // and counts is the dismiss callback; the anchor is attached only when the message
                // has one.
                val message = value as ScreenMessage
                val publish = owner as (Any?) -> Unit
                val onDismiss = counts as () -> Unit
                val callback = DismissCallback(onDismiss, 10)
                val resources = (tracker as ComposeView).resources
                publish(ScreenMessages.build(message, callback, resources))
                val anchor = message.anchor
                if (anchor != null) {
                    MessageAnchors.attach(anchor, (handler as MessageHost).hostScope())
                }
            }
        }
    }

}
