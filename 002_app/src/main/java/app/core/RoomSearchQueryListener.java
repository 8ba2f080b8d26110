package app.core;

import androidx.appcompat.widget.SearchView;

import com.ixnevan.chatviewmodel.swig.IConversationListUIModel;

/**
 * The chat list's search field: a submitted query starts the room search of the list model (the
 * page turns the submit button on and resubmits a restored query). The page builds it as
 * EditTextHelper(model, searchView), the name of an R8-merged helper that is not in the tree.
 */
public final class RoomSearchQueryListener implements SearchView.OnQueryTextListener {
    public final IConversationListUIModel model;
    public final SearchView searchView;

    public RoomSearchQueryListener(IConversationListUIModel model, SearchView searchView) {
        this.model = model;
        this.searchView = searchView;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        this.model.StartRoomSearch(query);
        return true;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        return false;
    }
}
