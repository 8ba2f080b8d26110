package app.core;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevan.chatviewmodel.swig.IConversationHistoryListUIModel;

/**
 * The scroll listener of a chat conversation's message list (ChatConversationLogic.onViewCreated adds
 * it to the list). Its body is absent; read like the presenter's fling handler (GestureHandler
 * mode 0): when the list is scrolled up to its first item and the history model has older messages
 * and is not loading, ten more are asked for. A missing layout manager or model asks for nothing.
 */
public final class ChatScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final ChatConversationLogic logic;

    public ChatScrollListener(LinearLayoutManager layoutManager, ChatConversationLogic logic) {
        this.layoutManager = layoutManager;
        this.logic = logic;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = this.layoutManager;
        if (dy >= 0 || layoutManager == null || layoutManager.findFirstVisibleItemPosition() != 0) {
            return;
        }

        IConversationHistoryListUIModel history = this.logic.historyUIModel;
        if (history != null && history.GetHasMoreMessages() && !history.IsLoading()) {
            Logger.log("ChatConversationDefaultLogic", "scrolled to top: load more messages");
            history.LoadMoreMessages(10L);
        }
    }
}
