/*
 * Base class for chat fragments tied to one conversation. It stores the ChatConversationID as a
 * string from ChatConversationIDSerializer under one Bundle key, used both for creation arguments
 * and saved state. m restores the id from saved state. restoreConversationIdIfNeeded falls back to
 * the bundle from S() and fills the id only while it is still null.
 */
package com.ixnevan.remotecontrollib.gui.fragments.chat;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatConversationIDSerializer;

public abstract class ConversationIdAwareChatFragment extends ChatFragment {

    private static final String CHAT_CONVERSATION_ID = "CHAT_CONVERSATION_ID";

    @Nullable
    protected ChatConversationID conversationId = null;

    public static Bundle createArguments(ChatConversationID conversationId) {
        // Capacity 1 because the bundle holds only the serialized conversation id.
        Bundle arguments = new Bundle(1);
        arguments.putString(CHAT_CONVERSATION_ID, ChatConversationIDSerializer.Serialize(conversationId));
        return arguments;
    }

    @Override
    public void e(final Bundle outState) {
        super.e(outState);
        // With no id, nothing is written, so restoring leaves the field null.
        if (conversationId != null) {
            outState.putString(CHAT_CONVERSATION_ID, ChatConversationIDSerializer.Serialize(conversationId));
        }
    }

    @Override
    public void m(@Nullable final Bundle savedInstanceState) {
        super.m(savedInstanceState);
        if (savedInstanceState == null) {
            return;
        }

        restoreConversationId(savedInstanceState);
    }

    private void restoreConversationId(Bundle savedInstanceState) {
        final String conversationIdString = savedInstanceState.getString(CHAT_CONVERSATION_ID);
        // A missing key leaves the current value unchanged instead of overwriting it with null.
        if (conversationIdString != null) {
            conversationId = ChatConversationIDSerializer.Deserialize(conversationIdString);
        }
    }

    public void restoreConversationIdIfNeeded(@Nullable final Bundle savedInstanceState) {
        // Example: with no saved state, the bundle from S() built by createArguments is read; when
        // the id is already set, neither bundle is read.
        final Bundle bundle = savedInstanceState != null ? savedInstanceState : S();
        if (conversationId == null && bundle != null) {
            restoreConversationId(bundle);
        }
    }
}
