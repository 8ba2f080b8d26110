package app.core

/**
 * What the Connect tab hands a typed partner ID or session code to. The app hands in its
 * connection coordinator (ConnectionCoordinator, which logs as "ConnectionCoordinatorImpl":
 * ViewModelFactory7 kind 10), whose dispatchConnect has this shape.
 */
interface ConnectSource {

    /**
     * Opens a remote-control connection to [connectId] (trimmed first), as [type]; [isContact]
     * when it names a contact, whose computer [callback] may be asked about. [onOffline] runs when
     * there is no network, [onLoginRequired] when the ID needs a signed-in account.
     */
    fun dispatchConnect(
        connectId: String,
        type: ConnectionType2,
        isContact: Boolean,
        onOffline: Function0<*>?,
        onLoginRequired: Function0<*>?,
        callback: ConnectCallback?,
    )
}
