/*
 * A no-argument function that starts a CallbackCoroutine around the stored callback in the stored
 * scope. It returns the unit marker at once and does not wait for the coroutine to finish. The
 * start mode is UNDISPATCHED, so the coroutine runs on the invoking thread until it first
 * suspends.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CoroutineLauncher implements Function0 {
    public final byte variant;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Function1 callback;

    public CoroutineLauncher(kotlinx.coroutines.CoroutineScope scope, Function1 function1, byte variant) {
        this.variant = variant;
        this.scope = scope;
        this.callback = function1;
    }

    @Override
    public Object invoke() {
        byte variant = this.variant;
        SentinelMarker unit = SentinelMarker.INSTANCE;
        kotlinx.coroutines.CoroutineStart startMode = kotlinx.coroutines.CoroutineStart.UNDISPATCHED;
        Function1 function1 = this.callback;
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        // Variant 0 launches coroutine variant 1, and every other value launches variant 2; the
        // callback and scope are the same either way.
        switch (variant) {
            case 0:
                CoroutineUtils.launch(scope, null, startMode, new CallbackCoroutine((byte) 1, function1, null), 1);
                return unit;
            default:
                CoroutineUtils.launch(scope, null, startMode, new CallbackCoroutine((byte) 2, function1, null), 1);
                return unit;
        }
    }
}
