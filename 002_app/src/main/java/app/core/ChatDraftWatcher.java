package app.core;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Watches the chat page's message field: every change re-sends the typing state and enables the
 * send button only for a draft that is not blank. This is kind 1 of the R8-merged
 * SwitchTextWatcher, written here with the same body; SwitchTextWatcher keeps it.
 */
public final class ChatDraftWatcher implements TextWatcher {
    public final ChatConversationLogic logic;

    public ChatDraftWatcher(ChatConversationLogic logic) {
        this.logic = logic;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        boolean enabled;
        // getClass() on the argument makes null input throw NullPointerException.
        editable.getClass();
        ChatConversationLogic chatConversationLogic = this.logic;
        chatConversationLogic.sendTypingEvent(chatConversationLogic.messageEditText);
        // Whitespace-only text keeps the send button disabled.
        if (StringUtils3.trim(editable.toString()).toString().length() > 0) {
            enabled = true;
        } else {
            enabled = false;
        }
        View view = chatConversationLogic.sendButton;
        if (view != null) {
            view.setEnabled(enabled);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        charSequence.getClass();
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        charSequence.getClass();
    }
}
