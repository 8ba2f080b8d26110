package app.core;

/** Throwable without a captured stack trace. */
final class LightweightException extends Throwable {
    /**
     * Skipping stack capture makes construction cheap, but the exception carries no trace.
     */
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this;
    }

    public LightweightException(String message) {
        super(message);
    }
}
