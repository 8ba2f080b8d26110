package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.ixnevan.chatviewmodel.swig.IConversationListUIModel;

/**
 * A fling at the bottom of the chat list loads more conversations. This is mode 1 of the R8-merged
 * GestureHandler, written here with the same body; GestureHandler keeps it.
 */
public final class ConversationListGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ChatConversationListFragment fragment;

    public ConversationListGestureListener(ChatConversationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        ChatConversationListFragment fragment = this.fragment;
        // Only a mostly vertical fling at the bottom of the list (direction 1) asks for more, fifteen
        // at a time. A missing loading model or a missing list view does not block the request.
        if (Math.abs((double) velocityX) < Math.abs((double) velocityY)) {
            IConversationListUIModel listModel = fragment.getUiModel();
            if (listModel != null && listModel.HasMoreConversations()) {
                IConversationListUIModel loadingModel = fragment.getUiModel();
                if (loadingModel == null || !loadingModel.IsLoading()) {
                    View recyclerView = fragment.getRecyclerView();
                    if (recyclerView == null || !recyclerView.canScrollVertically(1)) {
                        Logger.log("ChatConversationListFragment", "GestureDetector: load more conversations");
                        IConversationListUIModel model = fragment.getUiModel();
                        if (model != null) {
                            model.LoadMoreConversations(15);
                        }
                    }
                }
            }
        }
        return false;
    }
}
