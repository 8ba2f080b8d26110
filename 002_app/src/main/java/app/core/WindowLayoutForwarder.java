/*
 * Function-reference object that passes each WindowLayoutInfo it is invoked with to the
 * MulticastConsumer held as its bound receiver.
 */
package app.core;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.extensions.MulticastConsumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WindowLayoutForwarder extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1<WindowLayoutInfo, kotlin.Unit> {

    /**
     * The receiver is cast at each call, so a receiver of another type throws ClassCastException
     * here; the call always returns Unit.
     */
    @Override
    public final kotlin.Unit invoke(WindowLayoutInfo windowLayoutInfo) {
        ((MulticastConsumer) this.receiver).accept(windowLayoutInfo);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * All reference metadata is handed unchanged to FunctionReferenceImpl, which stores the
     * receiver that invoke reads.
     */
    public WindowLayoutForwarder(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
