/*
 * Supplies the shared generated serializer instance.
 */
package app.core;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return GeneratedSerializer.INSTANCE;
    }
}
