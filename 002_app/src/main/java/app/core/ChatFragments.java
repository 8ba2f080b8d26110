package app.core;

import android.os.Bundle;

import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatConversationIDSerializer;

/**
 * Makes the chat page of a conversation. This is MultiTypeHolder's createChatFragment (R8-merged),
 * written here with the same body (its applyArguments is Fragment.setArguments); MultiTypeHolder
 * keeps it.
 */
public final class ChatFragments {
    private ChatFragments() {
    }

    public static ChatConversationFragment createChatFragment(ChatConversationID conversationId) {
        conversationId.getClass();
        ChatConversationFragment chatConversationFragment = new ChatConversationFragment();
        Bundle bundle = new Bundle(1);
        bundle.putString("CHAT_CONVERSATION_ID", ChatConversationIDSerializer.Serialize(conversationId));
        chatConversationFragment.setArguments(bundle);
        return chatConversationFragment;
    }
}
