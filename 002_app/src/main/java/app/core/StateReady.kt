package app.core

/**
 * The chat tab's state when there are no conversations but a chat can be started: the account has
 * personal contacts or online devices (ChatTabViewModel's availability check). The chat screen
 * offers the new-chat button in it.
 */
data object StateReady : UiState
