/*
 * Continuation for OneApiDeviceService.filterManagedDevicesNext2: resuming it records the outcome
 * and calls back into that method, passing itself so the method can pick up its saved state.
 */
package app.core;

import com.ixnevan.apidefinitions.manageddevices.models.FilterPaginationModel;

public final class FilterPageFetcher extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long timestamp;
    public int label;
    public final OneApiDeviceService repository;
    public FilterPaginationModel filter;
    public Object result;

    public FilterPageFetcher(OneApiDeviceService repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this continuation as being resumed
        this.label |= 0x80000000;
        Object result = this.repository.filterManagedDevicesNext2(null, this);
        // A suspension marker passes through unchanged, and any other value is wrapped in a
        // Result.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
    }
}
