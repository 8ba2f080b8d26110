package app.core;

import android.view.View;

import com.ixnevan.chatviewmodel.swig.IConversationListUIModel;

import kotlin.jvm.functions.Function0;

/**
 * The chat list model's status-changed slot: it retries a pending room, and keeps the loading row,
 * the new-conversation button and the no-results view in step with the model (the list's older
 * generations' status callback; the loading row as the page's onStart keeps it). The page builds
 * it as ConversationListAction(this, 1), the name of an R8-merged action that is not in the tree.
 */
public final class ConversationListStatusCallback implements Function0<kotlin.Unit> {
    public final ChatConversationListFragment fragment;

    public ConversationListStatusCallback(ChatConversationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke() {
        ChatConversationListFragment fragment = this.fragment;
        // A room that was not known yet is tried again now that the list status changed.
        String pendingRoomId = fragment.getPendingRoomId();
        if (pendingRoomId != null) {
            fragment.onProviderIdChanged(pendingRoomId);
        }
        IConversationListUIModel model = fragment.getUiModel();
        ChatConversationListAdapter adapter = fragment.getAdapter();
        if (adapter != null) {
            boolean isLoading = model != null && model.IsLoading();
            // Adds or removes the trailing loading row when the loading state changes.
            if (adapter.hasLoadingFooter != isLoading) {
                if (isLoading) {
                    adapter.notifyItemRangeInserted(adapter.getItemCount(), 1);
                } else {
                    adapter.notifyItemRangeRemoved(adapter.getItemCount() - 1, 1);
                }
                adapter.hasLoadingFooter = isLoading;
            }
        }
        View fabView = fragment.getFabView();
        if (fabView != null) {
            fabView.setVisibility(model != null && model.CanCreateNewConversation() ? View.VISIBLE : View.GONE);
        }
        View noResultsView = fragment.getNoResultsView();
        if (noResultsView != null) {
            // Shown only when the list is empty after it once held more than one conversation.
            ChatConversationListAdapter current = fragment.getAdapter();
            noResultsView.setVisibility(current != null && current.getItemCount() < 1 && fragment.getHasMultipleConversations() ? View.VISIBLE : View.GONE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
