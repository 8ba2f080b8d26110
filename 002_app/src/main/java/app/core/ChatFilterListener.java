package app.core;

/**
 * Listener of the chat participant picker field: the filter text typed after the chosen
 * elements, and an element removed by deleting inside the element list.
 */
public interface ChatFilterListener {
    void onFilterChanged(CharSequence filter);

    void onEndpointDeselected(int index);
}
