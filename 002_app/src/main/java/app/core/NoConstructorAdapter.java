/*
 * ContactApiWrapper variant whose resolveSource rejects every constructor node by throwing
 * IllegalStateException that names the node.
 */
package app.core;

public final class NoConstructorAdapter extends ContactApiWrapper {
    @Override // app.core.ContactApiWrapper
    public final Object resolveSource(ConstructorNode constructorNode, Object obj) {
        // This cast runs first, so an argument that is not a SentinelMarker throws
        // ClassCastException instead.
        SentinelMarker sentinelMarker = (SentinelMarker) obj;
        throw new IllegalStateException("No constructors should appear here: " + constructorNode);
    }

    public NoConstructorAdapter(Object obj, byte b) {
        super(obj, b);
    }
}
