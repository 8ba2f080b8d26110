package app.core;

final class StacklessException extends Throwable {
    public StacklessException(String str) {
        super(str);
    }

    @Override // java.lang.Throwable
    public final synchronized Throwable fillInStackTrace() {
        return this;
    }
}
