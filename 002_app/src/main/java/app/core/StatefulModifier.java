/*
 * Wrapping drawable around the given wrapped state that always reports itself as stateful.
 */
package app.core;

public final class StatefulModifier extends WrappingDrawable {
    @Override
    public final boolean isStateful() {
        return true;
    }

    public StatefulModifier(WrappedState wrappedState) {
        super(wrappedState);
    }
}
