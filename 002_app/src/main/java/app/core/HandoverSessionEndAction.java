package app.core;

/**
 * The native session handler's no-argument signal (its second callback, beside the one that
 * reports a started session's id): on the main thread the running hand-over session is ended, with
 * reason Unknown, as the signal carries none. This is the kind 17 role of the R8-merged
 * ActionRunner2, whose posted body (ViewPostRunnable kind 21) is not in the tree: the plainest
 * reading of the signal, not the original body.
 */
public final class HandoverSessionEndAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final RemoteSessionController controller;

    public HandoverSessionEndAction(RemoteSessionController controller) {
        this.controller = controller;
    }

    @Override
    public kotlin.Unit invoke() {
        TaskExecutor.MAIN.execute(() -> {
            NativeSessionHandoverManager session = controller.sessionState;
            // Nothing happens when no hand-over session runs.
            if (session != null) {
                session.onStateChanged(SessionEndReason.Unknown);
            }
        });
        return kotlin.Unit.INSTANCE;
    }
}
