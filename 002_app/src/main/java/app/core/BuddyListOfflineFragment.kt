/*
 * Shows the offline state of the buddy list. It inflates the layout, fetches the connectivity view
 * model through a ViewModelProvider scoped to this fragment, and fills the header and explanation
 * texts from that model's resources. It also hosts a Compose connecting indicator and shows or
 * hides the offline container from connectingState. Observers on connectingState and offlineState
 * and a menu provider are all tied to the view lifecycle, so they stop when the view is destroyed.
 * The menu offers a settings entry that opens a settings activity.
 */
package app.core

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import com.ixnevan.teamviewer.market.mobile.R

class BuddyListOfflineFragment : BaseFragment(), DialogHost, MemberListener, MenuProvider {
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     * Every later cast to ConnectivityViewModel relies on the provider returning that class.
     */
    lateinit var viewModel: ConnectivityStateProvider

    /**
     * This fragment has no dialog callbacks, so every tag gets null.
     */
    override fun getDialogCallback(s: String): DialogListener? = null

    override fun isBackEnabled(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_buddylistoffline, group, false)
        toolbarController?.setToolbarMode(MenuKind.NonScrollable, false)
        // requireNotNull throws IllegalArgumentException if the app components are not created
        // before this view is built.
        val appComponents = requireNotNull(AppComponents.component)
        val viewModelFactory = ViewModelFactory(ConnectivityViewModelCreator(appComponents, this), 2)
        val store = viewModelStore
        // Scoping to this fragment's viewModelStore keeps one model instance across view
        // recreation and configuration changes.
        val provider = ViewModelProvider(store, viewModelFactory, defaultViewModelCreationExtras)
        val modelClass = ConnectivityViewModel::class
        val qualifiedName = requireNotNull(modelClass.qualifiedName) {
            "Local and anonymous classes can not be ViewModels"
        }
        // The key has the same form ViewModelProvider uses for its default key, so a plain
        // get(ConnectivityViewModel) on this store returns this same instance.
        viewModel = provider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName",
            modelClass
        ) as ConnectivityStateProvider
        val textView = view.findViewById<TextView>(R.id.buddy_list_offline_header)
        val headerText: String =
            (viewModel as ConnectivityViewModel).resources.getString(R.string.buddy_list_offline_header)
        textView.text = headerText
        val explanationView = view.findViewById<TextView>(R.id.buddy_list_offline_explanation)
        val explanationText: String =
            (viewModel as ConnectivityViewModel).resources.getString(R.string.buddy_list_offline_progress_explanation)
        explanationView.text = explanationText
        // A one-time snapshot for the initial Compose content; it is null when connectingState has
        // no value yet.
        val value = (viewModel as ConnectivityViewModel).connectingState.value as Boolean?
        val composeView = view.findViewById<ComposeView>(R.id.buddy_list_connecting_container)
        val content = composableLambdaInstance(-1058143573, true, ConnectingContent(value, 7))
        composeView.setContent { content.invoke(currentComposer, 0) }
        // Only true makes the container visible, while null or false hides it. Later changes reach
        // the screen through the observers below.
        val connected = (viewModel as ConnectivityViewModel).connectingState.value as Boolean?
        view.findViewById<View>(R.id.buddy_list_offline_container).visibility =
            if (connected != null && connected) View.VISIBLE else View.GONE
        (viewModel as ConnectivityViewModel).connectingState
            .observe(getViewLifecycleOwner(), FunctionObserver(BuddyListStateHandler(this, 0)))
        (viewModel as ConnectivityViewModel).offlineState
            .observe(getViewLifecycleOwner(), FunctionObserver(BuddyListStateHandler(this, 1)))
        // Registering with the view lifecycle owner removes the provider when the view is
        // destroyed, so recreated views do not stack duplicate menu entries.
        requireActivity().addMenuProvider(this, getViewLifecycleOwner())
        return view
    }

    /**
     * Only the settings button is handled here. Returning false for any other item lets other
     * providers or the activity handle it.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return if (menuItem.itemId == R.id.buddylist_offline_settings_button) {
            // fails early when the view factory has not been set up
            UiHelpers.sharedHolder ?: throw UninitializedPropertyAccessException("lateinit property viewFactory has not been initialized")
            // The target is named by a string and resolved only at runtime. If no such activity is
            // declared, startActivity throws ActivityNotFoundException.
            startActivity(Intent().setClassName(requireContext(), "com.ixnevan.remotecontrolviewlib.activity.SettingsActivity"))
            true
        } else {
            false
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // Clearing first drops entries already in the menu, so only the offline menu's items are
        // shown.
        menu.clear()
        menuInflater.inflate(R.menu.buddylist_offline_menu, menu)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
