/*
 * A base screen for browsing one side of a file transfer. Subclasses supply the model, menus and
 * extra views, while this class inflates the layout, wires the list, up button, breadcrumbs and a
 * selection clip popup, and maps dialog tags to listeners. State moves between the model and the
 * saved Bundle: onCreateView restores path, selection, list state and recent list items, onResume
 * either shows those items or asks the model to refresh, and onSaveInstanceState writes them back
 * with a timestamp. The model reaches the fragment only through a weak reference set in onResume
 * and cleared in onPause.
 */
package app.core

import android.os.Bundle
import android.os.Parcelable
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ListView
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import com.ixnevan.remotecontrolviewlib.activity.FileTransferActivity
import com.ixnevan.teamviewer.market.mobile.R
import java.lang.ref.WeakReference

/**
 * Subclasses must implement the abstract hooks below; onCreateView calls setupViews before it
 * looks up views and setupListeners after the list is wired.
 */
abstract class FileTransferFragment : BaseFragment(), SaveChangesHandler {

    @JvmField
    var rootView: View? = null
    @JvmField
    var fileList: ListView? = null
    @JvmField
    var upButton: View? = null
    @JvmField
    var actionView: View? = null
    @JvmField
    var breadcrumbs: TextView? = null
    @JvmField
    var footerView: View? = null
    /**
     * Built in onResume from restored items; otherwise left for model callbacks to set, and
     * cleared in onDestroyView.
     */
    @JvmField
    var fileAdapter: FileTransferAdapter? = null

    // Saved state for loading on configuration change or on startup
    @JvmField
    var pendingItems: ArrayList<FileEntry>? = null
    /**
     * Holds the list's scroll state between onPause and onSaveInstanceState, and the restored
     * value after a configuration change; cleared in onDestroyView.
     */
    @JvmField
    var listState: Parcelable? = null
    /**
     * Kept only so onSaveInstanceState can carry it across recreation.
     */
    @JvmField
    var deletionUrl: String? = null
    @JvmField
    var renameFile: FileEntry? = null

    /**
     * Remembered so a newer bubble can cancel the pending hide of an older one before posting its
     * own.
     */
    @JvmField
    var hideBubbleRunnable: Runnable? = null

    /**
     * These listeners share one class and differ only by the integer argument passed with the
     * fragment.
     */
    val uploadListener = FileActionListener(this, 2)
    val downloadListener = FileActionListener(this, 4)
    val renameListener = FileActionListener(this, 5)
    /**
     * Starts at -1 before any position has been stored.
     */
    @JvmField
    var lastPosition = -1
    private val itemClickListener = FileItemOpenListener(this)
    private val itemLongClickListener = ContextMenuLongClickListener(this)
    /**
     * The same class is built twice as separate instances, and both are handed to the adapter in
     * onResume.
     */
    @JvmField
    val selectionListener = WindowInsetsHolder(this)
    @JvmField
    val checkListener = WindowInsetsHolder(this)

    /**
     * Receives callbacks from the clip submenu; attached in onCreateView once the three labels are
     * added.
     */
    private val selectionChangeListener = ClipMenuSelectionListener(this)
    @JvmField
    var selectionClip: FileTransferClipPopup? = null
    /**
     * Kept as a field so updateSelectionClip2 can remove this exact entry from the submenu when
     * the model is connected.
     */
    @JvmField
    var downloadClipItem: LabelHolder? = null

    /**
     * Called once per onCreateView with the host activity; a null result leaves every
     * model-dependent step as a no-op.
     */
    abstract fun createModel(activity: FragmentActivity): FileTransferViewModel2?
    @JvmField
    var model: FileTransferViewModel2? = null

    abstract fun getMenuResId(): Int
    abstract fun handleMenuItem(item: MenuItem): Boolean
    abstract fun setupListeners()
    abstract fun updateSelectionView()
    abstract fun populateContextMenu(contextMenu: ContextMenu)

    abstract fun getTitleText(): String

    abstract fun setupViews()

