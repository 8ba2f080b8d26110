package app.core;

import com.ixnevan.chatviewmodel.swig.IChatEndpointUIModel;

/**
 * Listener of a chat endpoint list: a row was tapped, giving its endpoint and its adapter position
 * (-1 when the row is no longer in the list). The picker listeners implement it beside
 * ChatFilterListener.
 */
public interface ChatSelectionListener {
    void onEndpointSelected(IChatEndpointUIModel endpoint, int position);
}
