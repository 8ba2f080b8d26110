/*
 * One-argument function that unboxes a number to long and passes it, with a fixed index, to an
 * IndexedLongHandler.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class LongArgFunction extends AbstractArityFunction implements Function1 {
    public final byte variant;
    public final IndexedLongHandler owner;
    public final int index;

    public LongArgFunction(IndexedLongHandler handler, int i, byte b) {
        super(1);
        this.variant = b;
        this.owner = handler;
        this.index = i;
    }

    /**
     * Both branches make the same call. A non-Number argument throws ClassCastException, and an
     * Integer 5 reaches the handler as 5L.
     */
    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        int i = this.index;
        IndexedLongHandler handler = this.owner;
        switch (b) {
            case 0:
                return handler.handle(i, ((Number) obj).longValue());
            default:
                return handler.handle(i, ((Number) obj).longValue());
        }
    }
}
