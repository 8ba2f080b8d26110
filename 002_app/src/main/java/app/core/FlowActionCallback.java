/*
 * Zero-argument callback whose mode byte picks the action on one ActionFlow: modes 0 and 1 dismiss
 * it, and any other mode resumes its continuation with ActionPerformed.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class FlowActionCallback implements Function0 {
    public final byte mode;
    public final ActionFlow flow;

    public FlowActionCallback(ActionFlow actionFlow, byte b) {
        this.mode = b;
        this.flow = actionFlow;
    }

    @Override
    public final Object invoke() {
        byte i = this.mode;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        ActionFlow actionFlow = this.flow;
        switch (i) {
            case 0:
                actionFlow.dismiss();
                return Boolean.TRUE;
            case 1:
                actionFlow.dismiss();
                return sentinelMarker;
            default:
                PendingContinuation continuation = actionFlow.continuation;
                // Resumes only while the continuation is still in a PendingAction state, so a
                // continuation that has moved on is not resumed again.
                if (continuation.getState() instanceof PendingAction) {
                    continuation.resumeWith(SnackbarOutcome.ActionPerformed);
                }
                return sentinelMarker;
        }
    }
}
