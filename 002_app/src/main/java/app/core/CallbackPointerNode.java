/*
 * Modifier node that forwards every pointer event it receives straight to the supplied callback,
 * adding no filtering or state of its own.
 */
package app.core;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class CallbackPointerNode extends Modifier.Node implements ResultListener2 {
    public final Function1 callback;

    public CallbackPointerNode(Function1 function1) {
        super();
        this.callback = function1;
    }

    @Override
    public final void onPointerEvent(PointerEvent pointerEvent) {
        this.callback.invoke(pointerEvent);
    }
}
