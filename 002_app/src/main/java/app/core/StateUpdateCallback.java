/*
 * One-argument callback that starts a coroutine in the owner view model's scope and returns the
 * sentinel at once, without waiting for it. Mode 0 expects a Boolean and launches
 * RescheduleSuspend. Any other mode expects RefreshParams and launches CoroutineTask2 built with
 * tag 16.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class StateUpdateCallback implements Function1 {

    public final byte mode;
    public final LifecycleStateViewModel owner;

    public StateUpdateCallback(LifecycleStateViewModel owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        byte mode = this.mode;
        SentinelMarker marker = SentinelMarker.INSTANCE;
        LifecycleStateViewModel owner = this.owner;
        switch (mode) {
            case 0 -> {
                // Unboxing throws NullPointerException when the value is null.
                boolean boolValue = (Boolean) value;
                CoroutineUtils.launch(
                        CoroutineUtils.scopeOf(owner),
                        null,
                        null,
                        new RescheduleSuspend(owner,boolValue,null),
                        3);
                return marker;
            }
            default -> {
                RefreshParams params = (RefreshParams) value;
                // getClass throws on a null RefreshParams before anything is launched.
                params.getClass();
                CoroutineUtils.launch(
                        CoroutineUtils.scopeOf(owner),
                        null,
                        null,
                        new CoroutineTask2(owner,params,null,(byte)16),
                        3);
                return marker;
            }
        }
    }

}
