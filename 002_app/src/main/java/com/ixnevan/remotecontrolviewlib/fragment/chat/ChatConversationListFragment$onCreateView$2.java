package com.ixnevan.remotecontrolviewlib.fragment.chat;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ChatConversationListAdapter;
import app.core.ChatConversationListFragment;
import app.core.FragmentContainerFragment;
import app.core.MenuKind;

/**
 * The chat list's layout manager (the anonymous LinearLayoutManager its onCreateView makes; the
 * page and ChatListChangeCallback2 name it by its compiled name). After each layout it tells the
 * page's container whether the list can scroll, only when that changes; the page resets the last
 * state on every start. Body from the list's older generations (their onLayoutChildren).
 */
public final class ChatConversationListFragment$onCreateView$2 extends LinearLayoutManager {
    public final ChatConversationListFragment fragment;

    public ChatConversationListFragment$onCreateView$2(ChatConversationListFragment fragment) {
        super(fragment.getContext(), LinearLayoutManager.VERTICAL, false);
        this.fragment = fragment;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        ChatConversationListFragment fragment = this.fragment;
        ChatConversationListAdapter adapter = fragment.getAdapter();
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        // Skipped unless the structure changed or the item count did, so the container is not
        // told on every layout pass.
        if (!state.didStructureChange() && fragment.getSavedCount() == itemCount) {
            return;
        }
        fragment.setSavedCount(itemCount);
        // Scrollable when fewer rows are laid out than the list holds (less one).
        MenuKind mode = findLastVisibleItemPosition() - findFirstVisibleItemPosition() + 1 < itemCount - 1 ? MenuKind.Scrollable : MenuKind.NonScrollable;
        if (mode != fragment.getConnectionState()) {
            FragmentContainerFragment<?> container = fragment.container;
            if (container != null) {
                container.onNavigationChanged(mode, false);
            }
            fragment.setConnectionState(mode);
        }
    }
}
