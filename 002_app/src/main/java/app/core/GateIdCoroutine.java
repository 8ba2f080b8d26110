/*
 * Kotlin suspend lambda with two behaviours chosen by kind. Kind 0 is built with a
 * MainActivityViewModel: it formats gateId as a DyngateID, strips the spaces and stores the result
 * in sessionIdState only while that is still null. Kind 1 gets an EdgeEffectScroller as its
 * receiver through create and scrolls that scroller's controller by gateId as a packed delta in
 * phase 1. Neither branch suspends, and each returns SentinelMarker.INSTANCE.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

public final class GateIdCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final long gateId;
    /**
     * For kind 0 this holds the view model from the constructor; for kind 1 it holds the argument
     * given to create.
     */
    public Object receiver;
    public final byte kind;

    public GateIdCoroutine(long gateId, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        kind = 1;
        this.gateId = gateId;
    }

    public GateIdCoroutine(MainActivityViewModel receiver, long gateId, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        kind = 0;
        this.receiver = receiver;
        this.gateId = gateId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        switch (this.kind) {
            case 0:
                return new GateIdCoroutine((MainActivityViewModel) this.receiver, this.gateId, completion);
            default:
                GateIdCoroutine coroutine = new GateIdCoroutine(this.gateId, completion);
                coroutine.receiver = obj;
                return coroutine;
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                GateIdCoroutine coroutine = (GateIdCoroutine) create((kotlinx.coroutines.CoroutineScope) first, (kotlin.coroutines.Continuation) second);
                SentinelMarker marker = SentinelMarker.INSTANCE;
                coroutine.invokeSuspend(marker);
                return marker;
            }
            default: {
                GateIdCoroutine coroutine = (GateIdCoroutine) create((EdgeEffectScroller) first, (kotlin.coroutines.Continuation) second);
                SentinelMarker marker = SentinelMarker.INSTANCE;
                coroutine.invokeSuspend(marker);
                return marker;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                SentinelMarker marker = SentinelMarker.INSTANCE;
                // obj is handed to SharedUtils.throwIfFailed before any work is done.
                SharedUtils.throwIfFailed(obj);
                MainActivityViewModel vm = (MainActivityViewModel) this.receiver;
                DyngateID id = DyngateID.FromLong(this.gateId);
                String formatted = id.toFormattedId();
                // Spaces are removed, e.g. a formatted id of 123 456 789 becomes 123456789.
                String normalized = PathUtils.replaceAll(formatted, " ", "");
                // Comparing against null keeps the first stored id, so later runs leave an
                // existing value in place.
                vm.sessionIdState.compareAndSet(null, normalized);
                return marker;
            }
            default: {
                SentinelMarker marker = SentinelMarker.INSTANCE;
                SharedUtils.throwIfFailed(obj);
                EdgeEffectScroller scroller = (EdgeEffectScroller) this.receiver;
                // The long is passed as the delta, with phase 1 and the controller's own
                // scrollConfig.
                scroller.state.scrollByDelta(scroller.state.scrollConfig, this.gateId, 1);
                return marker;
            }
        }
    }
}
