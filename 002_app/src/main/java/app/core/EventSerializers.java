/*
 * Returns the shared EventSerializerImpl singleton as this model's serializer.
 */
package app.core;

public final class EventSerializers {
    public final ModelSerializer serializer() {
        return EventSerializerImpl.INSTANCE;
    }
}
