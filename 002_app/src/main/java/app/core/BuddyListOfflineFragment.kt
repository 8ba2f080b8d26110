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
import androidx.compose.ui.platform.ComposeView
import com.ixnevan.remotecontrolviewlib.activity.SettingsActivity
import com.ixnevan.teamviewer.market.mobile.R

class BuddyListOfflineFragment : BaseFragment(), DialogHost, MemberListener {
    lateinit var viewModel: IConnectivityViewModel

    override fun resolveFragment(s: String): DialogListener? = null

    override fun onBackPressed(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_buddylistoffline, group, false)
        toolbarController?.setScrollBehavior(ScrollBehavior.NonScrollable, false)
        val appComponents = requireNotNull(AppComponents.instance)
        val viewModelFactory = FactoryAdapter(ViewModelFactory(appComponents, this, 5), 2)
        val store = getViewModelStore()
        val extras = ViewModelExtras.defaultExtras(this)
        val provider = ViewModelProviders.create(extras, store, viewModelFactory, extras)
        val modelClass = ConnectivityViewModel::class
        // Local and anonymous classes have no qualified name, so this throws
        // IllegalArgumentException with the message below.
        val qualifiedName = requireNotNull(modelClass.qualifiedName) {
            "Local and anonymous classes can not be ViewModels"
        }
        // The key follows ViewModelProvider's default key format, so the same instance is returned
        // as for a lookup by class alone.
        viewModel = provider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName",
            modelClass
        ) as IConnectivityViewModel
        val textView = view.findViewById<TextView>(R.id.buddy_list_offline_header)
        val headerText: String =
            (viewModel as ConnectivityViewModel).resources.getString(R.string.buddy_list_offline_header)
        textView.text = headerText
        val textView1 = view.findViewById<TextView>(R.id.buddy_list_offline_explanation)
        val explanationText: String =
            (viewModel as ConnectivityViewModel).resources.getString(R.string.buddy_list_offline_progress_explanation)
        textView1.text = explanationText
        // Read once for the initial content; later changes come through the observers registered
        // below.
        val value = (viewModel as ConnectivityViewModel).connectedState.value as Boolean?
        val composeView = view.findViewById<ComposeView>(R.id.buddy_list_connecting_container)
        composeView.setContent(ComposableContent(-1058143573, true, ConnectingContent(value, 7)))
        // A null state counts as not connected and hides the container.
        val connected = (viewModel as ConnectivityViewModel).connectedState.value as Boolean?
        view.findViewById<View>(R.id.buddy_list_offline_container).visibility =
            if (connected != null && connected) View.VISIBLE else View.GONE
        (viewModel as ConnectivityViewModel).connectedState
            .observe(getViewLifecycleOwner(), LiveDataObserver(BuddyListStateHandler(this, 0), 7))
        (viewModel as ConnectivityViewModel).offlineState
            .observe(getViewLifecycleOwner(), LiveDataObserver(BuddyListStateHandler(this, 1), 7))
        // Tied to the view lifecycle, so the registration ends when the view is destroyed.
        sessionController().registerMenu(this, getViewLifecycleOwner())
        return view
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return if (menuItem.itemId == R.id.buddylist_offline_settings_button) {
            // fails early when the view factory has not been set up
            SharedUtils.viewFactory
            startActivity(Intent(requireContext(), SettingsActivity::class.java))
            true
        } else {
            // Returning false lets other handlers process the item.
            false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        // Clears existing items so only this fragment's menu entries are shown.
        menu.clear()
        menuInflater.inflate(R.menu.buddylist_offline_menu, menu)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
