/*
 * A TypeResolverBase subclass whose two constructors hand their argument to the base class.
 */
package app.core;

public final class Wrapper extends TypeResolverBase {
    public Wrapper(ResolverInput input) {
        super(input);
        input.getClass();
    }

    public Wrapper(Object obj) {
        super(obj);
    }
}
