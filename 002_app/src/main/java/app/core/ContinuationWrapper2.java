/*
 * Continuation for a suspended DeviceListController.fetchSearchPage call, holding the last result
 * and a label.
 */
package app.core;

public final class ContinuationWrapper2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceListController owner;

    public ContinuationWrapper2(DeviceListController deviceListController, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = deviceListController;
    }

    @Override // app.core.ContinuationBase2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks the label while its lower bits keep their value.
        this.label |= Integer.MIN_VALUE;
        Object objFetchSearchPage = this.owner.fetchSearchPage(null, null, this);
        // A suspension marker is passed up unchanged; any other value is wrapped in a
        // ResultWrapper.
        return objFetchSearchPage == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchSearchPage : new ResultWrapper(objFetchSearchPage);
    }
}
