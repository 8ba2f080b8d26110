package app.core;

import com.ixnevan.swigcallbacklib.IntSignalCallbackImpl;

import kotlin.jvm.functions.Function1;

/**
 * An int signal of the native core handed to a function (the QR-code assignment's failed-attempts
 * count goes to ViewModelLambda kind 0). Disconnect frees the native callback, so the core stops
 * calling it.
 */
public final class IntCallbackAdapter extends IntSignalCallbackImpl {
    public final Function1 handler;
    public final byte kind;

    public IntCallbackAdapter(Function1 handler, byte kind) {
        super();
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void OnCallback(int intValue) {
        this.handler.invoke(intValue);
    }

    public final void Disconnect() {
        delete();
    }
}