    /**
     * Positive answers go to fragment-bound listeners, negative ones to ActivityDialogAction
     * instances that do not hold the fragment.
     */
    private val quitPositiveListener = FileActionListener(this, 0)
    private val quitNegativeListener = ActivityDialogAction(8)
    private val deleteFilePositiveListener = FileActionListener(this, 1)
    private val deleteFileNegativeListener = ActivityDialogAction(9)
    private val newFolderPositiveListener = FileActionListener(this, 3)
    private val newFolderNegativeListener = ActivityDialogAction(10)

    /**
     * Resolves a tag saved by registerDialogCallback back to its listener, so dialogs restored
     * after recreation can find their handlers; any unknown tag yields null.
     */
    override fun getDialogCallback(tag: String): DialogListener? {
        return when (tag) {
            QUIT_POSITIVE_TAG -> quitPositiveListener
            QUIT_NEGATIVE_TAG -> quitNegativeListener
            DELETE_FILE_POSITIVE_TAG -> deleteFilePositiveListener
            DELETE_FILE_NEGATIVE_TAG -> deleteFileNegativeListener
            NEW_FOLDER_POSITIVE_TAG -> newFolderPositiveListener
            NEW_FOLDER_NEGATIVE_TAG -> newFolderNegativeListener
            else -> null
        }
    }

