package app.core

import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import com.ixnevan.teamviewer.market.mobile.R

class FileTransferMenuFragment : FileTransferFragment() {
    override val menuResId: Int
        get() = R.menu.filetransfer_menu_remote

    override fun createModel(holder: ActivityHolder): FileTransferViewModel2 {
        val current = requireNotNull(CO.current)
        // Local and anonymous classes have no qualified name, so the key below cannot be built for
        // them.
        val factory = ModelFactory(current, 6.toByte())
        val store = holder.modelStore()
        val extras = ProviderDefaults.extrasFor(holder)
        val provider = SessionFactory(store, factory, extras)
        val modelClass = RemoteFileTransferViewModel::class
        val className = requireNotNull(modelClass.qualifiedName) {
            "Local and anonymous classes can not be ViewModels"
        }
        // The key uses the androidx ViewModelProvider default-key format, so lookups through the
        // default provider key reach the same instance.
        return provider.getModel(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$className",
            modelClass
        ) as FileTransferViewModel2
    }

    /**
     * Returning false leaves every menu item unconsumed for other handlers.
     */
    override fun handleMenuItem(item: MenuItem): Boolean = false

    override fun populateContextMenu(menu: ContextMenu) {
        // Nothing to do
    }

    override fun getTitleText(): String =
        textResources().getString(R.string.tv_filetransfer_dropdown_switch_to_local)

    /**
     * This screen shows the remote side, so only the switch-to-local control stays visible.
     */
    override fun setupViews() {
        actionView = rootView?.findViewById(R.id.filetransfer_switch_to_local)
        footerView = rootView?.findViewById(R.id.filetransfer_bubble_switch_to_local)
        rootView?.findViewById<View>(R.id.filetransfer_switch_to_remote)?.visibility =
            View.INVISIBLE
    }

    override fun setupListeners() {
        (currentActivity() as HostActivity?)?.refresh()
    }

    override fun updateSelectionView() {
        // The selection clip sits on the right for the remote pane.
        selectionClip?.updateOffsetX(R.dimen.filetransfer_clip_offset_right_x)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
