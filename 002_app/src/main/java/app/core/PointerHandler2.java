/*
 * Serves as one pointer-input handler for several gesture setups, chosen by kind. Each case casts
 * payload to the type it needs, wraps it in a task and runs a gesture or pointer helper on the
 * given scope. When the helper returns COROUTINE_SUSPENDED, that value is passed through so the
 * caller suspends. Otherwise SentinelMarker.INSTANCE is returned as the completion value.
 */
package app.core;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.jvm.functions.Function0;

public final class PointerHandler2 implements PointerInputEventHandler {

    /**
     * Its runtime type must match kind, or the cast in invoke throws ClassCastException.
     */
    public final Object payload;
    /**
     * Values 0 to 6 select a case; any other value takes the default branch with a
     * ProgressListener payload.
     */
    public final byte kind;

    public PointerHandler2(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(PointerEventScope pointerEventScope, kotlin.coroutines.Continuation continuation) {
        byte kind = this.kind;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendState2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj = this.payload;
        Object unit = SentinelMarker.INSTANCE;
        Object result;
        switch (kind) {
            case 0: {
                result = ComposeUtils6.detectGestures(pointerEventScope, new SuspendWorker((GestureCallback) obj, null, (byte) 0), continuation);
                return result == suspendState2 ? result : unit;
            }
            case 1: {
                result = FlowHelper.detectTaps(pointerEventScope, new FunctionAdapter((Function0) obj, (byte) 6), continuation);
                return result == suspendState2 ? result : unit;
            }
            case 2: {
                FlowCollectorTask task = new FlowCollectorTask((MultiActionCallback) obj, null, (byte) 1);
                // Only this case casts the scope itself, to PointerInputNode, and waits for a
                // pointer event.
                result = ((PointerInputNode) pointerEventScope).awaitPointerEvent(task, continuation);
                return result == suspendState2 ? result : unit;
            }
            case 3: {
                result = ComposeUtils6.detectGestures(pointerEventScope, new PointerTrackingTask((ContentPaddingNode) obj, null), continuation);
                return result == suspendState2 ? result : unit;
            }
            case 4: {
                // Wraps a bound reference to ScreenContentNode.tryShowContextMenu so the gesture
                // task can call it.
                SettingsLambda lambda = new SettingsLambda(1, (ScreenContentNode) obj, ScreenContentNode.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, (byte) 12);
                result = ComposeUtils6.detectGestures(pointerEventScope, new SuspendWorker(lambda, null, (byte) 1), continuation);
                return result == suspendState2 ? result : unit;
            }
            case 5: {
                // Case 5 and the default case start an AsyncTaskCoroutine through runScoped
                // instead of a gesture detector.
                result = ComposeSupportKt.runScoped(new AsyncTaskCoroutine((ToolbarController) obj, pointerEventScope, null, (byte) 11), continuation);
                return result == suspendState2 ? result : unit;
            }
            case 6: {
                PlaybackController playbackController = (PlaybackController) obj;
                // Uses the controller's own pointerState and pointerCallback.
                result = ComposeUtils2.trackPointer(pointerEventScope, playbackController.pointerState, playbackController.pointerCallback, continuation);
                return result == suspendState2 ? result : unit;
            }
            default: {
                result = ComposeSupportKt.runScoped(new AsyncTaskCoroutine(pointerEventScope, (ProgressListener) obj, null, (byte) 4), continuation);
                return result == suspendState2 ? result : unit;
            }
        }
    }
}
