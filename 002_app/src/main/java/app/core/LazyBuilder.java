/*
 * Lazy producer whose invoke result depends on kind. Kind 0 obtains the "dataBuilder" entry from
 * the owner's node cache and returns it as a ClickCallback. Kind 1 obtains the "positioner" entry
 * as a BoundsRect. Kind 2 computes bounds directly from the owner's coordinates. For the two
 * cached cases, a fresh CoroutineScopeHolder is wrapped together with the producer in a
 * DeferredAction5 handed to getOrCreate, and the holder's value is read right after that call.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import app.core.lq3;
import app.core.p44;

public final class LazyBuilder implements Function0 {
    public final byte kind;
    public final ActionModeHolder owner;
    public final ChannelSource scope;

    public LazyBuilder(ActionModeHolder actionModeHolder, ChannelSource channelSource, byte b) {
        this.kind = b;
        this.owner = actionModeHolder;
        this.scope = channelSource;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ChannelSource channelSource = this.scope;
        ActionModeHolder actionModeHolder = this.owner;
        switch (kind) {
            case 0: {
                CacheKey dataBuilderKey = actionModeHolder.dataBuilderKey;
                TaskDispatcher2 taskDispatcher = new TaskDispatcher2(channelSource, (byte) 8);
                CoroutineScopeHolder coroutineScopeHolder = new CoroutineScopeHolder();
                actionModeHolder.nodeCache.getOrCreate("dataBuilder", dataBuilderKey, new DeferredAction5(coroutineScopeHolder, taskDispatcher, (byte) 3));
                Object obj = coroutineScopeHolder.value;
                // A null here means the holder was not filled; lq3.N is called with the name
                // "result", and the following throw null raises a NullPointerException.
                if (obj == null) {
                    lq3.N("result");
                    throw null;
                }
                return (ClickCallback) obj;
            }
            case 1: {
                CacheKey positionerKey = actionModeHolder.positionerKey;
                // Same owner and channel source but kind 2, so building the positioner runs the
                // default branch below.
                LazyBuilder lazyBuilder = new LazyBuilder(actionModeHolder, channelSource, (byte) 2);
                CoroutineScopeHolder coroutineScopeHolder2 = new CoroutineScopeHolder();
                actionModeHolder.nodeCache.getOrCreate("positioner", positionerKey, new DeferredAction5(coroutineScopeHolder2, lazyBuilder, (byte) 3));
                Object obj2 = coroutineScopeHolder2.value;
                if (obj2 == null) {
                    lq3.N("result");
                    throw null;
                }
                return (BoundsRect) obj2;
            }
            default: {
                Object coordinates = actionModeHolder.coordinatesProvider.invoke();
                // Coordinates whose l() check fails are treated as absent.
                p44 attached = ((p44) coordinates).l() ? (p44) coordinates : null;
                // Absent coordinates give BoundsRect.ZERO; otherwise the channel source's bounds
                // for them are shifted by attached.L(0L).
                return attached == null ? BoundsRect.ZERO : channelSource.boundsFor(attached).offsetBy(attached.L(0L));
            }
        }
    }
}
