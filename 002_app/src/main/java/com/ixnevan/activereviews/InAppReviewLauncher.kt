package com.ixnevan.activereviews

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.util.Log

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.ixnevan.inappreviews.swig.IInAppReviewStatisticsViewModel
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication
import com.ixnevan.teamviewerlib.event.EventHub
import com.ixnevan.teamviewerlib.swig.tvconfigadapter.ISessionDurationConditionHelper
import com.ixnevan.teamviewerlib.swig.tvconfigadapter.SessionDurationConditionHelperFactory
import com.ixnevan.teamviewerlib.swig.tvshared.EventType

import io.sentry.android.core.v0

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
import app.core.ay8
import app.core.d29
import app.core.k59
import app.core.ld7
import app.core.m39
import app.core.yu2

/**
 * Starts a review request and tracks, through flags, whether a remote session or a comment session
 * has ended since this launcher was built.
 */
class InAppReviewLauncher(
    instance: ComputerConnector,
    eventHub: EventHub,
    sessionEventSink: ActivityTracker,
    application: RemoteControlApplication,
    preferences: SharedPreferences,
    statisticsViewModel: IInAppReviewStatisticsViewModel
) {
    var reviewInfoReceived: Boolean = false
    var reviewRequestFailed: Boolean = false
    /**
     * This class only ever sets this flag and commentSessionEnded to true; it never resets them.
     */
    var remoteSessionEnded: Boolean = false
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
        val listener = ConnectionListenerAdapter(CallbackSessionManagerListener { remoteSessionEnded = true })
        // The connector keeps its session listeners only weakly
        (instance as ConnectionManager).sessionListeners.references.add(WeakReference(listener))
        // This strong reference is what keeps the listener alive, because the connector holds it
        // only through a WeakReference. Without this field it could be collected and
        // remoteSessionEnded would never be set.
        sessionManagerListener = listener
        // If registration fails, the error is logged and construction goes on, so
        // commentSessionEnded simply stays false.
        if (!eventHub.registerEventHandler(EventType.EVENT_COMMENT_SESSION_ENDED, EventTypeListener { _, _ -> commentSessionEnded = true })) {
            Logger3.error("InAppReviewLauncher", "registering comment session ended listener failed")
        }
        // The listener built with this launcher receives configuration changes from here on.
        sessionDurationHelper.RegisterForConfigurationChanged(configChangeListener)
    }

    /**
     * Returns null, after logging, when the package lookup fails.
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

    fun requestReviewFlow() {
        // Both result flags are cleared first so an earlier request's outcome cannot leak into
        // this one.
        reviewInfoReceived = false
        this.reviewRequestFailed = false
        // Falls back to the application itself when applicationContext is null.
        val context: Context = application.applicationContext ?: application
        val reviewManager = ld7(m39(context))
        val reviewService = reviewManager.o_3 as m39
        val logger = m39.c
        logger.a("requestInAppReview (%s)", reviewService.b)
        val service = reviewService.a
        // Both branches yield a task, so the one completion handler below runs whether the service
        // exists or not.
        val task = if (service == null) {
            // The Play Store review service is not available
            if (Log.isLoggable("PlayCore", 6)) {
                v0.c("PlayCore", yu2.c(logger.n, "Play Store app is either not installed or not the official version"))
            }
            val locale = Locale.getDefault()
            // The same code goes into the message and the Status, so the two always agree.
            val errorCode = -1
            val errorMessages = ay8.a
            // When ay8.a has no entry for the code, the text after the colon is empty, e.g.
            // "Review Error(-1): ".
            val message = String.format(
                locale, "Review Error(%d): %s", errorCode,
                if (!errorMessages.containsKey(errorCode)) ""
                else (errorMessages[errorCode] as String?) +
                    " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                    (ay8.b[errorCode] as String?) + ")"
            )
            val status = Status(-1, message)
            Tasks.forException<Any?>(ApiException(status))
        } else {
            val completionSource = TaskCompletionSource<Any?>()
            val callback = d29(reviewService, completionSource, completionSource)
            val request = k59(service, completionSource, completionSource, callback)
            service.a().post(request)
            completionSource.task
        }
        task.addOnCompleteListener(ReviewFlowListener(this, reviewManager))
    }
}
