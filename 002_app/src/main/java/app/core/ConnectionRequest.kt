package app.core

/**
 * A connection the Connect tab was asked for but could not start yet because the account is not
 * signed in (ConnectViewModel.connectionRequest): the partner ID or session code, its kind and
 * whether it names a contact.
 */
data class ConnectionRequest(
    val connectId: String,
    val type: ConnectionType2,
    val isContact: Boolean,
)
