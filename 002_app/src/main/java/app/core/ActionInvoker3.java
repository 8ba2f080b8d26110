/*
 * Turns a Compose two-argument call into a ChangeHandler call for the stored callback. The first
 * argument is cast to the Composer and the second must be an Integer. A kind of 0 runs apply and
 * any other value runs revert.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionInvoker3 implements kotlin.jvm.functions.Function2
{
    public final byte kind;
    public final BooleanCallback callback;

    public ActionInvoker3(BooleanCallback booleanCallback, int flags, byte kind) {
        this.kind = kind;
        callback = booleanCallback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final BooleanCallback callback = this.callback;
        final Composer composer = (Composer) p1;
        ((Integer) p2).intValue();

        switch(kind) {
            case 0:
                // Both branches pass updateChangedFlags(1) as the changed-flags argument and
                // return Unit.
                ChangeHandler.apply(callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                ChangeHandler.revert(callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
