/*
 * Receives snackbar visuals and, if their message differs from the holder's current one, launches
 * a coroutine in the stored scope that passes them to the holder. The three kinds run the same
 * check and differ only in the tag, 5, 6 or 7, given to the launched SuspendLambdaTask. A repeat
 * of the message already held starts no new work.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class DeviceStateObserver implements Function1 {
    public final byte kind;
    public final MutexStateHolder stateHolder;
    public final kotlinx.coroutines.CoroutineScope scope;

    public DeviceStateObserver(MutexStateHolder mutexStateHolder, kotlinx.coroutines.CoroutineScope coroutineScopeHolder3, byte b) {
        this.kind = b;
        this.stateHolder = mutexStateHolder;
        this.scope = coroutineScopeHolder3;
    }

    @Override
    public final Object invoke(Object o1) {
        byte b = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        MutexStateHolder stateHolder = this.stateHolder;
        // The argument must be TVSnackbarVisuals, or the cast throws, and each branch's getClass
        // rejects null.
        TVSnackbarVisuals visuals = (TVSnackbarVisuals) o1;
        switch (b) {
            case 0: {
                visuals.getClass();
                // A null state counts as a null current message, so any visuals with a non-null
                // message pass the check.
                SnackbarState state = stateHolder.getCurrentState();
                TVSnackbarVisuals current;
                if (state != null) {
                    current = state.visuals;
                } else {
                    current = null;
                }
                // Only message text is compared, so visuals that differ in other fields but share
                // the message are dropped. A null message matches a null current message and
                // launches nothing.
                if (!ObjectUtils.areEqual(current != null ? current.message : null, visuals.message)) {
                    // The state is read here, before the launched task runs, so the check and the
                    // hand-over do not happen as one step.
                    CallbackLooper.launch(scope, null, null, new SuspendLambdaTask(stateHolder, visuals, null, (byte) 5), 3);
                }
                return unit;
            }
            case 1: {
                visuals.getClass();
                SnackbarState state = stateHolder.getCurrentState();
                TVSnackbarVisuals current;
                if (state != null) {
                    current = state.visuals;
                } else {
                    current = null;
                }
                if (!ObjectUtils.areEqual(current != null ? current.message : null, visuals.message)) {
                    CallbackLooper.launch(scope, null, null, new SuspendLambdaTask(stateHolder, visuals, null, (byte) 6), 3);
                }
                return unit;
            }
            default: {
                visuals.getClass();
                SnackbarState state = stateHolder.getCurrentState();
                TVSnackbarVisuals current;
                if (state != null) {
                    current = state.visuals;
                } else {
                    current = null;
                }
                if (!ObjectUtils.areEqual(current != null ? current.message : null, visuals.message)) {
                    CallbackLooper.launch(scope, null, null, new SuspendLambdaTask(stateHolder, visuals, null, (byte) 7), 3);
                }
                return unit;
            }
        }
    }
}
