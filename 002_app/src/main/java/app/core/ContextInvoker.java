/*
 * Kotlin function that loads a rounded drawable for a fixed resource id from a stored context each
 * time it is invoked with a continuation state. Both mode branches run the same steps, so the mode
 * byte does not change the result, and the WakeOnLanHelper constructor argument is not kept.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ContextInvoker implements Function1 {
    public final byte mode;
    public final Context context;
    public final int resourceId;

    public ContextInvoker(WakeOnLanHelper wakeOnLanHelper, Context context, int i, byte b) {
        this.mode = b;
        this.context = context;
        this.resourceId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                int i = this.resourceId;
                Context context = this.context;
                ContinuationState continuationState = (ContinuationState) obj;
                // The argument is only cast and null-checked through getClass(); it plays no part
                // in which drawable is loaded.
                continuationState.getClass();
                return WakeOnLanHelper.loadRoundedDrawable(context, i);
            default:
                int i2 = this.resourceId;
                Context context2 = this.context;
                ContinuationState continuationState2 = (ContinuationState) obj;
                continuationState2.getClass();
                return WakeOnLanHelper.loadRoundedDrawable(context2, i2);
        }
    }
}
