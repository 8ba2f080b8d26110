/*
 * Continuation object for BluetoothHeadsetMonitorViewModel.monitorHeadset. It holds two callbacks,
 * the last resumed value and the label across suspensions.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class SuspendingCall3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Function0 onSuccess;
    public Function0 onFailure;
    public Object result;
    public int label;
    public final BluetoothHeadsetMonitorViewModel owner;

    public SuspendingCall3(BluetoothHeadsetMonitorViewModel bluetoothHeadsetMonitorViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = bluetoothHeadsetMonitorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Records the resumed value and sets label's sign bit. It then calls monitorHeadset again
        // with null for both arguments and this object as the continuation, and returns that
        // call's result.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.monitorHeadset(null, null, this);
    }
}
