/*
 * Resumes a suspended patchDevice2 call on OneApiDeviceRepository. It stores the resumed value,
 * sets the top bit of label to mark the resumption, and calls the method again with itself so that
 * the method can read its saved state back. A suspension marker is passed straight back; any other
 * outcome is wrapped in Result.
 */
package app.core;

import com.ixnevan.apidefinitions.legacydevices.models.DeviceMeta;

public final class DeviceRepositoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int count;

    public int label;

    public Object result;

    public long startTime;

    public DeviceMeta deviceMeta;

    public final OneApiDeviceRepository deviceRepository;

    public DeviceRepositoryContinuation(
            OneApiDeviceRepository deviceRepository,
            kotlin.coroutines.jvm.internal.ContinuationImpl continuation2) {
        super(continuation2);
        this.deviceRepository = deviceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome =
                this.deviceRepository.patchDevice2(0, null, this);
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
