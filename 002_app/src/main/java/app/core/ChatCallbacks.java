package app.core;

import com.ixnevan.chatviewmodel.swig.ChatConversationID;

/**
 * The answer of a member's chat request: the private room opened with the member's chat endpoint,
 * or that there is no chat with this member (no previous connection).
 */
public interface ChatCallbacks {
    void onConversationSelected(ChatConversationID chatConversationID);

    void onNoPreviousConnections();
}
