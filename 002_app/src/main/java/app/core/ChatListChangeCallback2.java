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
        ChatConversationListAdapter chatConversationListAdapter = chatConversationListFragment.adapter;
        if (chatConversationListAdapter != null) {
            boolean z = chatConversationListAdapter.hasLoadingFooter;
            ViewGroup recyclerView;
            // This is evaluated before convertListChange, so the child count reflects the list
            // before this change. A loading footer as the only child plus an Added change means
            // scrolling to the top below.
            boolean scrollToTop = z && (recyclerView = chatConversationListFragment.recyclerView) != null && recyclerView.getChildCount() == 1 && listChangeArgs.GetListChangeType() == ListChangeArgs.ListChangeType.Added;
            ListChangeHandler listChangeHandler = chatConversationListFragment.adapter;
            ChatListItem changedItem = listChangeHandler != null ? listChangeHandler.convertListChange(listChangeArgs) : null;
            // When the change lands at index 0 while position 0 is the first visible item,
            // scrolling to 0 keeps the new item in view.
            if (changedItem != null && changedItem.index == 0) {
                ChatConversationListFragment$onCreateView$2 layoutManager = chatConversationListFragment.layoutManager;
                if (layoutManager != null) {
                    View firstVisibleView = layoutManager.W0(0, layoutManager.G(), false, true);
                    if ((firstVisibleView == null ? -1 : androidx.recyclerview.widget.a.O(firstVisibleView)) == 0) {
                        LinearLayoutManager linearLayoutManager = chatConversationListFragment.layoutManager;
                        if (linearLayoutManager != null) {
                            linearLayoutManager.z0(0);
                        }
                    }
                }
            }
            if (scrollToTop) {
                RecyclerView list = chatConversationListFragment.recyclerView;
                if (list != null) {
                    list.i0(0);
                }
            }
            ChatConversationListAdapter chatConversationListAdapter2 = chatConversationListFragment.adapter;
            if (chatConversationListAdapter2 != null && chatConversationListAdapter2.getItemCount() > 1) {
                // This flag is only ever set here and never reset.
                chatConversationListFragment.hasMultipleConversations = true;
            }
            View view = chatConversationListFragment.noResultsView;
            if (view != null) {
                ChatConversationListAdapter chatConversationListAdapter3 = chatConversationListFragment.adapter;
                // 8 is View.GONE and 0 is View.VISIBLE. The no-results view shows only when the
                // list is empty and once held more than one item, so an initially empty list stays
                // blank.
                view.setVisibility((chatConversationListAdapter3 == null || chatConversationListAdapter3.getItemCount() >= 1 || !chatConversationListFragment.hasMultipleConversations) ? 8 : 0);
            }
        }
    }
}
