/*
 * Continuation object for OneApiDeviceRepository.filterGroupsByManagerPermission. On resume it
 * stores the value, marks label, and calls that method again with itself and a null first
 * argument.
 */
package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SuspendResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final OneApiDeviceRepository owner;

    public Set keySet;

    public LinkedHashSet collected;
    public SuspendResumeContinuation(OneApiDeviceRepository outer, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = outer;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit of label and keeps its lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.filterGroupsByManagerPermission(null, this);
    }
}
