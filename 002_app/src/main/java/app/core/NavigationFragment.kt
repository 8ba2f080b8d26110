/*
 * Hosts the bottom navigation bar and keeps its selected tab in step with a NavigationViewModel
 * held at activity scope. When the view is created, the tab comes from the saved instance state or
 * else from shared preferences. It is stored in the view model, written back to preferences, and
 * then sets the bar's selected item. User selections go to the view model.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixnevan.teamviewer.market.mobile.R

class NavigationFragment : TabFragment<NavigationTab>() {
    private lateinit var viewModel: NavigationViewModel
    private var bottomNavigationView: BottomNavigationView? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val component = AppComponents.component ?: error("Required value was null.")

        val factory = ViewModelFactory(NavigationViewModelFactory(component), 2)
        // Scoped to the activity, so the view model outlives this fragment's view and is shared
        // with anything else asking the activity's store for it.
        viewModel = ViewModelProvider(requireActivity(), factory)[NavigationViewModel::class.java]

        val view: View = inflater.inflate(R.layout.fragment_navigation, container, false)
        bottomNavigationView = view.findViewById<BottomNavigationView>(
            R.id.bottom_navigation_view,
        )?.apply {
            setOnItemSelectedListener { item ->
                viewModel.onTabSelection(item)
            }
        }
        val sharedPreferences = viewModel.sharedPreferences
        // Without a saved state, the last active tab is restored from the preferences.
        val savedHostTab = if (savedInstanceState != null) {
            NavigationTab.fromTabId(savedInstanceState.getInt("SelectedTab"))
        } else {
            // -1 marks "no stored value", which leaves savedHostTab null, so later reads fall back
            // to DEFAULT_TAB.
            sharedPreferences.getInt(CURRENT_TAB_KEY, -1).takeIf { it != -1 }?.let {
                NavigationTab.fromTabId(it)
            }
        }
        viewModel.selectedTab = savedHostTab
        // Saves the resolved tab, so after the view is created, preferences hold a tab id even
        // when none was stored before.
        sharedPreferences.edit {
            putInt(CURRENT_TAB_KEY, (viewModel.selectedTab ?: NavigationViewModel.DEFAULT_TAB).tabId)
        }

        val menu = bottomNavigationView?.menu
        // Each title and icon is wrapped in a fresh MutableLiveData holding one fixed value.
        // Observing it with the view lifecycle owner sets the menu item once that lifecycle
        // becomes active.
        NavigationTab.entries.forEach { tab ->
            viewModel.resources.getString(
                when (tab) {
                    NavigationTab.CONNECT ->
                        R.string.tv_navigation_connect
                    NavigationTab.DEVICES ->
                        R.string.tv_navigation_devices
                    NavigationTab.CHAT ->
                        R.string.tv_navigation_chat
                    NavigationTab.APPS ->
                        R.string.tv_navigation_apps
                }
            )
                .let(::MutableLiveData)
                .observe(viewLifecycleOwner, Observer { title: String ->
                    menu?.findItem(tab.menuItemId)?.title = title
                })
            when (tab) {
                NavigationTab.CONNECT -> R.drawable.navigation_connect_selector
                NavigationTab.DEVICES -> R.drawable.navigation_devices_icon_selector
                NavigationTab.CHAT -> R.drawable.navigation_chat_icon_selector
                NavigationTab.APPS -> R.drawable.navigation_apps_icon_selector
            }.let(::MutableLiveData).observe(viewLifecycleOwner, Observer { icon: Int ->
                menu?.findItem(tab.menuItemId)?.setIcon(icon)
            })
        }
        // Prevent tinting of the drawable, the drawable should show its color unchanged.
        bottomNavigationView?.itemIconTintList = null
        // Setting selectedItemId goes through the listener registered above when the item is not
        // already selected, so onTabSelection is called too.
        bottomNavigationView?.selectedItemId =
            (viewModel.selectedTab ?: NavigationViewModel.DEFAULT_TAB).menuItemId

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the listener and the view reference because the fragment can outlive its view.
        bottomNavigationView?.setOnItemSelectedListener(null)
        bottomNavigationView = null
    }

    /**
     * Stores the same tab id under the SelectedTab key that onCreateView reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(
            "SelectedTab",
            (viewModel.selectedTab ?: NavigationViewModel.DEFAULT_TAB).tabId,
        )
    }

    /**
     * Changes only the bar. Does nothing while no view exists.
     */
    override fun selectTab(tab: NavigationTab) {
        bottomNavigationView?.selectedItemId = tab.menuItemId
    }

    companion object {
        private const val CURRENT_TAB_KEY = "CURRENT_TAB"
    }
}
