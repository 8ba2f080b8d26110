/*
 * A coroutine continuation for a suspended OneApiDeviceService.updateGroup2 call. Its public
 * fields keep that call's locals, label and result across the suspension, and invokeSuspend
 * re-enters updateGroup2 with this object as the continuation.
 */
package app.core;

import com.ixnevan.apidefinitions.manageddevices.models.GroupDetailModel;

import java.util.UUID;

/**
 * kotlin.coroutines.Continuation for a suspended updateGroup2 call. Its fields hold values kept across the
 * suspension.
 */
public final class DeviceGroupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UUID deviceId;
    public GroupDetailModel groupDetail;
    public int label;
    public Object result;
    public final OneApiDeviceService repository;
    public long startTime;

    public DeviceGroupContinuation(OneApiDeviceService oneApiDeviceService, kotlin.coroutines.jvm.internal.ContinuationImpl continuation2) {
        super(continuation2);
        this.repository = oneApiDeviceService;
    }

    @Override // app.core.Continuation2
    public final Object invokeSuspend(Object obj) {
        Object outcome;
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention for flagging a
        // resumed call, so updateGroup2 treats this as a resume and not a fresh start.
        this.label |= Integer.MIN_VALUE;
        outcome = this.repository.updateGroup2(null, null, this);
        // The COROUTINE_SUSPENDED marker passes through unchanged so the caller suspends as well.
        // Any finished outcome is wrapped in a CallResult.
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new CallResult(outcome);
    }
}
