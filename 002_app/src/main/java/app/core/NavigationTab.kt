package app.core

import com.ixnevan.teamviewer.market.mobile.R

/**
 * The tabs of the main screen's bottom navigation: [tabId] is what the selection is stored as
 * (preferences, saved state), [menuItemId] the navigation item that stands for the tab.
 */
enum class NavigationTab(val tabId: Int, val menuItemId: Int) {
    CONNECT(0, R.id.navigation_connect),
    DEVICES(1, R.id.navigation_partnerlist),
    CHAT(2, R.id.navigation_chat),
    APPS(3, R.id.navigation_solutions);

    companion object {
        /** The tab stored as [tabId], or null for an unknown id. */
        @JvmStatic
        fun fromTabId(tabId: Int): NavigationTab? = entries.firstOrNull { it.tabId == tabId }

        /** The tab of a navigation item, or null for another item. */
        @JvmStatic
        fun fromMenuItemId(menuItemId: Int): NavigationTab? = entries.firstOrNull { it.menuItemId == menuItemId }
    }
}
