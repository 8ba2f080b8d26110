/*
 * Zero-argument action that hands the callback a new ClickHandler for the stored target, choosing
 * the handler's byte by kind.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateDispatchAction implements Function0
{

    public final byte kind;
    public final Function1 callback;
    public final ClickTarget target;

    public StateDispatchAction(Function1 callback, ClickTarget target, byte b) {
        this.kind = b;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        SentinelMarker unit = SentinelMarker.INSTANCE;
        ClickTarget target = this.target;
        Function1 callback = this.callback;
        // Only kind 0 yields handler byte 2; any other kind, for example 1 or 7, falls to default
        // and yields byte 1.
        switch(kind) {
            case 0:
                callback.invoke(new ClickHandler(target, (byte)2));
                return unit;
            default:
                callback.invoke(new ClickHandler(target, (byte)1));
                return unit;
        }
    }

}
