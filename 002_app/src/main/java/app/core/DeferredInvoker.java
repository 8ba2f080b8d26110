/*
 * Wraps a one-argument function and its argument as a no-argument function, so the call can be
 * handed around and run later. invoke applies action to argument and returns
 * SentinelMarker.INSTANCE for either variant.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredInvoker implements Function0 {
    public final byte variant;
    public final Function1 action;
    public final Object argument;

    public DeferredInvoker(Function1 action, Object argument, byte variant) {
        this.variant = variant;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.action.invoke(this.argument);
                return SentinelMarker.INSTANCE;
            default:
                this.action.invoke(this.argument);
                return SentinelMarker.INSTANCE;
        }
    }
}
