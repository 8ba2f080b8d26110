package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.ixnevan.chatviewmodel.swig.IConversationHistoryListUIModel;

/**
 * Gestures on the chat page's message list: a vertical fling at the top of the list asks the
 * history model for ten more messages. This is mode 0 of the R8-merged GestureHandler, written
 * here with the same body; GestureHandler keeps it.
 */
public final class ChatHistoryGestureListener extends GestureDetector.SimpleOnGestureListener {
   public final ChatConversationLogic logic;

   public ChatHistoryGestureListener(ChatConversationLogic logic) {
      super();
      this.logic = logic;
   }

   @Override
   public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      ChatConversationLogic logic = this.logic;
      // Only a mostly vertical fling asks for more history. It does so only when there are
      // more messages, no load is running, and the list cannot scroll further up (direction
      // -1). Ten messages are requested each time, and a missing list view blocks the
      // request.
      if (Math.abs((double) velocityX) < Math.abs((double) velocityY)) {
         IConversationHistoryListUIModel historyModel = logic.historyUIModel;
         if (historyModel != null && historyModel.GetHasMoreMessages()) {
            IConversationHistoryListUIModel loadingModel = logic.historyUIModel;
            if (loadingModel != null && !loadingModel.IsLoading()) {
               View recyclerView = logic.recyclerView;
               if (recyclerView != null && !recyclerView.canScrollVertically(-1)) {
                  Logger.log("ChatConversationDefaultLogic", "GestureDetector: load more messages");
                  IConversationHistoryListUIModel model = logic.historyUIModel;
                  if (model != null) {
                     model.LoadMoreMessages(10L);
                  }
               }
            }
         }
      }
      return false;
   }
}
