/*
 * Collects signals for deciding when to ask for an in-app review, and starts the Play review
 * request. Construction subscribes to the connector's session listeners, to the event hub's
 * comment-session-ended event and to configuration changes from a session-duration condition
 * helper. The first two callbacks each just set one public flag. requestReviewFlow clears the
 * review flags and passes the request task to ReviewFlowListener.
 */
package com.ixnevan.activereviews

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.util.Log

import com.google.android.gms.common.api.Status
import com.google.android.play.core.review.ReviewManagerFactory
import com.ixnevan.inappreviews.swig.IInAppReviewStatisticsViewModel
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication
import com.ixnevan.teamviewerlib.event.EventHub
import com.ixnevan.teamviewerlib.swig.tvconfigadapter.ISessionDurationConditionHelper
import com.ixnevan.teamviewerlib.swig.tvconfigadapter.SessionDurationConditionHelperFactory
import com.ixnevan.teamviewerlib.swig.tvshared.EventType


import java.lang.ref.WeakReference
import java.util.Locale

import app.core.ActivityTracker
import app.core.CallbackSessionManagerListener
import app.core.ConnectionListenerAdapter
import app.core.EventTypeListener
import app.core.LogHelper
import app.core.Logger3
import app.core.ReviewFlowListener
import app.core.ComputerConnector
import app.core.ConnectionManager
import app.core.ReviewSettingsListener

/**
 * instance and eventHub are used only inside init to subscribe and are not kept as fields.
 */
class InAppReviewLauncher(
    instance: ComputerConnector,
    eventHub: EventHub,
    sessionEventSink: ActivityTracker,
    application: RemoteControlApplication,
    preferences: SharedPreferences,
    statisticsViewModel: IInAppReviewStatisticsViewModel
) {
    /**
     * reviewInfoReceived and reviewRequestFailed are reset to false at the start of every
     * requestReviewFlow call, so values left from an earlier request are cleared before a new one
     * starts.
     */
    var reviewInfoReceived: Boolean = false
    var reviewRequestFailed: Boolean = false
    /**
     * Set true by the session-manager callback registered in init; this class never sets it back
     * to false.
     */
    var remoteSessionEnded: Boolean = false
    /**
     * Set true by the EVENT_COMMENT_SESSION_ENDED handler; it stays false if that registration
     * failed.
     */
    var commentSessionEnded: Boolean = false
    /** Raised by the configuration-change listener (ReviewSettingsListener). */
    @JvmField
    var settingsChanged: Boolean = false

    val application: RemoteControlApplication
    val preferences: SharedPreferences
    val statisticsViewModel: IInAppReviewStatisticsViewModel
    val sessionEventSink: ActivityTracker

    val sessionDurationHelper: ISessionDurationConditionHelper
    val configChangeListener: ReviewSettingsListener
    private val sessionManagerListener: ConnectionListenerAdapter

    init {
        this.sessionEventSink = sessionEventSink
        this.application = application
        this.preferences = preferences
        this.statisticsViewModel = statisticsViewModel
        sessionDurationHelper = SessionDurationConditionHelperFactory.Create()
        configChangeListener = ReviewSettingsListener(this)
        // Adding the adapter to the connector requires instance to be a ConnectionManager;
        // otherwise the cast throws ClassCastException and construction fails.
        val listener = ConnectionListenerAdapter(CallbackSessionManagerListener { remoteSessionEnded = true })
        // The connector keeps its session listeners only weakly
        (instance as ConnectionManager).sessionListeners.references.add(WeakReference(listener))
        // This field is what keeps the adapter reachable; with only the connector's weak reference
        // it could be garbage-collected, and remote session ends would go unnoticed.
        sessionManagerListener = listener
        // A failed registration is only logged, and construction continues without the
        // comment-session signal.
        if (!eventHub.registerEventHandler(EventType.EVENT_COMMENT_SESSION_ENDED, EventTypeListener { _, _ -> commentSessionEnded = true })) {
            Logger3.error("InAppReviewLauncher", "registering comment session ended listener failed")
        }
        // Registered last, after every field is assigned, because the listener holds a reference
        // to this launcher.
        sessionDurationHelper.RegisterForConfigurationChanged(configChangeListener)
    }

    /**
     * Reads versionName of this app's own package, and returns null after logging if the package
     * manager cannot find it.
     */
    fun getVersionName(): String? {
        val context: Context = application
        val packageManager = context.packageManager
        return try {
            val packageName = context.packageName
            packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            LogHelper.logError("Unable to get version for package ", context.packageName, "InAppReviewLauncher")
            null
        }
    }

    /**
     * Each call builds a fresh review manager and request, and returns before the request
     * completes; completion is handled by ReviewFlowListener.
     */
    fun requestReviewFlow() {
        reviewInfoReceived = false
        this.reviewRequestFailed = false
        // Prefers the application context and falls back to the application object itself when
        // that is null.
        val context: Context = application.applicationContext ?: application
        // The review manager, its service connection and the request (with its Review Error(-1)
        // "Play Store not installed" failure when no review service is there) are the served Play
        // review library's own.
        val reviewManager = ReviewManagerFactory.create(context)
        val task = reviewManager.requestReviewFlow()
        task.addOnCompleteListener(ReviewFlowListener(this, reviewManager))
    }
}
