package app.core;

import android.view.MenuItem;

import com.ixnevan.chatviewmodel.swig.IConversationListUIModel;

/**
 * Closing the chat list's search resets the room search. This is kind 0 of the R8-merged
 * SearchViewListener (its conversation-list constructor), written here with the same body;
 * SearchViewListener keeps it.
 */
public final class RoomSearchCollapseListener implements MenuItem.OnActionExpandListener {
    public final IConversationListUIModel target;

    public RoomSearchCollapseListener(IConversationListUIModel target) {
        this.target = target;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        this.target.ResetRoomSearch();
        return true;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        // Expansion is always allowed.
        return true;
    }
}
