/*
 * Factory that builds a HiddenSet from the captured set, two actions, callback and flag, always
 * starting with SheetVisibility.Hidden.
 */
package app.core;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HiddenSetProvider implements Function0 {
    public final Set values;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function1 callback;
    public final boolean flag;
    public HiddenSetProvider(Set set, Function0 function0, Function0 function02, Function1 function1, boolean bl){
        this.values =set;
        this.primaryAction = function0;
        this.secondaryAction =function02;
        this.callback= function1;
        this.flag = bl;
    }
    @Override
    public final Object invoke() {
        // Each call returns a new object, so results of separate calls are distinct instances
        // sharing the same captured set and callbacks.
        final HiddenSet hs = new HiddenSet(values, primaryAction, secondaryAction, SheetVisibility.Hidden, callback, flag);
        return hs;
    }
}
