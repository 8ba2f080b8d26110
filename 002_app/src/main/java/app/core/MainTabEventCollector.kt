package app.core

import android.content.ActivityNotFoundException
import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector

/**
 * What the logged-out page (MainTabFragment) does with its view model's events while its view
 * exists: the shopping cart item shows or hides (the menu is rebuilt), and a sign-in request opens
 * the web sign-in screen (named by its class name, as the containers name the settings screen; a
 * build without it logs the request). The role of FragmentCollector kind 22 (R8-merged, absent),
 * written from the page's fields.
 */
class MainTabEventCollector(private val fragment: MainTabFragment) : FlowCollector<MainTabEvent> {
    override suspend fun emit(value: MainTabEvent) {
        when (value) {
            is MainTabEvent.SubscribeVisibility -> {
                fragment.subscribeVisible = value.visible
                fragment.requireActivity().invalidateMenu()
            }
            MainTabEvent.SignInRequested -> {
                val intent = Intent().setClassName(fragment.requireContext(), "com.ixnevan.remotecontrolviewlib.activity.WebLoginActivity")
                intent.putExtra("LOGIN_SOURCE_KEY", fragment.selectedTab.value)
                try {
                    fragment.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Logger3.warn("MainTabFragment", "no sign-in screen in this build")
                }
            }
        }
    }
}
