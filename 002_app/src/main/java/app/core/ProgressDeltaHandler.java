/*
 * Applies Float deltas to a shared OptionHolder value and reports each result to the callback,
 * returning SentinelMarker.INSTANCE; the kind byte picks the branch.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ProgressDeltaHandler implements Function1 {
    public final OptionHolder holder;
    public final Function1 callback;
    public final byte kind;

    public ProgressDeltaHandler(OptionHolder optionHolder, Function1 function1, byte kind) {
        this.kind = kind;
        this.holder = optionHolder;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                float floatValue = ((Float) obj).floatValue();
                OptionHolder optionHolder = this.holder;
                Function1 function1 = this.callback;
                // Subtracts the delta from the stored value and reports the updated value
                function1.invoke(optionHolder.value -= floatValue);
                return SentinelMarker.INSTANCE;
            default:
                float floatValue2 = ((Float) obj).floatValue();
                OptionHolder optionHolder2 = this.holder;
                Function1 function12 = this.callback;
                // The holder keeps the result, so calls accumulate: from 10, deltas of 2 then 3
                // report 8 then 5, and a negative delta raises the value.
                function12.invoke(optionHolder2.value -= floatValue2);
                return SentinelMarker.INSTANCE;
        }
    }
}
