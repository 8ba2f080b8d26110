package app.core;

import android.view.View;

/**
 * The chat page's message field reports typing again whenever it gains or loses focus
 * (ChatConversationLogic.sendTypingEvent sends false once the field has lost focus). The role of
 * the R8-merged FocusChangeListener's kind 4 for the chat page (the merged class's kind 4 casts to
 * an absent FocusedTextTracker); FocusChangeListener keeps its cases.
 */
public final class ChatTypingFocusListener implements View.OnFocusChangeListener {
    public final ChatConversationLogic logic;

    public ChatTypingFocusListener(ChatConversationLogic logic) {
        this.logic = logic;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ChatConversationLogic logic = this.logic;
        logic.sendTypingEvent(logic.messageEditText);
    }
}
