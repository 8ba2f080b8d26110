/*
 * Throwable that skips stack capture by returning itself from fillInStackTrace, which makes it
 * cheap to create.
 */
package app.core;

final class StacklessException extends Throwable {
    public StacklessException(String message) {
        super(message);
    }

    @Override // java.lang.Throwable
    public final synchronized Throwable fillInStackTrace() {
        return this;
    }
}
