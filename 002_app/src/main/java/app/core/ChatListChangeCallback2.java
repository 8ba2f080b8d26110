/*
 * Reacts to each change signal from the native conversation list. It keeps the on-screen list
 * pinned to the top when new items arrive there, records once the list has held more than one
 * conversation, and shows or hides the no-results view. All work depends on the fragment's
 * adapter, which it looks up again for each step. If the adapter is absent, the callback does
 * nothing.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevan.chatviewmodel.swig.ListChangeArgs;
import com.ixnevan.chatviewmodel.swig.ListChangeSignalCallbackImpl;
import com.ixnevan.remotecontrolviewlib.fragment.chat.ChatConversationListFragment$onCreateView$2;

public final class ChatListChangeCallback2 extends ListChangeSignalCallbackImpl {
    public final ChatConversationListFragment fragment;

    public ChatListChangeCallback2(ChatConversationListFragment chatConversationListFragment) {
        this.fragment = chatConversationListFragment;
    }

    @Override
    public final void OnCallback(ListChangeArgs listChangeArgs) {
        ChatConversationListFragment chatConversationListFragment = this.fragment;
        ChatConversationListAdapter chatConversationListAdapter = chatConversationListFragment.getAdapter();
        if (chatConversationListAdapter != null) {
            boolean hasLoadingFooter = chatConversationListAdapter.hasLoadingFooter;
            ViewGroup recyclerView;
            // This is evaluated before convertListChange runs, so the child count reflects the
            // view before the adapter handles this change. It is true only when the adapter has a
            // loading footer, exactly one child view is attached, and the change type is Added.
            boolean scrollToTop = hasLoadingFooter && (recyclerView = chatConversationListFragment.getRecyclerView()) != null && recyclerView.getChildCount() == 1 && listChangeArgs.GetListChangeType() == ListChangeArgs.ListChangeType.Added;
            ListChangeHandler listChangeHandler = chatConversationListFragment.getAdapter();
            // The adapter is used here as a ListChangeHandler. A null span, for example when the
            // adapter disappears, skips the top-insert check.
            ListChangeSpan changedItem = listChangeHandler != null ? listChangeHandler.convertListChange(listChangeArgs) : null;
            if (changedItem != null && changedItem.index == 0) {
                ChatConversationListFragment$onCreateView$2 layoutManager = chatConversationListFragment.getLayoutManager();
                if (layoutManager != null) {
                    // Scrolling happens only if the user is already at the top. For example, with
                    // position 0 visible, an insert at index 0 keeps the new item in view. With
                    // position 5 first visible, the list does not jump.
                    if (layoutManager.findFirstVisibleItemPosition() == 0) {
                        LinearLayoutManager linearLayoutManager = chatConversationListFragment.getLayoutManager();
                        if (linearLayoutManager != null) {
                            linearLayoutManager.scrollToPosition(0);
                        }
                    }
                }
            }
            if (scrollToTop) {
                RecyclerView list = chatConversationListFragment.getRecyclerView();
                if (list != null) {
                    list.scrollToPosition(0);
                }
            }
            ChatConversationListAdapter chatConversationListAdapter2 = chatConversationListFragment.getAdapter();
            // The flag is only ever set to true here; dropping back to 0 or 1 items does not clear
            // it.
            if (chatConversationListAdapter2 != null && chatConversationListAdapter2.getItemCount() > 1) {
                chatConversationListFragment.setHasMultipleConversations(true);
            }
            View view = chatConversationListFragment.getNoResultsView();
            // A null adapter at this point hides the view.
            if (view != null) {
                ChatConversationListAdapter chatConversationListAdapter3 = chatConversationListFragment.getAdapter();
                // The no-results view shows only when the list is empty and once held more than
                // one item, so an initially empty list stays blank.
                view.setVisibility((chatConversationListAdapter3 == null || chatConversationListAdapter3.getItemCount() >= 1 || !chatConversationListFragment.getHasMultipleConversations()) ? View.GONE : View.VISIBLE);
            }
        }
    }
}
