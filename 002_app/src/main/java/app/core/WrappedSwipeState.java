/*
 * A MessageBuilder4 subclass that only passes its parent to the superclass.
 */
package app.core;

public final class WrappedSwipeState extends MessageBuilder4 {
    public WrappedSwipeState(MessageBuilderParent parent) {
        super(parent);
    }
}
