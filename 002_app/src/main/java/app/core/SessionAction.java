/*
 * Deferred action that binds a callback to one SupportSession and can be passed wherever a
 * no-argument Function0 is expected. Invoking it hands the stored session to the callback and
 * discards the callback's own return value.
 */
package app.core;

import com.ixnevan.apidefinitions.supportsessions.models.SupportSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SessionAction implements Function0 {
    /**
     * Branch selector read only by invoke, which accepts any byte value.
     */
    public final byte type;
    public final Function1 callback;
    public final SupportSession session;

    public SessionAction(Function1 callback, SupportSession session, byte type) {
        this.type = type;
        this.callback = callback;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        // The returned Unit is the same instance on every branch.
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        SupportSession supportSession = this.session;
        Function1 callback = this.callback;
        // Every type, including unknown values through default, does the same thing: call back
        // with the session and return kotlin.Unit.INSTANCE.
        switch (this.type) {
            default:
            case 0:
                callback.invoke(supportSession);
                return result;
            case 1:
                callback.invoke(supportSession);
                return result;
            case 2:
                callback.invoke(supportSession);
                return result;
        }
    }
}
