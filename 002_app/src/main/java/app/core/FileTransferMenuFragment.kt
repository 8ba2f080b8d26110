/*
 * Sets up the file transfer screen with the remote menu, a title offering a switch to local, and
 * the switch-to-local views, while it hides the switch-to-remote view. createModel takes the view
 * model from the activity's ViewModelStore, so any fragment of the same activity that asks with
 * the same key gets the same instance. The menu item and context menu hooks do nothing.
 * setupListeners only asks the host activity to rebuild its options menu, and it skips that when
 * there is no current activity.
 */
package app.core

import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.ixnevan.teamviewer.market.mobile.R

class FileTransferMenuFragment : FileTransferFragment() {
    override fun getMenuResId(): Int = R.menu.filetransfer_menu_remote

    override fun createModel(holder: FragmentActivity): FileTransferViewModel2 {
        // This throws IllegalArgumentException when no session UI provider is set.
        val current = requireNotNull(SessionServices.sessionUiProvider)
        val factory = SessionViewModelFactory(current, 6.toByte())
        val store = holder.viewModelStore
        val extras = CreationExtrasHelper.defaultExtras(holder)
        val provider = ViewModelProvider(store, factory, extras)
        val modelClass = RemoteFileTransferViewModel::class
        val className = requireNotNull(modelClass.qualifiedName) {
            "Local and anonymous classes can not be ViewModels"
        }
        // The key follows ViewModelProvider's own default key format, so a model created through
        // the plain get with this class is found here too.
        return provider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$className",
            modelClass
        ) as FileTransferViewModel2
    }

    /**
     * Returning false leaves every menu item unhandled.
     */
    override fun handleMenuItem(item: MenuItem): Boolean = false

    override fun populateContextMenu(menu: ContextMenu) {
        // Nothing to do
    }

    override fun getTitleText(): String =
        resources.getString(R.string.tv_filetransfer_dropdown_switch_to_local)

    override fun setupViews() {
        // Both fields stay null while rootView is null.
        actionView = rootView?.findViewById(R.id.filetransfer_switch_to_local)
        footerView = rootView?.findViewById(R.id.filetransfer_bubble_switch_to_local)
        // INVISIBLE keeps the view's space in the layout, unlike GONE.
        rootView?.findViewById<View>(R.id.filetransfer_switch_to_remote)?.visibility =
            View.INVISIBLE
    }

    override fun setupListeners() {
        (currentActivity() as HostActivity?)?.invalidateOptionsMenu()
    }

    override fun updateSelectionView() {
        selectionClip?.updateOffsetX(R.dimen.filetransfer_clip_offset_right_x)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