    /**
     * Context items are handled by the same subclass hook as options, because the list registers
     * this fragment as its context menu creator.
     */
    override fun onContextItemSelected(item: MenuItem): Boolean {
        return handleMenuItem(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(getMenuResId(), menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // New-folder flow: the dialog id goes both into the arguments and onto the field, so a
        // restored dialog still knows its id.
        if (item.itemId == R.id.addFolder) {
            val dialogId = DialogIdFactory.create()
            val dialog = TvDialogFragment()
            FragmentArguments.putArgument(1, "dialogId", dialogId, dialog)
            dialog.dialogId = dialogId
            dialog.headerId = R.string.tv_filetransfer_menu_newfolder
            dialog.setContentView(View.inflate(requireContext(), R.layout.dialog_fragment_new_folder, null))
            dialog.negativeButtonId = android.R.string.cancel
            dialog.positiveButtonId = R.string.tv_filetransfer_create_folder_positive

            // Both buttons must be registered before showing, so the tags returned later by
            // getDialogCallback are already tied to this dialog.
            registerDialogCallback(NEW_FOLDER_POSITIVE_TAG, LocationPoint(dialog, DialogButton.Positive))
            registerDialogCallback(NEW_FOLDER_NEGATIVE_TAG, LocationPoint(dialog, DialogButton.Negative))
            TvDialogFragment.showOnActivity(dialog, activity)
            return true
        } else if (item.itemId == R.id.fileTransferDisc) {
            showCloseDialog()
            return true
        }
        // Returning false lets other handlers, such as subclass overrides, process the item.
        return false
    }

    override fun onCreateContextMenu(contextMenu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        populateContextMenu(contextMenu)
    }


    /**
     * Ordering matters: the model must exist before saved state is restored, because the restored
     * path, flags and selection are written into it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_filetransfer, container, false)
        model = createModel(requireActivity())
        // Margins are read from the inflated layout params before the inset listener is installed;
        // without a parent container those params are null and every margin becomes 0.
        rootView?.let {
            val margins = it.layoutParams as? ViewGroup.MarginLayoutParams
            ViewCompat.setOnApplyWindowInsetsListener(
                it,
                MarginInsetsListener(
                    margins?.leftMargin ?: 0,
                    margins?.topMargin ?: 0,
                    margins?.rightMargin ?: 0,
                    margins?.bottomMargin ?: 0
                )
            )
            it.requestApplyInsets()
        }


        // Saved state takes priority over arguments; arguments are read only on a first creation,
        // and then only the directory and checkable flag.
        if (savedInstanceState != null) {
            val folderContent = savedInstanceState.getString(BUNDLE_DIRECTORY)
            val isCheckable = savedInstanceState.getBoolean(BUNDLE_CHECKABLE)
            // The saved checkable flag is written into the model's loading field.
            model?.loading = isCheckable

            model?.currentPath = folderContent ?: ""

            listState = BundleCompat.getParcelable(savedInstanceState, BUNDLE_LISTSTATE, Parcelable::class.java)
            deletionUrl = savedInstanceState.getString(BUNDLE_DELETIONURL)
            renameFile = BundleCompat.getParcelable(savedInstanceState, BUNDLE_RENAMEFILE, FileEntry::class.java)

            // Saved list items are only reused if they are recent
            val saveTime = savedInstanceState.getLong(BUNDLE_TIMESTAMP)
            // Items saved under 20 seconds ago are reused. For example, 12000 ms old items become
            // pendingItems, while 25000 ms old ones are dropped and onResume calls model.refresh
            // instead.
            if ((System.currentTimeMillis() - saveTime) < 20000L) {
                pendingItems = BundleCompat.getParcelableArrayList(savedInstanceState, BUNDLE_LISTITEMS, FileEntry::class.java)
            }

            val selectedItems: ArrayList<FileEntry>? =
                BundleCompat.getParcelableArrayList(savedInstanceState, BUNDLE_SELECTEDITEMS, FileEntry::class.java)
            if (selectedItems != null) {
                // The model's selection is replaced only when a list was saved;
                // onSaveInstanceState skips the key when the selection is empty, so the model
                // keeps its own list.
                model?.fileList = selectedItems
            }
        } else if (arguments != null) {
            val arguments = requireArguments()
            val isCheckable = arguments.getBoolean(BUNDLE_CHECKABLE)
            model?.loading = isCheckable
            val folderContent = arguments.getString(BUNDLE_DIRECTORY)
            model?.currentPath = folderContent ?: ""
        }
        // From here on, activity is non-null only when the host is a FileTransferActivity; other
        // hosts get no title change and no selection clip.
        val activity = activity as? FileTransferActivity
        if (activity != null) {
            activity.setNavigationEnabled(false)
            activity.setTitle(R.string.tv_filetransfer_title)
        }

        setupViews()
        breadcrumbs = rootView?.findViewById(R.id.ft_breadcrumbs)
        upButton = rootView?.findViewById(R.id.ft_up_btn)
        upButton?.setOnClickListener(FileTransferClickListener(this, 0))
        // actionView is only wired if setupViews assigned it; otherwise the safe call does
        // nothing.
        actionView?.setOnClickListener(SwitchSidesRunnable(this, activity))

        model?.let {
            // An empty path, whether from missing state or arguments, falls back to the title
            // reported by transferState.
            if (it.currentPath.isEmpty()) {
                it.currentPath = it.transferState.getTitle()
            }
        }

        fileList = rootView?.findViewById(R.id.fileList)
        // Registering the fragment here is what routes long presses to onCreateContextMenu and
        // populateContextMenu.
        fileList?.setOnCreateContextMenuListener(this)
        fileList?.onItemClickListener = itemClickListener
        fileList?.onItemLongClickListener = itemLongClickListener

        setHasOptionsMenu(true)

        setupListeners()

        if (activity != null) {
            selectionClip = FileTransferClipPopup(activity)
        }

        // The clip button is found inside the popup's content view, not in rootView.
        selectionClip?.let {
            val onClipClickListener = FileTransferClickListener(this, 1)
            it.popup.contentView.findViewById<View>(R.id.filetransfer_clip).setOnClickListener(onClipClickListener)
        }

        val downloadLabel = LabelHolder()
        downloadLabel.type = 1
        downloadLabel.label = resources.getString(R.string.tv_filetransfer_clip_download_selection)
        downloadClipItem = downloadLabel

        val clearLabel = LabelHolder()
        clearLabel.type = 0
        clearLabel.label = resources.getString(R.string.tv_filetransfer_clip_clear_selection)

        // Submenu order follows the add calls: download, then title, then clear.
        val titleLabel = LabelHolder()
        titleLabel.type = 2
        titleLabel.label = getTitleText()

        selectionClip?.submenu?.adapter?.add(downloadLabel)
        selectionClip?.submenu?.adapter?.add(titleLabel)
        selectionClip?.submenu?.adapter?.add(clearLabel)

        selectionClip?.submenu?.callback = selectionChangeListener
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // A weak reference lets the model call back without keeping the fragment alive; onPause
        // replaces it with an empty one.
        model?.listenerRef = WeakReference(this)

        val activity = activity
        if (activity == null) {
            Logger3.error(LOG_TAG, "onResume(): FileTransferActivity is NULL")
            return
        }

        // The progress dialog is a shared instance, created on first use; one restored by the
        // system is dismissed here.
        var dialog = FileTransferProgressDialogFragment.instance
        if (dialog == null) {
            dialog = FileTransferProgressDialogFragment()
            FileTransferProgressDialogFragment.instance = dialog
        }
        if (dialog.wasRestored) {
            dialog.dismissDialog()
        }

        val items = pendingItems
        // Without recent saved items the model reloads the current path; otherwise the restored
        // items are shown directly.
        if (items == null) {
            model?.refresh()
        } else {
            fileAdapter = FileTransferAdapter(activity, fileList, items, selectionListener, model?.isConnected == true, checkListener)
            fileList?.adapter = fileAdapter
            // Cleared so a later resume without recreation refreshes from the model instead of
            // showing stale items.
            pendingItems = null

            updateBreadcrumbs()
            updateTitle()
        }

        // Posted so the hint runs after the view has been laid out.
        rootView?.post(ShowHintRunnable(this, 0))
    }

    override fun onPause() {
        super.onPause()

        // While paused the model's reference points to no fragment, so callbacks cannot reach a
        // hidden screen.
        model?.listenerRef = WeakReference(null)
        if (fileList != null) {
            // Captured here because onSaveInstanceState may run after the list view is gone.
            listState = fileList!!.onSaveInstanceState()
        }

        model?.let {
            // Removes the entry for the current path from transferState.
            it.transferState.remove(it.currentPath)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        fileAdapter = null
        listState = null
        // Dismissing the popup here keeps it from staying on screen after the views it belongs to
        // are released.
        if (selectionClip != null) {
            selectionClip!!.dismiss()
            selectionClip = null
        }

        fileList = null
        footerView = null
        actionView = null
        rootView = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Writes the tag-to-dialog links so getDialogCallback can resolve them after recreation.
        saveDialogCallbacks(outState)

        // The live list's state wins; the value captured in onPause is the fallback. If neither
        // exists, no list state is written.
        when {
            fileList != null -> {
                outState.putParcelable(BUNDLE_LISTSTATE, fileList!!.onSaveInstanceState())
            }
            listState != null -> {
                outState.putParcelable(BUNDLE_LISTSTATE, listState)
            }
        }

        val selectedItems = model?.fileList
        // An empty or null selection writes no key, which leaves the model's selection untouched
        // on restore.
        if (selectedItems?.isNotEmpty() == true) {
            outState.putParcelableArrayList(BUNDLE_SELECTEDITEMS, selectedItems as ArrayList<FileEntry>)
        }

        outState.putString(BUNDLE_DIRECTORY, model?.currentPath)

        // Stores true unless the model reports false, so a null model restores as checkable.
        outState.putBoolean(BUNDLE_CHECKABLE, model?.isConnected != false)
        outState.putString(BUNDLE_DELETIONURL, deletionUrl)
        outState.putParcelable(BUNDLE_RENAMEFILE, renameFile)

        // save whole item list
        if ((fileList != null) && (fileList!!.adapter != null)) {
            val listAdapter = fileList?.adapter
            val adapter = listAdapter as? FileTransferAdapter
            val listItems: List<FileEntry> = (adapter?.items as List<FileEntry>?) ?: emptyList()
            // The list is copied into a new ArrayList only when it is some other List type.
            outState.putParcelableArrayList(BUNDLE_LISTITEMS, listItems as? ArrayList<FileEntry> ?: ArrayList(listItems))
            outState.putLong(BUNDLE_TIMESTAMP, System.currentTimeMillis())
        }
    }

    override fun onStart() {
        super.onStart()
        // onFragmentStarted and onFragmentStopped are called in pairs from onStart and onStop.
        ActivityTracker.getInstance()
        ActivityTracker.onFragmentStarted(this)
    }

    override fun onStop() {
        super.onStop()
        ActivityTracker.getInstance()
        ActivityTracker.onFragmentStopped(this)
    }

    fun updateTitle() {
        val activity = activity
        if (activity == null) {
            Logger3.error(LOG_TAG, "setTitle: activity is NULL")
            return
        }

        // A null model sets a null title.
        activity.title = model?.title
    }

    /**
     * Derives both views from model.subtitle. For example, "a/b/" splits to ["a","b",""], trailing
     * empties are dropped, the up button shows and the text is "a > b". An empty subtitle leaves
     * an empty list, which hides the button and shows the default label.
     */
    fun updateBreadcrumbs() {
        val model = model ?: return

        upButton?.let {
            val path = model.subtitle.split(kotlin.text.Regex("/")).dropLastWhile { part -> part.isEmpty() }
            it.visibility = if (path.isNotEmpty() && !(path.size == 1 && path[0].isEmpty())) View.VISIBLE else View.INVISIBLE
        }

        breadcrumbs?.let {
            // A leading slash keeps an empty first part: "/a" becomes " > a".
            val path = model.subtitle.split(kotlin.text.Regex("/")).dropLastWhile { part -> part.isEmpty() }
            it.text = if (path.isNotEmpty() && !(path.size == 1 && path[0].isEmpty())) {
                path.joinToString(" > ")
            } else {
                model.app.getString(R.string.tv_filetransfer_files_of_android)
            }
        }
    }

    /**
     * The quit dialog follows the same pattern as the new-folder dialog: id in the arguments and
     * on the field, both buttons registered by tag, then shown.
     */
    fun showCloseDialog() {
        val dialogId = DialogIdFactory.create()
        val dialog = TvDialogFragment()
        FragmentArguments.putArgument(1, "dialogId", dialogId, dialog)
        dialog.dialogId = dialogId
        dialog.headerId = R.string.tv_closeConnection_Text
        dialog.messageId = R.string.tv_filetransfer_dialog_close_session_text
        dialog.positiveButtonId = R.string.tv_clientDialogQuit
        dialog.negativeButtonId = R.string.tv_clientDialogAbort
        registerDialogCallback(QUIT_POSITIVE_TAG, LocationPoint(dialog, DialogButton.Positive))
        registerDialogCallback(QUIT_NEGATIVE_TAG, LocationPoint(dialog, DialogButton.Negative))
        TvDialogFragment.showOnActivity(dialog, activity)
    }

    /**
     * Marks each adapter item's isHidden flag by whether the model's selection contains it, using
     * equals; with no model every item is unmarked.
     */
    fun restoreSelectedFiles() {
        val adapter = (fileList?.adapter as? FileTransferAdapter) ?: run {
            Logger3.error(LOG_TAG, "restoreSelectedFiles: adapter has wrong type")
            return
        }
        val items = adapter.items as List<FileEntry>
        val selected = model?.fileList ?: listOf<Any?>()
        items.forEach {
            it.isHidden = it in selected
            adapter.notifyDataSetChanged()
            fileList?.invalidate()
        }
    }

    /**
     * Syncs the selection clip with the pending item count. With items pending it updates the
     * count and shows the popup, animating only when activated; otherwise it dismisses the popup
     * and hides the bubble.
     */
    fun updateSelectionClip2(activated: Boolean) {
        // The count comes from a static getter but is read only when a model exists; a null model
        // gives 0, which takes the dismiss path.
        val itemCount = model?.let {
            FileTransferViewModel2.getPendingItemCount()
        } ?: 0

        val hasActiveConnection = model?.isConnected == true
        // While connected, the download entry is removed from the submenu before any showing.
        if (hasActiveConnection) {
            selectionClip?.submenu?.adapter?.remove(downloadClipItem)
        }
        if (itemCount > 0 && selectionClip != null) {
            if (activated) {
                val activity = activity
                if (activity != null) {
                    val count = model?.preferences?.getInt("FILETRANSFER_LOAD_COUNT", 0)
                    // The hint bubble appears only while the stored FILETRANSFER_LOAD_COUNT is at
                    // most 5 (0 when absent); a count of 6 skips it.
                    if (count != null && count <= 5) {
                        val bubble = selectionClip?.clipView?.findViewById<View>(R.id.filetransfer_bubble_clip)
                        bubble?.visibility = View.VISIBLE
                        bubble?.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in_slow))
                        // Cancelling the earlier hide first means repeated activations restart the
                        // 5000 ms timer instead of hiding early.
                        rootView?.removeCallbacks(hideBubbleRunnable)
                        val runnable = BubbleRunnable(this, bubble, 1)
                        hideBubbleRunnable = runnable
                        rootView?.postDelayed(runnable, 5000)
                    }

                    val animation = AnimationUtils.loadAnimation(activity, R.anim.shaking)
                    val view = selectionClip?.clipView?.findViewById<View>(R.id.filetransfer_clip)
                    if (view != null) {
                        view.startAnimation(animation)
                        // After 1800 ms a BubbleRunnable with argument 0 runs on the shaken clip
                        // view.
                        view.postDelayed(BubbleRunnable(this, view, 0), 1800)
                    } else {
                        Logger3.error(LOG_TAG, "updateSelectionClip(): clipview is null")
                    }
                } else {
                    Logger3.error(LOG_TAG, "updateSelectionClip: activity is NULL")
                }
            }
            // The count is stored in anchorOffset and then shown as the text of the count view.
            selectionClip?.anchorOffset = itemCount
            updateSelectionView()
            selectionClip?.let { clip ->
                val countView = clip.clipView.findViewById<TextView>(R.id.clip_selectioncount)
                val clipActivity = clip.activity
                // Text and show are posted to the clip's activity UI thread.
                clipActivity.runOnUiThread { countView?.text = clip.anchorOffset.toString() }
                val popup = clip.popup
                popup.animationStyle = R.style.Clip_Animation_FadeMedium
                // The show runnable is posted only when the popup is not already showing.
                if (!popup.isShowing) {
                    clipActivity.runOnUiThread(ClipShowRunnable(clip, 10))
                }
            }
        } else if (selectionClip != null) {
            selectionClip?.dismiss()
            selectionClip?.clipView?.findViewById<View>(R.id.filetransfer_bubble_clip)?.visibility = View.GONE
        } else {
            Logger3.error(LOG_TAG, "updateSelectionClip: clip is null")
        }
    }

