package common

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.core.ViewModelFactoryHolder
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ClassicalFileTransferViewModelNative
import java.io.File

/*
 * The view-model factories of the pilot session's windows, as the app's component hands them out
 * (AppComponents.component).
 */

fun ViewModelFactoryHolder.communicationStateViewModelFactory(sessionId: Int): ViewModelProvider.Factory =
    viewModelFactory { initializer { CommunicationStateViewModel(sessionId) } }

fun ViewModelFactoryHolder.communicationViewModelFactory(sessionId: Int, tabItemIndex: Int): ViewModelProvider.Factory =
    viewModelFactory { initializer { CommunicationViewModel(sessionId, tabItemIndex) } }

fun ViewModelFactoryHolder.fileTransferViewModelFactory(fileDir: File, signalCallback: GenericSignalCallback): ViewModelProvider.Factory =
    viewModelFactory { initializer { FileTransferViewModel(fileDir, signalCallback) } }

/**
 * The tree has no native getter for a session's classical file-transfer model (the session window's
 * native factory, CommonSessionWindowViewModelFactory, hands out only the leave-session model), so
 * the model handed out here is not bound to a native one (handle 0).
 */
fun ViewModelFactoryHolder.classicalFileTransferViewModelFactory(sessionId: Int): ViewModelProvider.Factory =
    viewModelFactory { initializer { ClassicalFileTransferViewModelNative() } }

fun ViewModelFactoryHolder.inCallSettingsViewModelFactory(sessionId: Int): ViewModelProvider.Factory =
    viewModelFactory { initializer { InCallSettingsViewModel(sessionId) } }
