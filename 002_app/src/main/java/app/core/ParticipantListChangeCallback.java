package app.core;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnevan.chatviewmodel.swig.ListChangeArgs;
import com.ixnevan.chatviewmodel.swig.ListChangeSignalCallbackImpl;

/**
 * Hands the add-participant page's endpoint-list changes to its list adapter. This is kind 0 of
 * the R8-merged ListChangeCallback, written here with the same body; ListChangeCallback keeps it.
 */
public final class ParticipantListChangeCallback extends ListChangeSignalCallbackImpl {
    public final ChatConversationAddParticipantFragment fragment;

    public ParticipantListChangeCallback(ChatConversationAddParticipantFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.ixnevan.chatviewmodel.swig.ListChangeSignalCallbackImpl
    public final void OnCallback(ListChangeArgs listChangeArgs) {
        // Null check: null args throw NullPointerException here, before any target is touched.
        listChangeArgs.getClass();
        RecyclerView recyclerView = this.fragment.recyclerView;
        if (recyclerView != null) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // An adapter that is not a ListChangeHandler drops the change silently, and
            // nothing is logged.
            ListChangeHandler listChangeHandler = adapter instanceof ListChangeHandler ? (ListChangeHandler) adapter : null;
            if (listChangeHandler != null) {
                listChangeHandler.convertListChange(listChangeArgs);
            }
        } else {
            Logger3.error("ChatConversationAddParticipantFragment", "OnListChanged: no view");
        }
    }
}
