package app.core;

/**
 * What a list screen shows: its content state (e.g. chats) or one of its empty states.
 */
public interface UiState {
}
