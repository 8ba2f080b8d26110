/*
 * Writes a row by taking the Function0 in object slot 0 of the dispatch params and appending it to
 * the dispatch context's callback list; the other arguments are not read.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class LuminanceWriter extends LuminanceSource {
    public static final LuminanceWriter DEFAULT_INSTANCE = new LuminanceWriter(0, 1, 1);

    @Override
    public final void writeRow(DispatchParams context,
                               ListModifier controller,
                               DispatchHint collector,
                               DispatchContext id,
                               DispatchTrace map) {

        // If slot 0 holds anything other than a Function0, this cast throws ClassCastException.
        Function0 element = (Function0) context.getObject(0);
        ((ObjectArrayList2) id.callbacks).add(element);
    }

    public LuminanceWriter(int emitterId, int minDepth, int initialBuffer) {
        super(emitterId, minDepth, initialBuffer);
    }
}
