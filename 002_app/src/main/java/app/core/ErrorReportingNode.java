/*
 * Coroutine context element, built with the given key, that receives errors through p. It picks a
 * handler from its type byte: 0 selects the primary handler, and any other value selects the
 * secondary one. Both handlers receive the error and the coroutine context unchanged.
 */
package app.core;

public final class ErrorReportingNode extends AbstractCoroutineNode implements ErrorHandler {
    public final byte type;

    public ErrorReportingNode(kotlin.coroutines.CoroutineContext.Key key, byte b) {
        super(key);
        this.type = b;
    }

    private final void handleErrorPrimary(Throwable error, kotlin.coroutines.CoroutineContext context) {
    }

    private final void handleErrorSecondary(Throwable error, kotlin.coroutines.CoroutineContext context) {
    }

    @Override
    public final void p(Throwable error, kotlin.coroutines.CoroutineContext context) {
        switch (this.type) {
            case 0:
                handleErrorPrimary(error, context);
                return;
            default:
                handleErrorSecondary(error, context);
                return;
        }
    }
}
