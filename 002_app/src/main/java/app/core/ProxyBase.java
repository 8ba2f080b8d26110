/*
 * Base class that holds a single, fixed Name delegate for subclasses.
 */
package app.core;

public abstract class ProxyBase {
    public final Name delegate;

    public ProxyBase(Name delegate) {
        this.delegate = delegate;
    }
}
