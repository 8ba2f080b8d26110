/*
 * Final subclass of ValueHolder7 that hands its one argument straight to the superclass.
 */
package app.core;

public final class ConcreteValueHolder extends ValueHolder7 {
    public ConcreteValueHolder(final Object o) {
        super(o);
    }
}
