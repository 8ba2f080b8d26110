package app.core;

/**
 * What a conversation row reports a click to: the conversation list page (target). The row itself
 * opens the conversation on its page and marks it in the adapter (ConversationViewHolder.onClick).
 * Named by the chat list's older generation (its roomSelectedCallback); the page builds it as
 * ListItemCallback(this, 4), the adapter and its rows type it MultiDispatcher.
 */
public final class ConversationSelectionListener {
    public final ChatConversationListFragment target;

    public ConversationSelectionListener(ChatConversationListFragment target) {
        this.target = target;
    }
}
