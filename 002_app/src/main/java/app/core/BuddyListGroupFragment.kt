/*
 * Shared base for buddy list group screens that builds their options menu. Search, settings and
 * subscribe items each get a BuddyListMenuClickListener with this fragment and an action code.
 * Subclasses decide visibility through isSettingsHidden, isSubscriptionHidden and isSearchEnabled.
 */
package app.core

import android.view.Menu
import android.view.MenuInflater
import androidx.core.view.MenuProvider
import com.ixnevan.teamviewer.market.mobile.R

abstract class BuddyListGroupFragment : BaseFragment(), MenuProvider, MemberListener {

    abstract fun isSubscriptionHidden(): Boolean
    abstract fun isSettingsHidden(): Boolean

    open fun isSearchEnabled(): Boolean {
        return false
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.buddylistgroup_trigger_search_menu, menu)
        val searchItem = menu.findItem(R.id.action_trigger_search)
        searchItem.setOnMenuItemClickListener(
                BuddyListMenuClickListener(
                        this,
                        SEARCH_PARTNER
                )
        )
        val settingsItem = menu.findItem(R.id.buddy_list_fragment_settings_button)
        settingsItem.isVisible = !isSettingsHidden()
        settingsItem.setOnMenuItemClickListener(
                BuddyListMenuClickListener(
                        this,
                        SETTINGS
                )
        )
        val subscribeItem = menu.findItem(R.id.buddy_list_fragment_subscribe_button)
        // Subscribe shows only when search is enabled and subscription is not hidden. Because
        // isSearchEnabled defaults to false, the item stays hidden unless a subclass overrides it.
        subscribeItem.isVisible = !isSubscriptionHidden() && isSearchEnabled()
        subscribeItem.setOnMenuItemClickListener(
                BuddyListMenuClickListener(
                        this,
                        SUBSCRIBE
                )
        )
    }

    companion object {
        private const val SEARCH_PARTNER = 0
        private const val SETTINGS = 1
        private const val SUBSCRIBE = 2
    }
}
