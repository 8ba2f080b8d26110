package com.ixnevan.remotecontrollib.mru

import androidx.annotation.Keep

import com.ixnevan.remotecontrollib.swig.AccountViewModelBase
import com.ixnevan.remotecontrollib.swig.LoginState
import com.ixnevan.teamviewerlib.event.EventHub
import com.ixnevan.teamviewerlib.swig.tvshared.EventType

import java.lang.ref.WeakReference

import app.core.ConnectionHistory
import app.core.ConnectionHistoryEventListener
import app.core.ConnectionListenerAdapter
import app.core.ConnectionManager
import app.core.ConnectionHistorySignOutObserver
import app.core.ConnectionHistorySessionListener
import app.core.SessionManager

/**
 * Construction registers this instance with the session manager, the event hub and the account
 * view model, and nothing here removes those registrations. The session manager must be a
 * ConnectionManager, or construction throws a ClassCastException.
 */
class ConnectionHistoryManager(
    val sessionManager: SessionManager,
    eventHub: EventHub,
    val uiController: ConnectionHistory,
    val accountViewModel: AccountViewModelBase,
) {
    var loginState: LoginState = LoginState.NotReady

    /**
     * This observer is handed to the account view model in init, and this field keeps it reachable
     * for as long as the manager lives.
     */
    val accountObserver = ConnectionHistorySignOutObserver(this)

    // The session manager only holds a weak reference, this field keeps the listener alive
    @Keep
    private val sessionManagerListener: ConnectionListenerAdapter =
        ConnectionListenerAdapter(ConnectionHistorySessionListener(this)).also {
            (sessionManager as ConnectionManager).sessionListeners.references.add(WeakReference(it))
        }

    /**
     * Each event type gets its own listener object, and all three wrap this manager.
     */
    init {
        eventHub.registerEventListener(
            EventType.EVENT_SESSION_CONNECTION_STATE_UPDATE,
            ConnectionHistoryEventListener(this, 0)
        )

        eventHub.registerEventListener(
            EventType.EVENT_TEAMVIEWER_UI_CLOSED,
            ConnectionHistoryEventListener(this, 1)
        )

        eventHub.registerEventListener(
            EventType.EVENT_RS_MODULE_STARTED,
            ConnectionHistoryEventListener(this, 2)
        )

        accountViewModel.registerForChanges(accountObserver)
    }
}
