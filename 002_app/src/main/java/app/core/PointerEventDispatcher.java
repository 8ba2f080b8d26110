/*
 * Compose pointer input handler that starts one of three gesture coroutines in the pointer event
 * scope, chosen by kind. Kind 0 runs an AsyncTaskCoroutine, kind 1 runs a GestureCoroutine with
 * its flag set to true, and any other kind runs one with the flag set to false.
 */
package app.core;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerEventDispatcher implements PointerInputEventHandler {
    public final BooleanCallback handler;
    public final byte kind;

    /**
     * The handler is stored as a BooleanCallback, and each coroutine receives it together with the
     * scope.
     */
    public PointerEventDispatcher(BooleanCallback pointerInputEventHandler, byte b) {
        this.kind = b;
        this.handler = pointerInputEventHandler;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerEventScope pointerEventScope, kotlin.coroutines.Continuation continuation3) {
        byte b = this.kind;
        // Each branch returns the suspension marker when the coroutine suspends; otherwise it
        // discards the result and returns the sentinel, so callers only ever see those two values.
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendState2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        BooleanCallback pointerInputEventHandler = this.handler;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        switch (b) {
            case 0:
                Object objRunInScope = ComposeSupportKt.runInScope(new AsyncTaskCoroutine(pointerInputEventHandler, pointerEventScope, null, (byte) 12), continuation3);
                if (objRunInScope != suspendState2) {
                    objRunInScope = sentinelMarker;
                }
                return objRunInScope == suspendState2 ? objRunInScope : sentinelMarker;
            case 1:
                // Same pattern as kind 0; the boolean passed to GestureCoroutine is the only
                // difference from the default branch.
                Object objRunInScope2 = ComposeSupportKt.runInScope(new GestureCoroutine(pointerInputEventHandler, pointerEventScope, true, null), continuation3);
                if (objRunInScope2 != suspendState2) {
                    objRunInScope2 = sentinelMarker;
                }
                return objRunInScope2 == suspendState2 ? objRunInScope2 : sentinelMarker;
            default:
                Object objRunInScope3 = ComposeSupportKt.runInScope(new GestureCoroutine(pointerInputEventHandler, pointerEventScope, false, null), continuation3);
                if (objRunInScope3 != suspendState2) {
                    objRunInScope3 = sentinelMarker;
                }
                return objRunInScope3 == suspendState2 ? objRunInScope3 : sentinelMarker;
        }
    }
}
