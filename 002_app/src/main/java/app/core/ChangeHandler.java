package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs the given action whenever a source reports a change; the changed value itself is not used
 * (kind 9: recombine on any source change).
 */
public final class ChangeHandler implements Function1 {
    public final Function0 action;
    public final byte kind;

    public ChangeHandler(Function0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
