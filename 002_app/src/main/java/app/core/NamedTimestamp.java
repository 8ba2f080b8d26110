/*
 * Immutable pairing of a name with a long timestamp, both set once in the constructor.
 */
package app.core;

public final class NamedTimestamp {
    public final long timestamp;
    public final String name;

    public NamedTimestamp(String name, long timestamp) {
        this.name = name;
        this.timestamp = timestamp;
    }
}
