package app.core;

public final class ErrorReportingNode extends AbstractCoroutineNode implements ErrorHandler {
    public final byte type;

    public ErrorReportingNode(CoroutineKey key, byte b) {
        super(key);
        this.type = b;
    }

    private final void handleErrorPrimary(Throwable error, Chain context) {
    }

    private final void handleErrorSecondary(Throwable error, Chain context) {
    }

    /**
     * Type 0 routes errors to the primary handler and any other type to the secondary one.
     */
    @Override
    public final void p(Throwable error, Chain context) {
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
