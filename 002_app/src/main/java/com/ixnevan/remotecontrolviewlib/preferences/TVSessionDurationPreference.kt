/*
 * Shows a running session duration as the preference title. When attached, it looks up a lifecycle
 * owner from the context, reads the current transport from the located factory holder, picks a
 * duration view model for it and observes that model's duration, so each emitted value replaces
 * the title. Both view models are fetched through ViewModelProvider with this preference as store
 * owner, which means the activity's store inherited from ViewModelStoreOwnerPreference.
 */
package com.ixnevan.remotecontrolviewlib.preferences

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.ViewModelProvider
import app.core.ConnectionDurationViewModel
import app.core.PeriodicRefreshViewModel
import app.core.Session
import app.core.SessionDurationViewModel
import app.core.SimpleViewModelFactory
import app.core.UiHelpers
import app.core.ViewModelFactoryHolder
import app.core.ViewModelFactoryLocator

class TVSessionDurationPreference : ViewModelStoreOwnerPreference {
    private fun observeDuration() {
        // With no lifecycle owner found, nothing is observed and the title is left unchanged.
        UiHelpers.findLifecycleOwner(context)?.let { lifecycleOwner ->
            val holder = ViewModelFactoryLocator.holder
                ?: throw IllegalArgumentException("Required value was null.")
            val currentSession: Session? = holder.connectionState.transport
            viewModel(currentSession, holder).duration().observe(
                lifecycleOwner,
                {
                    title = it
                }
            )
        }
    }

    // A valid session uses the connection duration model, otherwise a periodically refreshed one is used.
    private fun viewModel(session: Session?, viewModelFactoryHolder: ViewModelFactoryHolder): SessionDurationViewModel =
        if (session != null && session.state()?.isValid == true) {
            // The provider returns any instance of this class already in the store, so this
            // factory, and the session it captures, is used only when none is stored yet.
            ViewModelProvider(
                this,
                SimpleViewModelFactory { ConnectionDurationViewModel(session) }
            )[ConnectionDurationViewModel::class.java]
        } else {
            ViewModelProvider(
                this,
                SimpleViewModelFactory { viewModelFactoryHolder.periodicRefreshViewModel() }
            )[PeriodicRefreshViewModel::class.java]
        }

    override fun onAttached() {
        super.onAttached()
        observeDuration()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)
}
