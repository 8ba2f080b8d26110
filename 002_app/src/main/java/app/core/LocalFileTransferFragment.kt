/*
 * Lists files in the file-transfer screen and offers rename and delete from a context menu.
 * createModel fetches a FileTransferViewModel held in the activity's ViewModelStore. onResume asks
 * that model for the listing and registers a receiver for storage media broadcasts, which onPause
 * unregisters. The rename and delete actions store the chosen entry in renameFile or deletionUrl,
 * register callbacks under tag pairs, and then show a dialog. getDialogCallback resolves only the
 * rename tags to the listener fields and passes every other tag to the base class.
 */
package app.core

import android.content.Intent
import android.content.IntentFilter
import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import android.widget.ListAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

class LocalFileTransferFragment : FileTransferFragment() {
    override fun createModel(owner: FragmentActivity): FileTransferViewModel? {
        // checkNotNull throws IllegalStateException when SessionServices.sessionUiProvider is
        // null, so no model can be built without it.
        val session = checkNotNull(SessionServices.sessionUiProvider)
        val factory = SessionViewModelFactory(session, 5.toByte())
        val store = owner.viewModelStore
        val extras = CreationExtrasHelper.defaultExtras(owner)
        val provider = ViewModelProvider(store, factory, extras)
        val modelClass = FileTransferViewModel::class
        val className = checkNotNull(modelClass.qualifiedName) { "Local and anonymous classes can not be ViewModels" }
        // The key repeats the one ViewModelProvider uses for get(modelClass). Any default get of
        // this class on the same activity therefore returns this same instance.
        return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass) as FileTransferViewModel
    }

    override fun getMenuResId() = com.ixnevan.teamviewer.market.mobile.R.menu.filetransfer_menu_local

    override fun getTitleText(): String = requireContext().getString(com.ixnevan.teamviewer.market.mobile.R.string.tv_filetransfer_dropdown_switch_to_remote)

    override fun setupViews() {
        actionView = rootView?.findViewById<View>(com.ixnevan.teamviewer.market.mobile.R.id.filetransfer_switch_to_remote)
        footerView = rootView?.findViewById<View>(com.ixnevan.teamviewer.market.mobile.R.id.filetransfer_bubble_switch_to_remote)
        // INVISIBLE hides the switch-to-local control but keeps its layout space.
        rootView?.findViewById<View>(com.ixnevan.teamviewer.market.mobile.R.id.filetransfer_switch_to_local)?.visibility = View.INVISIBLE
    }

    /**
     * Invalidating the options menu makes the activity rebuild it before it is next shown.
     */
    override fun setupListeners() {
        (activity as HostActivity?)?.invalidateOptionsMenu()
    }

    override fun updateSelectionView() {
        selectionClip?.updateOffsetX(com.ixnevan.teamviewer.market.mobile.R.dimen.filetransfer_clip_offset_right_x2)
    }

    override fun onResume() {
        super.onResume()
        // The model!! arguments are evaluated only when model is non-null, because the safe call
        // skips the whole expression otherwise. The request repeats on every resume.
        model?.onFileReceived(model!!.transferState.getTitle(), DirectoryListingCallback(model!!))

        // A new receiver is created on each resume. onPause unregisters it, so registrations do
        // not pile up across pause and resume cycles.
        sdCardReceiver = SdCardStateReceiver(this)

        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_MEDIA_REMOVED)
        filter.addAction(Intent.ACTION_MEDIA_UNMOUNTED)
        filter.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL)
        filter.addAction(Intent.ACTION_MEDIA_EJECT)
        filter.addAction(Intent.ACTION_MEDIA_MOUNTED)
        // Media broadcasts carry the mount point as a file URI, and a filter without a data scheme
        // would not match intents that carry data.
        filter.addDataScheme("file")

        (activity)?.apply {
            registerReceiver(sdCardReceiver, filter)
            // Set only after registerReceiver returns, so onPause knows there is something to
            // unregister. Without an activity the flag stays false and an error is logged.
            receiverRegistered = true;
        } ?: Logger.error(TAG, "registerSDCardStateChangeListener(): Activity is NULL")
    }

    override fun onPause() {
        super.onPause()

        val context = activity
        if (context != null) {
            val receiver = sdCardReceiver
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // hence the null and flag checks.
            if (receiver != null && receiverRegistered) {
                context.unregisterReceiver(receiver)
                receiverRegistered = false
                return
            }
            Logger.error(TAG, "unregisterSDCardStateChangeListener(): Activity is NULL")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the receiver with the view; onResume creates a new one anyway.
        this.sdCardReceiver = null
    }

    /**
     * Returned for TAG_RENAME_POSITIVE by getDialogCallback, and built with this fragment as its
     * argument.
     */
    @JvmField
    val positiveListener: DialogListener = RenameFileListener(this)

    @JvmField
    val negativeListener: DialogListener = ActivityDialogAction(11.toByte())

    /**
     * The delete tags are not matched here, so they, like any unknown tag, go to the base class.
     */
    override fun getDialogCallback(id: String): DialogListener? {
        return when(id) {
            TAG_RENAME_POSITIVE -> positiveListener
            TAG_RENAME_NEGATIVE -> negativeListener
            else -> super.getDialogCallback(id)
        }
    }

    override fun populateContextMenu(menu: ContextMenu) {
        val listAdapter: ListAdapter? = fileList?.adapter
        val adapter = listAdapter as? FileTransferAdapter
        // getOrNull returns null when lastPosition is outside the list, for example -1 or equal to
        // its size, and the header is then left unset. An adapter that is not a
        // FileTransferAdapter has the same effect.
        val file = if (adapter != null) (adapter.items as List<FileEntry>).getOrNull(lastPosition) else null
        file?.let {
            menu.setHeaderTitle(file.name)
        }

        // Both items are added even when no entry was found; handleMenuItem then logs the missing
        // file instead of acting.
        menu.add(0, FileAction.Rename.menuId, 0, com.ixnevan.teamviewer.market.mobile.R.string.tv_filetransfer_context_rename)
        menu.add(0, FileAction.Delete.menuId, 0, com.ixnevan.teamviewer.market.mobile.R.string.tv_filetransfer_context_delete)
    }

    /**
     * Returns true for every item, including unknown IDs and failed lookups, so the menu event
     * always counts as handled.
     */
    override fun handleMenuItem(item: MenuItem): Boolean {
        when (item.itemId) {
            FileAction.Rename.menuId -> {
                val adapter = fileAdapter
                if (adapter == null) {
                    Logger.error(TAG, "onContextItemSelected: adapter is null")
                    return true
                }
                (adapter.items as List<FileEntry>).getOrNull(lastPosition)?.let { file ->
                    // Fails fast when the dialog factory has not been injected yet.
                    UiHelpers.sharedHolder ?: throw UninitializedPropertyAccessException("viewFactory")
                    // The dialog opens with the current name filled in. File entries get the file
                    // header, and any other entry type gets the folder header.
                    TextInputDialogFragment.createWithText(file.name).apply {
                        headerId = if (file.type == EntryType.File) {
                            com.ixnevan.teamviewer.market.mobile.R.string.tv_filetransfer_rename_dialog_header_file
                        } else {
                            com.ixnevan.teamviewer.market.mobile.R.string.tv_filetransfer_rename_dialog_header_folder
                        }
                        positiveButtonId = com.ixnevan.teamviewer.market.mobile.R.string.tv_filetransfer_rename_positive
                        negativeButtonId = com.ixnevan.teamviewer.market.mobile.R.string.tv_cancel

                        // renameFile is stored and both callbacks are registered before the dialog
                        // is shown, so a button press finds them in place.
                        this@LocalFileTransferFragment.renameFile = file
                        this@LocalFileTransferFragment.registerDialogCallback(LocalFileTransferFragment.TAG_RENAME_POSITIVE, LocationPoint(this, DialogButton.Positive))
                        this@LocalFileTransferFragment.registerDialogCallback(LocalFileTransferFragment.TAG_RENAME_NEGATIVE, LocationPoint(this, DialogButton.Negative))

                        TvDialogFragment.showOnActivity(this, this@LocalFileTransferFragment.activity)
                    }
                } ?: Logger.error(TAG, "onContextItemSelected: File is NULL")
            }

            FileAction.Delete.menuId -> {
                val adapter = fileAdapter
                if (adapter == null) {
                    Logger.error(TAG, "onContextItemSelected: adapter is null")
                    return true
                }
                (adapter.items as List<FileEntry>).getOrNull(lastPosition)?.let { file ->
                    deletionUrl = file.path

                    // deletionUrl keeps the chosen path after this lambda returns. A fresh dialog
                    // ID is written both to the arguments under "dialogId" and to the dialogId
                    // field.
                    val dId = DialogIdFactory.create()
                    TvDialogFragment().apply {
                        FragmentArguments.putArgument(1, "dialogId", dId, this)
                        dialogId = dId

                        messageId = com.ixnevan.teamviewer.market.mobile.R.string.tv_filetransfer_delete_dialog_body
                        headerId = com.ixnevan.teamviewer.market.mobile.R.string.tv_filetransfer_delete_dialog_header
                        cancelable = true
                        positiveButtonId = com.ixnevan.teamviewer.market.mobile.R.string.tv_yes
                        negativeButtonId = com.ixnevan.teamviewer.market.mobile.R.string.tv_no

                        this@LocalFileTransferFragment.registerDialogCallback(LocalFileTransferFragment.TAG_DELETE_POSITIVE, LocationPoint(this, DialogButton.Positive))
                        this@LocalFileTransferFragment.registerDialogCallback(LocalFileTransferFragment.TAG_DELETE_NEGATIVE, LocationPoint(this, DialogButton.Negative))

                        TvDialogFragment.showOnActivity(this, this@LocalFileTransferFragment.activity)
                    }
                }?: Logger.error(TAG, "onContextItemSelected: File is NULL")
            }
        }

        return true
    }

    /**
     * Receiver of the current resume, or null before the first resume and after onDestroyView.
     */
    @JvmField
    var sdCardReceiver: SdCardStateReceiver? = null

    /**
     * True only between a successful registerReceiver and the matching unregisterReceiver.
     */
    @JvmField
    var receiverRegistered = false

    companion object {
        @JvmField
        val DEFAULT_VALUE: Int = 0

        /**
         * Log tag for every Logger.error call in this fragment.
         */
        private const val TAG = "FileTransferLocalFragment"

        /**
         * Keys under which dialog button callbacks are registered. getDialogCallback here resolves
         * only the rename pair.
         */
        private const val TAG_RENAME_POSITIVE = "rename_file_positive"
        private const val TAG_RENAME_NEGATIVE = "rename_file_negative"
        private const val TAG_DELETE_POSITIVE = "delete_file_positive"
        private const val TAG_DELETE_NEGATIVE = "delete_file_negative"
    }
}
