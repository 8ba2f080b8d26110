/*
 * Shows a non-cancelable dialog with file transfer progress and exposes the most recently
 * constructed instance through the companion. onCreateView inflates the layout and keeps it in
 * progressView. updateProgress looks the widgets up in it and posts a DownloadProgressUpdater to
 * TaskExecutor.MAIN, and dismissDialog posts the dismissal there too. onDestroyView drops
 * progressView, after which updateProgress does nothing.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ixnevan.teamviewer.market.mobile.R

class FileTransferProgressDialogFragment : DialogFragment() {
    private var progressView: View? = null
    /**
     * Set once onCreate receives a saved state bundle, and nothing here resets it.
     */
    @JvmField
    var wasRestored = false

    init {
        // Each new fragment overwrites instance, so earlier ones are no longer reachable through
        // it.
        instance = this
    }

    fun updateProgress(progress: Long, totalProgress: Long) {
        // Calls made before the view exists or after it is destroyed are ignored.
        if (view == null)
            return

        val progressBar = progressView?.findViewById<ProgressBar>(
            R.id.filetransfer_progress_singlefile
        )
        val progressLabel = progressView?.findViewById<TextView>(
            R.id.filetransfer_progress_percentprogress
        )
        val progressSizeLabel = progressView?.findViewById<TextView>(
            R.id.filetransfer_progress_sizeprogress
        )

        if (progressBar == null || progressLabel == null || progressSizeLabel == null)
            return

        // Widget writes are handed to the main executor instead of running on the caller's thread.
        TaskExecutor.MAIN.execute(
            DownloadProgressUpdater(
                progress,
                totalProgress,
                progressBar,
                progressLabel,
                progressSizeLabel,
                this,
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null)
            wasRestored = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        progressView = inflater.inflate(
            R.layout.dialog_filetransfer_progress,
            container,
            false
        )
        val progressBar = progressView?.findViewById<ProgressBar>(
            R.id.filetransfer_progress_singlefile
        )
        // The bar's range is 0 to 100, so the value DownloadProgressUpdater sets must fit that
        // scale.
        progressBar?.max = 100
        // Both the fragment and its dialog are made non-cancelable, so back presses and outside
        // taps do not close it.
        isCancelable = false
        dialog?.setCancelable(false)
        val cancelButton = progressView?.findViewById<Button>(R.id.filetransfer_cancel_button)
        cancelButton?.setOnClickListener(TransferCancelClickListener())

        val currentDialog = dialog
        if (currentDialog != null) {
            val context = requireContext()
            currentDialog.setTitle(context.getString(R.string.tv_filetransfer_load_title))
            currentDialog.setCancelable(false)
        } else {
            Logger3.error(
                "FTProgressDialogFragment",
                "onCreateView(): Dialog is NULL"
            )
        }
        return progressView
    }

    fun dismissDialog() {
        TaskExecutor.MAIN.execute(ProgressDialogDismissTask(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        progressView = null
    }

    companion object {
        @JvmField
        var instance: FileTransferProgressDialogFragment? = null
    }
}
