package app.core

/**
 * An event the Connect tab's view model sends to its screen (ConnectViewModel.sendEvent,
 * collected from ConnectViewModel.connectEvents).
 */
interface ConnectEvent
