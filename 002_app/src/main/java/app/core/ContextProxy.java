/*
 * Wraps a ProtoMessage by passing it to the MessageBuilder4 constructor and adds nothing else.
 */
package app.core;

public final class ContextProxy extends MessageBuilder4 {
    public ContextProxy(ProtoMessage base) {
        super(base);
    }
}