    /**
     * Back leaves the page only when the model does not handle it (isTransferInProgress goes up a
     * directory, or asks to close the transfer at the top). A null model lets back through.
     */
    override fun canNavigateBack(): Boolean = model?.isTransferInProgress != true

    companion object {
        /**
         * BUNDLE_DIRECTORY and BUNDLE_CHECKABLE are read both from saved state and from arguments,
         * so a caller can open the screen at a path by putting these keys into the arguments.
         */
        const val DEFAULT_MODE = 0
        private const val LOG_TAG = "FileTransferFragment"
        /**
         * Dialog tags link registerDialogCallback calls to the getDialogCallback cases; a tag
         * added on one side must be added on the other.
         */
        private const val QUIT_POSITIVE_TAG = "really_quit_positive"
        private const val QUIT_NEGATIVE_TAG = "really_quit_negative"
        private const val DELETE_FILE_POSITIVE_TAG = "delete_file_positive"
        private const val DELETE_FILE_NEGATIVE_TAG = "delete_file_negative"
        private const val NEW_FOLDER_POSITIVE_TAG = "new_folder_positive"
        private const val NEW_FOLDER_NEGATIVE_TAG = "new_folder_negative"
        /**
         * Bundle keys shared by onSaveInstanceState and onCreateView.
         */
        private const val BUNDLE_LISTSTATE = "liststate"
        private const val BUNDLE_SELECTEDITEMS = "selecteditems"
        private const val BUNDLE_DIRECTORY = "directory"
        private const val BUNDLE_CHECKABLE = "checkable"
        private const val BUNDLE_DELETIONURL = "deletion_url"
        private const val BUNDLE_LISTITEMS = "listitems"
        private const val BUNDLE_RENAMEFILE = "rename_file"
        private const val BUNDLE_TIMESTAMP = "timestamp"
    }
}
