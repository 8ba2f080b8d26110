/*
 * Immutable pair of strings whose key must be non-null; the value may be null.
 */
package app.core;

public final class StringPair3 {
    public final String key;
    public final String value;

    public StringPair3(String key, String value) {
        key.getClass();
        this.key = key;
        this.value = value;
    }
}
