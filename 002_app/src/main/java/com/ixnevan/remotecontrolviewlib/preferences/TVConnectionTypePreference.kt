/*
 * A preference that shows the connection type, choosing between a session-bound and a local view
 * model each time it is attached. Both view models live in this preference's own ViewModelStore.
 * The observed type goes to a PreferenceObserver tied to the context's lifecycle owner.
 */
package com.ixnevan.remotecontrolviewlib.preferences

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.ViewModelProvider

import shared.ConnectionTypeViewModel
import shared.LocalConnectionTypeViewModel
import shared.PreferenceObserver
import shared.RegistryViewModelCreator
import shared.SessionConnectionTypeViewModel
import app.core.SessionManager
import shared.SessionViewModelCreator
import shared.ViewModelCreatorFactory
import shared.ViewModelRegistryHolder
import shared.getLifecycleOwner

internal class TVConnectionTypePreference : ViewModelStoreOwnerPreference {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun onAttached() {
        super.onAttached()

        val viewLifecycleOwner = context.getLifecycleOwner()
        // Nothing is created or observed when the context yields no lifecycle owner. A missing
        // registry throws IllegalArgumentException.
        viewLifecycleOwner?.also { lifecycleOwner ->
            val registry = requireNotNull(ViewModelRegistryHolder.registry)
            // The registry's session manager must be a SessionManager, or the cast throws.
            val session = (registry.sessionManager as SessionManager).transport

            // A session with its own connection type gets a view model bound to that session
            val vm: ConnectionTypeViewModel = if (session != null &&
                session.getSessionInfo()?.hasSessionConnectionType == true
            ) {
                val factory = ViewModelCreatorFactory(SessionViewModelCreator(session, 0), 2)
                // ViewModelProvider keeps one instance per class in this store, so on later
                // attaches the factory is not consulted again for that class.
                ViewModelProvider(this, factory).get(SessionConnectionTypeViewModel::class.java)
            } else {
                // The local branch also covers a session whose info is null, because null == true
                // is false.
                val factory = ViewModelCreatorFactory(RegistryViewModelCreator(registry, 5), 2)
                ViewModelProvider(this, factory).get(LocalConnectionTypeViewModel::class.java)
            }
            vm.getConnectionType().observe(lifecycleOwner, PreferenceObserver(this, 16))
        }
    }
}
