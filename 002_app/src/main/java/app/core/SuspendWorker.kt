/*
 * Holds three suspend functions that take a receiver, chosen by kind. Kinds 0 and 1 handle pointer
 * input and kind 2 walks a view tree. Kind 0 follows one pressed pointer from the first press
 * until every pointer is lifted, recording its id and position on the target. Kind 1 reports the
 * position of a single press to a callback, consuming both the down and the release. Any other
 * kind emits a view and then its children into a sequence scope.
 */
package app.core

import android.view.View
import android.view.ViewGroup

class SuspendWorker(
    val target: Any?,
    val kind: Byte,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(receiver: Any?) {
        when (kind.toInt()) {
            0 -> {
                val holder = target as PointerTracker
                val scope = receiver as PointerScope
                val down = PointerGestures.awaitFirstPress(scope) as PointerChange
                holder.activePointerId = down.id
                holder.lastPosition = down.position
                // Runs once per pointer event frame and ends only when no pointer is pressed.
                while (true) {
                    val changes = (scope.awaitEvent(PointerPass.Main) as PointerFrame).changes
                    val collected = ArrayList<Any?>(changes.size)
                    for (index in 0 until changes.size) {
                        val item = changes[index]
                        if ((item as PointerChange).pressed) {
                            collected.add(item)
                        }
                    }
                    // keep following the tracked pointer, otherwise switch to another pressed one
                    var match: Any? = null
                    for (index in 0 until collected.size) {
                        val candidate = collected[index]
                        if (PointerIds.same((candidate as PointerChange).id, holder.activePointerId)) {
                            match = candidate
                            break
                        }
                    }
                    var current = match as PointerChange?
                    if (current == null) {
                        // Example: if the tracked pointer 5 lifts while pointer 7 stays down,
                        // collected holds only 7, so nothing matches and tracking moves to 7 and
                        // its position.
                        current = Lists.firstOrNull(collected) as PointerChange?
                    }
                    if (current != null) {
                        holder.activePointerId = current.id
                        holder.lastPosition = current.position
                    }
                    // -1 marks that no pointer is active, and lastPosition keeps the value from
                    // the previous frame.
                    if (collected.isEmpty()) {
                        holder.activePointerId = -1L
                        break
                    }
                }
            }

            1 -> {
                val scope = receiver as PointerScope
                val down = SharedUtils.awaitPointerDown(scope) as PointerChange
                // Marks the down as consumed so other pointer handlers can see it was handled.
                down.consume()
                val function = target as Function1<Any?, Any?>
                val position = down.position
                // The callback fires on press, before the release is awaited.
                function.invoke(PointerPosition(position))
                // A null result means no release change arrived, so nothing is consumed.
                val up = PointerGestures.awaitRelease(scope, PointerPass.Main) as PointerChange?
                up?.consume()
            }

            else -> {
                val view = target as View
                val scope = receiver as ViewSequenceScope
                // The view comes first, followed by what NestedIterator yields over its children.
                // A view that is not a ViewGroup yields only itself.
                scope.emit(view)
                if (view is ViewGroup) {
                    scope.emitAll(NestedIterator(ChildViewsProvider(view, 7)))
                }
            }
        }
    }
}
