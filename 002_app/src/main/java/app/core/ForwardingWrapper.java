/*
 * Concrete ForwardingBase that only passes its delegate to the superclass.
 */
package app.core;

public final class ForwardingWrapper extends ForwardingBase {
    public ForwardingWrapper(ForwardingTarget delegate) {
        super(delegate);
    }
}
