/*
 * Adapts a ProgressListener to a no-argument Kotlin function: invoke calls one listener method and
 * always returns the shared SentinelMarker instance.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class CallbackDispatcher3 implements Function0 {
    /**
     * Selects the listener call in invoke: 0 triggers onFailed, every other value triggers
     * onCancel.
     */
    public final byte lambdaId;
    public final ProgressListener callback;

    public CallbackDispatcher3(ProgressListener callback, byte lambdaId) {
        this.lambdaId = lambdaId;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        byte b = this.lambdaId;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        ProgressListener progressListener = this.callback;
        switch (b) {
            case 0:
                progressListener.onFailed();
                return sentinelMarker;
            default:
                progressListener.onCancel();
                return sentinelMarker;
        }
    }

}
