package app.core;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnevan.chatviewmodel.swig.ListChangeArgs;
import com.ixnevan.chatviewmodel.swig.ListChangeSignalCallbackImpl;

/**
 * Passes the empty room's endpoint-list changes to its list adapter. This is the ChatEmptyRoomLogic
 * kind of the R8-merged ListChangeCallback (its default case), written here with the same body;
 * ListChangeCallback keeps it.
 */
public final class EndpointListChangeCallback extends ListChangeSignalCallbackImpl {
    public final ChatEmptyRoomLogic logic;

    public EndpointListChangeCallback(ChatEmptyRoomLogic logic) {
        this.logic = logic;
    }

    @Override
    public final void OnCallback(ListChangeArgs listChangeArgs) {
        // Null check: null args throw NullPointerException here, before the list is touched.
        listChangeArgs.getClass();
        RecyclerView recyclerView = this.logic.chatRecyclerView;
        if (recyclerView != null) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // An adapter that is not a ListChangeHandler drops the change silently, and nothing is
            // logged.
            ListChangeHandler listChangeHandler = adapter instanceof ListChangeHandler ? (ListChangeHandler) adapter : null;
            if (listChangeHandler != null) {
                listChangeHandler.convertListChange(listChangeArgs);
            }
        } else {
            Logger3.error("ChatConversationEmptyRoomLogic", "OnListChanged: no view");
        }
    }
}
