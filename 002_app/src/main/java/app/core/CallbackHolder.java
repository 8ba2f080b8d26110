package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Holds the render request of the remote screen's view for the remote-control mouse
 * (MouseInputHandler2): the screen processor runs it when the remote cursor moved. The role of
 * MultiDispatcher's kind 5 (`new MultiDispatcher(callback, 5)` in ClientScreenModule.setListener),
 * which only stores its target.
 */
public final class CallbackHolder {
    public final Function0 callback;

    public CallbackHolder(Function0 callback) {
        this.callback = callback;
    }
}
