/*
 * Immutable pair of an arbitrary value and a byte tag.
 */
package app.core;

public final class TaggedValue2 {
    public final byte kind;
    public final Object value;

    public TaggedValue2(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }
}
