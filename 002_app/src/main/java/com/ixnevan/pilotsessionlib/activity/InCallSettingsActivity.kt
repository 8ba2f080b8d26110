/*
 * Shows the in-call settings screen for one session. It opens on the route passed under
 * "START_ROUTE", or on the general settings route when that extra is absent. The view model comes
 * from the app component's factory keyed by the session id. A close callback that finishes the
 * activity is wrapped with the component in an ActivityController for the screen.
 */
package com.ixnevan.pilotsessionlib.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.core.AppComponents
import app.core.ThemedContent
import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl
import common.ActivityController
import common.InCallSettingsScreen
import common.InCallSettingsViewModel
import common.IntentExtras
import common.inCallSettingsViewModelFactory
import common.SessionActivity
import common.SettingsRoute

class InCallSettingsActivity : SessionActivity() {
    companion object {
        private fun createViewModelFactory(activity: InCallSettingsActivity): ViewModelProvider.Factory =
            checkNotNull(AppComponents.component).inCallSettingsViewModelFactory(activity.sessionId)
    }

    private var sessionId: Int = 0
    lateinit var startRoute: SettingsRoute
        private set

    /**
     * The factory runs on the first access inside setContent, after onCreate has stored sessionId.
     */
    private val viewModelLazy = viewModels<InCallSettingsViewModel> {
        createViewModelFactory(this@InCallSettingsActivity)
    }

    /**
     * The screen triggers this through ActivityController to close the activity.
     */
    private val closeCallback = object : VoidSignalCallbackImpl() {
        override fun OnCallback() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        sessionId = intent.getIntExtra("sessionId", 0)
        startRoute = IntentExtras.get(intent, "START_ROUTE", SettingsRoute::class.java)
            ?: SettingsRoute.Settings

        // Resolving the component before setContent makes a missing component fail in onCreate
        // rather than mid-composition.
        val component = checkNotNull(AppComponents.component)
        setContent {
            ThemedContent {
                InCallSettingsScreen(
                    activityController = ActivityController(component = component, closeCallback = closeCallback),
                    viewModel = viewModelLazy.value,
                    startRoute = startRoute,
                )
            }
        }
    }
}
