package app.core;

import java.util.Map;

/**
 * A handler of push messages of one notification type (the string form of the type's value). The
 * push service hands each message whose notificationType matches to handle.
 */
public abstract class MessageHandler {
    public final String notificationType;

    public MessageHandler(String notificationType) {
        this.notificationType = notificationType;
    }

    public abstract void handle(Map map, MessagePriority priority);
}
