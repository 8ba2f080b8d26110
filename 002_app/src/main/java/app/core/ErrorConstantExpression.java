/*
 * Constant expression that stands for an error: it evaluates to an error type that carries its
 * message and has no usable value.
 */
package app.core;

public final class ErrorConstantExpression extends TypeResolverBase {
    public final String message;

    public ErrorConstantExpression(String str) {
        super(SentinelMarker.INSTANCE);
        this.message = str;
    }

    @Override
    public final AbstractTypeBase evaluate(RemoteQuery remoteQuery) {
        remoteQuery.getClass();
        String[] strArr = {this.message};
        return ErrorTypes.createErrorClassType(ErrorKind.ERROR_CONSTANT_VALUE, strArr);
    }

    @Override
    public final Object getValue() {
        // Always throws, so callers must not ask an error constant for its value.
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        return this.message;
    }
}
