package app.core

/**
 * The chat tab's state while its conversation list is still loading and has no conversations yet
 * (ChatTabViewModel publishes it; the chat screen shows a progress indicator for it).
 */
data object LoadingState : UiState
