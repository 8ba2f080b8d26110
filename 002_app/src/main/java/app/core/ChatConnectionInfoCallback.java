package app.core;

import com.ixnevan.chatviewmodel.swig.IConnectionInfoCallback;

/**
 * The callback the chat conversation page hands to its options model when the user starts remote
 * control from the conversation (IConversationOptionsUIModelAndroid.GetConnectionInfoForRemoteControl).
 * It holds the page's presenter. The proxy it extends (IConnectionInfoCallback) declares no method the
 * native side calls back, and the answer's handling is not in the tree, so it has no body of its own:
 * a Java-side object without a native peer.
 */
public final class ChatConnectionInfoCallback extends IConnectionInfoCallback {
    public final ChatConversationLogic logic;

    public ChatConnectionInfoCallback(ChatConversationLogic logic) {
        super(0L, false);
        this.logic = logic;
    }
}
