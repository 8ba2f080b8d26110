/*
 * Keeps a chat list's scroll position in step with changes reported by the conversation history
 * model, and marks messages read for some kinds of change. Each callback reads the RecyclerView
 * held by the shared ChatConversationLogic. If the adapter is a ListChangeHandler, it turns the
 * change into an index span, and the code picks one of three scroll moves through a
 * LinearLayoutManager. The read marking runs after the scroll logic and does not depend on it,
 * only on the change type and on the logic still holding a history UI model.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevan.chatviewmodel.swig.ChatMessageUITypes;
import com.ixnevan.chatviewmodel.swig.IConversationHistoryListUIModel;
import com.ixnevan.chatviewmodel.swig.ListChangeArgs;
import com.ixnevan.chatviewmodel.swig.ListChangeSignalCallbackImpl;

public final class ChatListChangeCallback extends ListChangeSignalCallbackImpl {
    /**
     * Shared with the rest of the conversation code; its recyclerView and historyUIModel are read
     * anew on each callback, so they may be null or replaced between calls.
     */
    public final ChatConversationLogic logic;

    public ChatListChangeCallback(ChatConversationLogic logic) {
        this.logic = logic;
    }

    @Override // com.ixnevan.chatviewmodel.swig.ListChangeSignalCallbackImpl
    public final void OnCallback(ListChangeArgs listChangeArgs) {
        // Fails fast with a NullPointerException when no arguments are passed.
        listChangeArgs.getClass();
        ListChangeSpan changedRange = null;
        RecyclerView recyclerView = this.logic.recyclerView;
        if (recyclerView == null) {
            // Without a view nothing is done, not even the read marking below.
            Logger3.error("ChatConversationDefaultLogic", "OnListChanged: no view");
            return;
        }
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // Only an adapter that implements ListChangeHandler can map the change to indices; other
        // adapters skip all scrolling.
        ListChangeHandler listChangeHandler = adapter instanceof ListChangeHandler ? (ListChangeHandler) adapter : null;
        if (listChangeHandler != null) {
            changedRange = listChangeHandler.convertListChange(listChangeArgs);
        }
        if (changedRange != null) {
            int firstAddedIndex = changedRange.index;
            int lastAddedIndex = changedRange.lastIndex;
            if (listChangeHandler != null) {
                RecyclerView currentView = this.logic.recyclerView;
                RecyclerView.LayoutManager layoutManager = currentView != null ? currentView.getLayoutManager() : null;
                LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                if (linearLayoutManager != null) {
                    boolean scrolledToEnd = false;
                    // First case is a single new own message. Example: with 10 items, the new
                    // message at 8 and item 9 a read-state item, the loop finds only status items
                    // after it and scrolls to 9.
                    if (firstAddedIndex == lastAddedIndex && listChangeHandler.getItemViewType(firstAddedIndex) == ChatMessageUITypes.OwnMessage.swigValue()) {
                        int itemCount = listChangeHandler.getItemCount();
                        // Leaves room for one or two trailing items after the message, so with 10
                        // items it must sit at 8 or 7.
                        if (firstAddedIndex == itemCount - 2 || firstAddedIndex == itemCount - 3) {
                            // Only read state and typing items may follow the new own message
                            boolean onlyStatusItemsFollow = true;
                            for (int index = itemCount - 1; index > firstAddedIndex; index--) {
                                int viewType = listChangeHandler.getItemViewType(index);
                                if (viewType != ChatMessageUITypes.ReadSentState.swigValue() && viewType != ChatMessageUITypes.RemoteTypingEvent.swigValue()) {
                                    onlyStatusItemsFollow = false;
                                    break;
                                }
                            }
                            if (onlyStatusItemsFollow) {
                                linearLayoutManager.scrollToPosition(listChangeHandler.getItemCount() - 1);
                                scrolledToEnd = true;
                            }
                        }
                    }
                    if (!scrolledToEnd) {
                        int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                        // Otherwise the list follows the end only when the user was already near
                        // it: the last visible item sits two before the end and the new span lies
                        // past it. E.g. 12 items, last visible 10, span ending at 11 scrolls to
                        // 11.
                        if (lastAddedIndex <= lastVisiblePosition || lastVisiblePosition == -1 || lastVisiblePosition + 2 != listChangeHandler.getItemCount()) {
                            // A change at the top (index 0 or 1) moves the view to just below the
                            // inserted span, at lastAddedIndex + 1.
                            if (firstAddedIndex == 0 || firstAddedIndex == 1) {
                                linearLayoutManager.scrollToPosition(lastAddedIndex + 1);
                            }
                        } else {
                            linearLayoutManager.scrollToPosition(listChangeHandler.getItemCount() - 1);
                        }
                    }
                }
            }
        }
        ListChangeArgs.ListChangeType listChangeType = listChangeArgs.GetListChangeType();
        // Maps the enum through a lookup table to a case number; a null type gives -1, which
        // matches no case. Cases 1 to 3 mark the messages read.
        int i = listChangeType == null ? -1 : ListChangeTypeMapping.$SwitchMap$com$teamviewer$chatviewmodel$swig$ListChangeArgs$ListChangeType[listChangeType.ordinal()];
        if (i == 1 || i == 2 || i == 3) {
            IConversationHistoryListUIModel historyUIModel = this.logic.historyUIModel;
            if (historyUIModel != null) {
                historyUIModel.MessagesRead();
            }
        }
    }
}
