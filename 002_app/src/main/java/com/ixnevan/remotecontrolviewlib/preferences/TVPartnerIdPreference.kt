/*
 * A preference whose summary names the partner of the current session, set once per attach rather
 * than observed. It builds a PartnerIdViewModel in its own ViewModelStore only to reach the
 * session manager, and then reads the session info.
 */
package com.ixnevan.remotecontrolviewlib.preferences

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.ViewModelProvider

import shared.PartnerIdViewModel
import shared.RegistryViewModelCreator
import shared.Session
import app.core.SessionInfo
import app.core.SessionManager
import shared.ViewModelCreatorFactory
import shared.ViewModelRegistryHolder

class TVPartnerIdPreference : ViewModelStoreOwnerPreference {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun onAttached() {
        super.onAttached()

        // A missing registry throws IllegalArgumentException. A session manager that is not a
        // SessionManager makes the cast below throw.
        val viewModelProvider = requireNotNull(ViewModelRegistryHolder.registry)
        val factory = ViewModelCreatorFactory(RegistryViewModelCreator(viewModelProvider, 18), 2)
        val viewModel = ViewModelProvider(this, factory).get(PartnerIdViewModel::class.java)

        var summ = ""

        val session: Session? = (viewModel.sessionManager as SessionManager).transport
        val sessionInfo = session?.getSessionInfo() as? SessionInfo
        // No session, or session info that is not a SessionInfo, leaves the summary empty. A null
        // ID also gives an empty string.
        if (sessionInfo != null) {
            val id = if (sessionInfo.showsTargetName) {
                sessionInfo.target.name
            } else {
                sessionInfo.partnerId.toFormattedId()
            }
            summ = id ?: ""
        }
        summary = summ
    }
}
