/*
 * Handles a search menu item collapsing, with the behaviour fixed by which constructor built the
 * listener.
 */
package app.core;

import android.view.MenuItem;

import com.ixnevan.chatviewmodel.swig.IConversationListUIModel;

public final class SearchViewListener implements MenuItem.OnActionExpandListener
{
    public final byte kind;
    public final Object target;
    
    /**
     * Kind 1: collapsing pops the owning container fragment's back stack when that fragment is
     * present, then returns false, which tells Android to keep the item expanded.
     */
    public SearchViewListener(final ContainerHolder target) {
        this.kind = 1;
        this.target = target;
    }

    /**
     * Kind 0: collapsing resets the room search on the conversation list model and lets the item
     * collapse.
     */
    public SearchViewListener(final IConversationListUIModel target) {
        this.kind = 0;
        this.target = target;
    }
    
    @Override
    public final boolean onMenuItemActionCollapse(final MenuItem menuItem) {
        final byte kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            default: {
                final FragmentContainerFragment containerFragment = ((ContainerListener)((ContainerHolder)target).listener).owner.containerFragment;
                if (containerFragment != null) {
                    containerFragment.popBackStackIfPossible();
                }
                return false;
            }
            case 0: {
                ((IConversationListUIModel)target).ResetRoomSearch();
                return true;
            }
        }
    }

    /**
     * Expansion is allowed for both kinds.
     */
    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        final byte kind = this.kind;
        return true;
    }
}
