/*
 * Coroutine body, in two variants chosen by label, that reacts to a Pair of two Booleans for
 * DeviceListController. Each instance captures the controller, pager and filter it was started
 * with; create copies them into a fresh instance holding the pair in value, and invoke runs that
 * copy. Variant 0 refreshes the pager as a side effect and returns the unit marker, while variant
 * 1 returns a Boolean verdict. Both first check that the controller still holds the same pager and
 * an equal filter, so work for a replaced pager is dropped.
 */
package app.core;

public final class FlowCollectSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements Invokable2 {
    public final BrowseContext filter;
    /**
     * Selects the variant; create passes it on unchanged, so copies behave like the instance they
     * came from.
     */
    public final byte label;
    public final StatefulController mPager;
    public Object value;
    public final DeviceListController controller;

    public FlowCollectSuspend(DeviceListController deviceListController, StatefulController statefulController, BrowseContext browseContext, kotlin.coroutines.Continuation continuation3, byte b) {
        // Arity 2 matches invoke, which takes the pair and the completion continuation.
        super(2, continuation3);
        this.label = b;
        this.controller = deviceListController;
        this.mPager = statefulController;
        this.filter = browseContext;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation3) {
        switch (this.label) {
            case 0:
                kotlin.coroutines.Continuation completion = continuation3;
                FlowCollectSuspend flowCollectSuspend = new FlowCollectSuspend(this.controller, this.mPager, this.filter, completion, (byte) 0);
                flowCollectSuspend.value = obj;
                return flowCollectSuspend;
            default:
                kotlin.coroutines.Continuation otherCompletion = continuation3;
                FlowCollectSuspend otherLambda = new FlowCollectSuspend(this.controller, this.mPager, this.filter, otherCompletion, (byte) 1);
                otherLambda.value = obj;
                return otherLambda;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                kotlin.Pair pair2 = (kotlin.Pair) obj;
                kotlin.coroutines.Continuation continuation3 = (kotlin.coroutines.Continuation) obj2;
                // Variant 0 ignores whatever invokeSuspend returns and always hands back the unit
                // marker.
                FlowCollectSuspend flowCollectSuspend = (FlowCollectSuspend) create(pair2, continuation3);
                SentinelMarker unit = SentinelMarker.INSTANCE;
                flowCollectSuspend.invokeSuspend(unit);
                return unit;
            default:
                kotlin.Pair pair = (kotlin.Pair) obj;
                kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj2;
                return ((FlowCollectSuspend) create(pair, completion)).invokeSuspend(SentinelMarker.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SentinelMarker unit = SentinelMarker.INSTANCE;
        StatefulController statefulController = this.mPager;
        DeviceListController deviceListController = this.controller;
        kotlin.Pair pair2 = (kotlin.Pair) this.value;
        BrowseContext browseContext = this.filter;
        switch (this.label) {
            case 0:
                // The resume value goes through throwOnFailure before the flags are read.
                SharedUtils.throwOnFailure(obj);
                boolean firstValue = ((Boolean) pair2.getFirst()).booleanValue();
                boolean secondValue = ((Boolean) pair2.getSecond()).booleanValue();
                // Example: pair (false, true) with the controller still holding this pager and an
                // equal filter triggers a refresh; (true, true) or a swapped pager does nothing.
                if (!firstValue && secondValue && deviceListController.groupPager == statefulController && ObjectUtils.areEqual(deviceListController.filter, browseContext)) {
                    DeviceListController.refreshPager(statefulController);
                }
                break;
            default:
                SharedUtils.throwOnFailure(obj);
                boolean first = ((Boolean) pair2.getFirst()).booleanValue();
                boolean second = ((Boolean) pair2.getSecond()).booleanValue();
                // True when the pager or filter has changed or both flags are false; e.g. (false,
                // false) gives true, while (false, true) with the same pager and filter gives
                // false.
                return Boolean.valueOf(deviceListController.groupPager != statefulController || !ObjectUtils.areEqual(deviceListController.filter, browseContext) || (!first && !second));
        }
        return unit;
    }
}
