/*
 * Pointer input handler that waits for pointer events through FlowHelper.awaitPointer, using a
 * PointerAction built from the stored focus owner and a code of 0, 1 or 2. Variants 0 and 1 pass
 * through as their own code, and any other value maps to 2. While waiting, the call returns the
 * coroutine-suspended marker.
 */
package app.core;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler {
    /**
     * Selects the PointerAction code; any value other than 0 or 1 becomes 2.
     */
    public final byte variant;
    public final FocusOwner2 outsidePointerInput;

    public PointerHandler(FocusOwner2 focusOwner2, byte b) {
        this.variant = b;
        this.outsidePointerInput = focusOwner2;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerEventScope pointerEventScope, kotlin.coroutines.Continuation Continuation) {
        switch (this.variant) {
            case 0:
                // The continuation is passed along so awaitPointer can suspend and later resume
                // this same call.
                Object awaitPointer = FlowHelper.awaitPointer(pointerEventScope, new PointerAction(this.outsidePointerInput, (byte) 0), Continuation);
                // The suspended marker is returned unchanged so the caller suspends. A finished
                // wait completes with kotlin.Unit.
                return awaitPointer == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? awaitPointer : kotlin.Unit.INSTANCE;
            case 1:
                Object awaitPointer2 = FlowHelper.awaitPointer(pointerEventScope, new PointerAction(this.outsidePointerInput, (byte) 1), Continuation);
                return awaitPointer2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? awaitPointer2 : kotlin.Unit.INSTANCE;
            default:
                Object awaitPointer3 = FlowHelper.awaitPointer(pointerEventScope, new PointerAction(this.outsidePointerInput, (byte) 2), Continuation);
                return awaitPointer3 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? awaitPointer3 : kotlin.Unit.INSTANCE;
        }
    }
}
