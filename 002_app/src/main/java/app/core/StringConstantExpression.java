/*
 * Constant expression whose value is a string; it evaluates to the query's default type.
 */
package app.core;

public final class StringConstantExpression extends TypeResolverBase {
    public StringConstantExpression(Object obj) {
        super(obj);
    }

    @Override
    public final AbstractTypeBase evaluate(RemoteQuery remoteQuery) {
        remoteQuery.getClass();
        return remoteQuery.getDefaults().toType();
    }

    @Override
    public final String toString() {
        // Wraps the value in double quotes, and a value that is not a String fails the cast.
        return "\"" + ((String) this.value) + "\"";
    }
}
