/*
 * Returns the shared SessionRequestSerializer instance on every serializer() call.
 */
package app.core;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return SessionRequestSerializer.INSTANCE;
    }
}
