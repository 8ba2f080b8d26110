/*
 * Exposes the shared ItemSerializer instance as this type's serializer.
 */
package app.core;

public final class SerializerHolder2 {
    public final ValueSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
