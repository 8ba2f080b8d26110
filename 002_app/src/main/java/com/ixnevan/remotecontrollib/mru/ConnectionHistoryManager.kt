package com.ixnevan.remotecontrollib.mru

import androidx.annotation.Keep

import com.ixnevan.remotecontrollib.swig.AccountViewModelBase
import com.ixnevan.remotecontrollib.swig.LoginState
import com.ixnevan.teamviewerlib.event.EventHub
import com.ixnevan.teamviewerlib.swig.tvshared.EventType

import java.lang.ref.WeakReference

import shared.CallbackObserver
import shared.ConnectionHistoryCallback
import shared.ConnectionHistoryEventListener
import app.core.SessionManager
import shared.SessionManagerImpl
import shared.SessionManagerListener
import shared.SessionManagerListenerAdapter
import shared.UiController

/**
 * Construction registers this instance with the session manager, the event hub and the account
 * view model, and nothing here removes those registrations. The session manager must be a
 * SessionManagerImpl, or construction throws a ClassCastException.
 */
class ConnectionHistoryManager(
    val sessionManager: SessionManager,
    eventHub: EventHub,
    val uiController: UiController,
    val accountViewModel: AccountViewModelBase,
) {
    var loginState: LoginState = LoginState.NotReady

    /**
     * This observer is handed to the account view model in init, and this field keeps it reachable
     * for as long as the manager lives.
     */
    val accountObserver = CallbackObserver(this, 3)

    // The session manager only holds a weak reference, this field keeps the listener alive
    @Keep
    private val sessionManagerListener: SessionManagerListener =
        SessionManagerListenerAdapter(ConnectionHistoryCallback(this, 0)).also {
            (sessionManager as SessionManagerImpl).sessionListeners.references.add(WeakReference(it))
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
