/*
 * Subclass of MessageBuilder4 that only passes its config to the superclass constructor.
 */
package app.core;

public final class ObserverWrapper extends MessageBuilder4 {
    public ObserverWrapper(MessageBuilderConfig config) {
        super(config);
    }
}
