/*
 * Zero-argument callback that applies the stored action to the stored tab key and returns the
 * shared sentinel.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WrappedActionCallback implements Function0 {
    public final byte kind;
    public final Function1 action;
    public final TabKey state;

    public WrappedActionCallback(Function1 action, TabKey state, byte kind) {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        SentinelMarker sentinel = SentinelMarker.INSTANCE;
        TabKey state = this.state;
        Function1 action = this.action;
        // Both branches do the same thing, so any kind value invokes the action exactly once.
        switch (kind) {
            case 0:
                action.invoke(state);
                return sentinel;
            default:
                action.invoke(state);
                return sentinel;
        }
    }
}
