package common

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import java.io.File

/**
 * The files of a session's file transfer: those in its storage directory, newest first. It keeps
 * the activity's signal callback for the transfer's signals.
 */
class FileTransferViewModel(
    val fileDir: File,
    val signalCallback: GenericSignalCallback,
) : ViewModel() {
    val files = mutableStateOf(listFiles())

    fun refresh() {
        files.value = listFiles()
    }

    private fun listFiles(): List<File> =
        fileDir.listFiles()?.filter { it.isFile }?.sortedByDescending { it.lastModified() } ?: emptyList()
}
