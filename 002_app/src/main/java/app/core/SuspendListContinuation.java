/*
 * Continuation object for the suspending processList call on AddRemoteDeviceViewModel.
 * invokeSuspend stores the resumed result, sets the high bit of label, and calls processList again
 * with a null list and this object, so the call can pick up from the saved label and savedList.
 */
package app.core;

import java.util.List;

public final class SuspendListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public List savedList;

    public int label;

    public Object result;
    public final AddRemoteDeviceViewModel this$0;

    public SuspendListContinuation(AddRemoteDeviceViewModel addRemoteDeviceViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase2) {
        super(continuationBase2);
        this.this$0 = addRemoteDeviceViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        List list = AddRemoteDeviceViewModel.DEFAULT_PERMISSIONS;
        return this.this$0.processList(null, this);
    }
}
