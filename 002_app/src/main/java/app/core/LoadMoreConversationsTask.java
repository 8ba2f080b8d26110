package app.core;

/**
 * Asks the chat list's model for the next conversations, posted by the adapter when its last row
 * is bound (outside the bind pass). Fifteen at a time, as the list's fling does
 * (ConversationListGestureListener). The adapter posts it as RunnableDispatcher(this, 2), the name
 * of an R8-merged runnable that is not in the tree.
 */
public final class LoadMoreConversationsTask implements Runnable {
    public final ChatConversationListAdapter adapter;

    public LoadMoreConversationsTask(ChatConversationListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        this.adapter.conversationListModel.LoadMoreConversations(15);
    }
}
