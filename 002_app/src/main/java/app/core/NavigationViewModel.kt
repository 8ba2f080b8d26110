package app.core

import android.app.Application
import android.content.SharedPreferences
import android.content.res.Resources
import android.view.MenuItem
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixnevan.remotecontrollib.swig.INavigationViewModel

/**
 * The bottom navigation's state (built by ViewModelFactory7, kind 9): the selected tab, which
 * [selectedTabEvents] hands to the main screen, and the preferences the last tab is kept in.
 */
class NavigationViewModel(
    application: Application,
    val sharedPreferences: SharedPreferences,
    private val alertsController: ComputerAlertsController,
    private val navigationModel: INavigationViewModel?,
) : ViewModel() {
    val resources: Resources = application.resources

    /** The tab shown, or null before one is chosen. */
    var selectedTab: NavigationTab? = null

    /** Each tab the user selects, for the main screen to show. */
    val selectedTabEvents = MutableLiveData<NavigationTab>()

    /** Selects the tab of a navigation item; false (item not selected) for an item of no tab. */
    fun onTabSelection(item: MenuItem): Boolean {
        val tab = NavigationTab.fromMenuItemId(item.itemId) ?: return false
        selectedTab = tab
        sharedPreferences.edit().putInt(CURRENT_TAB_KEY, tab.tabId).apply()
        selectedTabEvents.value = tab
        return true
    }

    override fun onCleared() {
        navigationModel?.release()
    }

    companion object defaults {
        private const val CURRENT_TAB_KEY = "CURRENT_TAB"

        /** The tab shown when none was stored. */
        @JvmField
        val DEFAULT_TAB = NavigationTab.CONNECT
    }
}
