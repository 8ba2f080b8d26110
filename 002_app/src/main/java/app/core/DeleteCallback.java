package app.core;

import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

/**
 * The native "member deleted" signal of a details source. The handler is held weakly, so the
 * registration does not keep the handler's view model reachable; once it is gone the signal is
 * dropped.
 */
public final class DeleteCallback extends VoidSignalCallbackImpl {
    public final WeakReference handler;

    public DeleteCallback(WeakReference handler) {
        this.handler = handler;
    }

    @Override
    public final void OnCallback() {
        Function0 target = (Function0) this.handler.get();
        if (target != null) {
            target.invoke();
        }
    }
}
