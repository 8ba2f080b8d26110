/*
 * Resolves a query to the base type of its defaults, made nullable. If withNullability returns
 * null, the null is reported to ClassifierDescriptor.reportNull(50) and then thrown as a
 * NullPointerException.
 */
package app.core;

public final class NodeLayoutResolver extends TypeResolverBase {
    @Override // app.core.TypeResolverBase
    public AbstractTypeBase resolveNode(RemoteQuery remoteQuery) {
        remoteQuery.getClass();
        AnnotatedType typeWithNullability = remoteQuery.getDefaults().getBaseType().withNullability(true);
        if (typeWithNullability != null) {
            return typeWithNullability;
        }
        ClassifierDescriptor.reportNull(50);
        throw null;
    }

    public NodeLayoutResolver(Object obj) {
        super(obj);
    }
}
