/*
 * A mutable pair of strings; toString prints key=value, and a null field appears as null.
 */
package app.core;

public final class KeyValuePair {
    public String key;
    public String value;

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
