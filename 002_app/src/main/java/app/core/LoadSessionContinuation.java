/*
 * Keeps the suspended state of OneApiDeviceService.getDevice: saved id, list, long and step label.
 * On resume, invokeSuspend stores the delivered result, sets the top bit of label and calls
 * getDevice again with null arguments and itself. A COROUTINE_SUSPENDED answer is passed straight
 * back, and any other value is wrapped in a ResultHolder.
 */
package app.core;

import java.util.List;
import java.util.UUID;

public final class LoadSessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public UUID savedId;
    public List savedList;
    public long savedLong;
    public Object result;
    public int label;
    public final OneApiDeviceService owner;
    
    public LoadSessionContinuation(final OneApiDeviceService owner, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        final Object device = this.owner.getDevice(null, null, this);
        if (device == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return device;
        }
        return new ResultHolder(device);
    }
}
