/*
 * Pairs a key with a label; toString returns only the label, so printed output omits the key.
 */
package app.core;

public final class NamedToken extends LabeledBase {
    public final String key;
    public final String label;
    public NamedToken(String paramName, String jsonValue) {
        this.key = paramName;
        this.label = jsonValue;
    }
    @Override
    public final String toString() { return this.label; }
}
