package app.core;

import androidx.appcompat.widget.SearchView;

/**
 * The chat list's search: the text to restore (extra, from the saved state) and the search view of
 * the options menu (target). The page builds it as EditTextHelper(4, false), the name of an
 * R8-merged helper that is not in the tree; only the two fields the page uses are declared.
 */
public final class ChatSearchState {
    public CharSequence extra;
    public SearchView target;
}
