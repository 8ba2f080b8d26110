/*
 * Hosts the in-session communication screen for one session. onCreate reads the session id and tab
 * index from the launching intent, then builds four view models from factories on the app-wide
 * component. Three of them are keyed by that session id; the file-transfer one is keyed by a
 * storage directory and this activity's signal callback. composeRoot hands all of them to
 * CommunicationScreen inside the app theme. The settings callback on the clipboard view model
 * launches InCallSettingsActivity on the target-language route.
 */
package com.ixnevan.pilotsessionlib.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import app.core.AppComponents
import app.core.ThemedContent
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ClassicalFileTransferViewModelNative
import common.CommunicationScreen
import common.CommunicationState
import common.CommunicationStateViewModel
import common.CommunicationViewModel
import common.classicalFileTransferViewModelFactory
import common.communicationStateViewModelFactory
import common.communicationViewModelFactory
import common.fileTransferViewModelFactory
import common.FileTransferViewModel
import common.GenericSignalCallback
import common.Logger
import common.SessionActivity
import common.SettingsRoute
import common.StorageHelper
import java.io.File

class CommunicationActivity : SessionActivity() {
    companion object {
        private const val TAG = "CommunicationActivity"

        /**
         * The factory reads activity.sessionId only when viewModelLazy is first resolved, which
         * happens during composition, after onCreate has set the id. checkNotNull throws
         * IllegalStateException if the app component is still null.
         */
        private fun createCommunicationViewModelFactory(activity: CommunicationActivity): ViewModelProvider.Factory =
            checkNotNull(AppComponents.component).communicationStateViewModelFactory(activity.sessionId)

        /**
         * Like any ViewModelProvider factory, this runs only when no stored instance exists. After
         * a configuration change, the existing view model is reused and the new tabItemIndex is
         * not passed to it.
         */
        private fun createCommunicationFallbackFactory(
            tabItemIndex: Int,
            activity: CommunicationActivity,
        ): ViewModelProvider.Factory =
            checkNotNull(AppComponents.component).communicationViewModelFactory(activity.sessionId, tabItemIndex)

        private fun openInCallSettings(activity: CommunicationActivity) {
            activity.startActivity(
                Intent(activity, InCallSettingsActivity::class.java).apply {
                    // These extra keys must match the ones InCallSettingsActivity reads. A missing
                    // "START_ROUTE" there falls back to the general settings route.
                    putExtra(
                        "sessionId",
                        activity.sessionId,
                    )
                    putExtra("START_ROUTE", SettingsRoute.TargetLanguage)
                },
            )
        }

        private fun createFileTransferViewModelFactory(fileDir: File, activity: CommunicationActivity): ViewModelProvider.Factory =
            checkNotNull(AppComponents.component).fileTransferViewModelFactory(fileDir, activity.signalCallback)

        private fun createClassicalFileTransferViewModelFactory(activity: CommunicationActivity): ViewModelProvider.Factory =
            checkNotNull(AppComponents.component).classicalFileTransferViewModelFactory(activity.sessionId)

        @Composable
        private fun composeRoot(
            activity: CommunicationActivity,
            tabItemIndex: Int,
        ) {
            ThemedContent {
                val state = activity.getCommunicationState()
                CommunicationScreen(
                    tabItemIndex = tabItemIndex,
                    sessionId = activity.sessionId,
                    onClose = { closeScreen(activity) },
                    state = state,
                    fileTransfer = activity.fileTransferViewModel,
                    clipboardViewModel = activity.communicationViewModel,
                    classicalCommunicationViewModel = activity.classicalFileTransferViewModel,
                )
            }
        }

        private fun closeScreen(activity: CommunicationActivity) {
            activity.finish()
        }
    }

    lateinit var communicationViewModel: CommunicationViewModel
    /**
     * Stays null when no storage directory is available, so CommunicationScreen can receive null
     * here.
     */
    private var fileTransferViewModel: FileTransferViewModel? = null
    private lateinit var classicalFileTransferViewModel: ClassicalFileTransferViewModelNative
    /**
     * Holds 0 until onCreate reads the extra, and also when the intent has no "sessionId".
     */
    private var sessionId: Int = 0

    private val viewModelLazy =
        viewModels<CommunicationStateViewModel> {
            createCommunicationViewModelFactory(this@CommunicationActivity)
        }

    /**
     * Passed into the file-transfer factory; it ignores every payload and id.
     */
    val signalCallback = object : GenericSignalCallback {
        override fun onCallback(payload: String, id: Int) {}
    }

    /**
     * The first call creates the state view model through the factory above, and later calls
     * return the same instance.
     */
    fun getCommunicationState(): CommunicationState = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // This must run before any factory below, because every factory except the file-transfer
        // one reads sessionId.
        sessionId = intent.getIntExtra("sessionId", 0)
        val tabItemIndex = intent.getIntExtra("Tab_item_index", 0)

        val activity = this
        // Reading .value right away creates the view model now, so the settings callback can be
        // attached before content is set.
        communicationViewModel = viewModels<CommunicationViewModel> {
            createCommunicationFallbackFactory(tabItemIndex, activity)
        }.value
        communicationViewModel.setOpenSettingsCallback { openInCallSettings(activity) }

        val fileDir = StorageHelper.getStorageDirectory(this)
        // With no storage directory, the problem is only logged and the screen is built without
        // file transfer.
        if (fileDir == null) {
            Logger.warning(TAG, "Storage directory not mounted or could not be accessed")
        } else {
            fileTransferViewModel = viewModels<FileTransferViewModel> {
                createFileTransferViewModelFactory(fileDir, activity)
            }.value
        }

        classicalFileTransferViewModel = viewModels<ClassicalFileTransferViewModelNative> {
            createClassicalFileTransferViewModelFactory(activity)
        }.value

        setContent {
            composeRoot(activity, tabItemIndex)
        }
    }
}
