/*
 * Casts a JSON tree node to JsonValue and fails with an IllegalArgumentException naming the node's
 * class for any other kind of node.
 */
package app.core;

public abstract class JsonPrimitives {
    /**
     * Descriptor named for unquoted JSON literals and backed by the string serializer.
     */
    public static final NamedTypeSignature unquotedLiteralDescriptor = TIFPayloadEncoderKt.createDescriptor("kotlinx.serialization.json.JsonUnquotedLiteral", StringTypeSerializer.INSTANCE);

    public static final JsonValue asJsonPrimitive(JsonTreeNode jsonElement) {
        JsonValue jsonValue;
        if (jsonElement instanceof JsonValue) {
            jsonValue = (JsonValue) jsonElement;
        } else {
            jsonValue = null;
        }
        if (jsonValue != null) {
            return jsonValue;
        }
        // A null element reaches getClass and throws NullPointerException here instead.
        Class<?> cls = jsonElement.getClass();
        throw new IllegalArgumentException("Element " + ReflectionSupport.factory.describe(cls) + " is not a JsonPrimitive");
    }
}
