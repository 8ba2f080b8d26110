/*
 * Passes the wrapped component straight to ComponentWrapper and adds no behaviour of its own.
 */
package app.core;

public final class ProxyWrapper extends ComponentWrapper {
    public ProxyWrapper(WrappedComponent component) {
        super(component);
    }
}
