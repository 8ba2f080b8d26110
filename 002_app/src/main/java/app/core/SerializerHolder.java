package app.core;

/**
 * Provides access to the generated serializer instance.
 */
public final class SerializerHolder
{
    /**
     * Always returns the shared ConnectionInfoSerializer instance and never creates a new one.
     */
    public final ValueSerializer serializer() {
        return ConnectionInfoSerializer.INSTANCE;
    }
}
