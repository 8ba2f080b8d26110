/*
 * Adds no behavior; it only passes the MessageInstance on to MessageBuilder4.
 */
package app.core;

public final class DelegateWrapper extends MessageBuilder4 {
    public DelegateWrapper(MessageInstance message) {
        super(message);
    }
}
