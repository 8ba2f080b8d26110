package app.core;

/**
 * Pairs a SessionHolder with a byte tag, both stored exactly as given.
 */
public final class TaggedValue {
    public final byte tag;
    public final SessionHolder value;

    public TaggedValue(SessionHolder value, byte b) {
        this.tag = b;
        this.value = value;
    }
}
