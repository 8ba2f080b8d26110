/*
 * Hosts the partner list screen in a fragment by returning a ComposeView. onCreateView notifies
 * the main activity when the host implements MainActivityHost, reads the saved device tab from
 * shared preferences, and sets the Compose content. renderContent keeps one network validator,
 * turns its connectivity flow into lifecycle-aware state, builds the pricing grid, and passes
 * these to PartnerListScreen inside the app theme.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import com.ixnevan.remotecontrolviewlib.activity.MainActivity

internal class PartnerListFragment : BaseFragment2(), NavigationScreen {

    override fun onEventReceived(event: FragmentContainerFragment) {}

    override fun getNavigationItem(): ConnectAction {
        return ConnectAction.Partnerlist
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (currentActivity() as? MainActivityHost)?.let { (it as MainActivity).onContentFragmentCreated() }
        val prefs = CommonUtils.sharedPreferences
        // The tab is read once per view creation, so a later preference change reaches the screen
        // only after the view is recreated.
        val initialDeviceTab = loadDeviceTabChip(prefs)
        return ComposeView(requireContext()).apply {
            setContent {
                renderContent(initialDeviceTab)
            }
        }
    }

    @Composable
    private fun renderContent(filterTabState: FilterTab) {
        // remember keeps one validator across recompositions, so a redraw does not build a new
        // one.
        val networkValidator = remember {
            val context = requireHostContext()
            NetworkValidator(context)
        }

        val networkUiState = UiUtils2.rememberStateHolder(
            flow = networkValidator.connectivityFlow,
            initial = networkValidator.isOnline(),
            context = (CompositionLocals.lifecycleOwner.current as LifecycleOwner).lifecycle,
            minActiveState = LifecycleState.STARTED,
            safetyScope = CoroutineContexts.empty
        )

        val gridState = ComposeUtils2.calculateGridLayout(items = FocusAndPlanUtils.buildPricingGrid())

        AppTheme.ThemedContent {
            PartnerListScreen(
                gridState = gridState,
                filterTabState = filterTabState,
                parentFragment = this@PartnerListFragment,
                networkUiState = networkUiState
            )
        }
    }
}
