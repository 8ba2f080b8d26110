package app.core;

import kotlin.jvm.functions.Function2;

/**
 * The coroutine block that handles one conditional-access authentication request of a push
 * message (the (String, String, handler, String) role, case 2, of the R8-merged SuspendBlock, which
 * keeps it). In the first commit it has the payload decrypted by the core's conditional-access
 * notification view model, whose answer becomes the approval notification (DecryptPayloadCallback
 * with q7's case 12); that callback and the notification it posts are not in the tree. So the
 * request is logged and nothing is approved.
 */
public final class ConditionalAccessDecryptTask implements Function2 {
    public final String encryptedSessionKey;
    public final String encryptedPayload;
    public final ConditionalAccessNotificationHandler handler;
    public final String sessionId;

    public ConditionalAccessDecryptTask(String encryptedSessionKey, String encryptedPayload, ConditionalAccessNotificationHandler handler,
            String sessionId, kotlin.coroutines.Continuation continuation) {
        this.encryptedSessionKey = encryptedSessionKey;
        this.encryptedPayload = encryptedPayload;
        this.handler = handler;
        this.sessionId = sessionId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Logger3.warning("ConditionalAccessAuthenticationNotificationHandler", "Conditional Access request " + this.sessionId
                + " not shown: no approval notification in this build");
        return kotlin.Unit.INSTANCE;
    }
}
