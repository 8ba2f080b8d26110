package app.core

import android.content.Intent
import com.ixnevan.remotecontrolviewlib.activity.WebLoginActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * What the logged-out page (MainTabFragment) does with its view model's events while its view
 * exists: the shopping cart item shows or hides (the menu is rebuilt), and a sign-in request opens
 * the web sign-in screen (WebLoginActivity), telling it which tab asked. The role of
 * FragmentCollector kind 22 (R8-merged, absent), written from the page's fields.
 */
class MainTabEventCollector(private val fragment: MainTabFragment) : FlowCollector<MainTabEvent> {
    override suspend fun emit(value: MainTabEvent) {
        when (value) {
            is MainTabEvent.SubscribeVisibility -> {
                fragment.subscribeVisible = value.visible
                fragment.requireActivity().invalidateMenu()
            }
            MainTabEvent.SignInRequested -> {
                val intent = Intent(fragment.requireContext(), WebLoginActivity::class.java)
                intent.putExtra("LOGIN_SOURCE_KEY", fragment.selectedTab.value)
                fragment.startActivity(intent)
            }
        }
    }
}
