package app.core;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the newest message in view when the chat page's message list gets shorter (the soft
 * keyboard opening under the message field). The tree has neither this class nor its body; this is
 * the plain reading of its caller (ChatConversationLogic.onViewCreated hands it the list's layout
 * manager and itself).
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final LinearLayoutManager layoutManager;
    public final ChatConversationLogic logic;

    public LayoutChangeListener(LinearLayoutManager layoutManager, ChatConversationLogic logic) {
        this.layoutManager = layoutManager;
        this.logic = logic;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a list that lost height moves; growing or unchanged lists keep their position.
        if (bottom >= oldBottom) {
            return;
        }
        LinearLayoutManager layoutManager = this.layoutManager;
        RecyclerView recyclerView = this.logic.recyclerView;
        // The page passes no layout manager when the list has no LinearLayoutManager.
        if (layoutManager == null || recyclerView == null) {
            return;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        // Posted, so the scroll runs after the layout pass that reported the change.
        recyclerView.post(() -> layoutManager.scrollToPosition(adapter.getItemCount() - 1));
    }
}
