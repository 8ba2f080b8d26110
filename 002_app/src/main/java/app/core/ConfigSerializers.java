/*
 * Returns the shared ConfigSerializerImpl singleton as this model's serializer.
 */
package app.core;

public final class ConfigSerializers {
    public final ModelSerializer serializer() {
        return ConfigSerializerImpl.INSTANCE;
    }
}
