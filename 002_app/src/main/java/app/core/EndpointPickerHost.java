package app.core;

/**
 * A screen that picks chat endpoints into a new or existing conversation (the empty room's
 * ChatEmptyRoomLogic, the add-participant page). The add-participant page names it as
 * ChatEndpointPickerListener, the empty room's picker listener class; their two picker listeners
 * (ChatEndpointPickerListener, ChatEndpointPickerListener2) read the screens' fields directly, so
 * the tree names no member of it.
 */
public interface EndpointPickerHost {
}
