/*
 * Abstract JsonNode serialized by JsonValueSerializer; toString returns describe(), which gives
 * "null" unless a subclass overrides it.
 */
package app.core;

@SerializableWith(with = JsonValueSerializer.class)
public abstract class JsonValue extends JsonNode {
    public static final JsonValueCompanion Companion = new JsonValueCompanion();

    public String describe() {
        return "null";
    }

    @Override
    public String toString() {
        return describe();
    }
}
