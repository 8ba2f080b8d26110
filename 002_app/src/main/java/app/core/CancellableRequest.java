/*
 * Holds one timed request: an observable value, a copied starting float vector, a start time, a
 * duration and an active flag kept as observable state. dismiss clears that flag before it runs
 * the finish callback, so isActive already reads false while onFinish runs.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class CancellableRequest {
    public final FunctionPair scope;
    public final Object rawPageSize;
    public final long duration;
    public final Function0 onFinish;
    public final StateHolder valueState;
    public FloatVectorBase currentState;
    public long startTime;
    public long lastTime;
    public final StateHolder isActive;

    public CancellableRequest(Object obj, FunctionPair functionPair, FloatVectorBase floatVectorBase, long j, Object obj2, long j2, Function0 function0) {
        this.scope = functionPair;
        this.rawPageSize = obj2;
        this.duration = j2;
        this.onFinish = function0;
        this.valueState = StateFactory.createState(obj);
        this.currentState = ByteArrays.copyFloatVector(floatVectorBase);
        this.startTime = j;
        // lastTime starts at Long.MIN_VALUE, which is below any real timestamp.
        this.lastTime = Long.MIN_VALUE;
        this.isActive = StateFactory.createState(Boolean.TRUE);
    }

    public final void dismiss() {
        this.isActive.setValue(Boolean.FALSE);
        this.onFinish.invoke();
    }
}
