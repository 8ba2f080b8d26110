/*
 * Builds a pointer-input block that loops for as long as its coroutine runs, awaiting events in
 * the Main pass. For mouse events, Enter launches AutoConnectCoroutine with code 2 on scope, and
 * Exit calls listener.reset().
 */
package app.core

import kotlin.Unit

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Watches mouse pointer events: entering launches work on [scope], leaving resets [listener].
 */
fun hoverEventsLambda(scope: CoroutineScope, listener: HoverListener): suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        // Only the first change is checked; touch and stylus events are ignored.
        if (event.changes[0].type == PointerType.Mouse) {
            // Event types other than Enter and Exit fall through without effect.
            when (event.type) {
                PointerEventType.Enter -> {
                    scope.launch(block = AutoConnectCoroutine(listener, null, 2.toByte()))
                }
                PointerEventType.Exit -> {
                    listener.reset()
                }
            }
        }
    }
}
