package app.core;

import java.util.ArrayList;

/**
 * The push message handlers the application registers at start (initializeFeatures), in the order
 * the push service offers each message to them.
 */
public final class MessageHandlerRegistry {
    public static final ArrayList handlers = new ArrayList();

    private MessageHandlerRegistry() {
    }
}
