package app.core;

/**
 * Pairs a ConnectionFeedbackUiFactory (SessionHolder: createSession's result) with a byte tag, both stored exactly as given.
 */
public final class TaggedValue {
    public final byte tag;
    public final ConnectionFeedbackUiFactory value;

    public TaggedValue(ConnectionFeedbackUiFactory value, byte tag) {
        this.tag = tag;
        this.value = value;
    }
}
