package app.core;

import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

/**
 * A native void signal callback that holds its action weakly, so the registration does not keep
 * the screen alive: the signal runs the action while it still exists and is ignored afterwards.
 */
public final class WeakVoidSignalCallback extends VoidSignalCallbackImpl {
    public final WeakReference<Function0<?>> target;
    public final int kind;

    public WeakVoidSignalCallback(WeakReference<Function0<?>> target, int kind) {
        super();
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void OnCallback() {
        Function0<?> action = this.target.get();
        if (action != null) {
            action.invoke();
        }
    }
}
