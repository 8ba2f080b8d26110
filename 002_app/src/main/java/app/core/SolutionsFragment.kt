/*
 * Shows the solutions screen in Compose and manages its toolbar menu. onCreateView builds or
 * reuses an activity-scoped SolutionsDownloadViewModel and registers this fragment as a menu
 * provider; the view model must be assigned before the ComposeView content reads it. The view
 * model's urlLiveData decides whether the subscribe item is visible. Its noBrowserEvents show a
 * snackbar whose button opens the current download URL. onStart and onStop report the fragment to
 * ActivityTracker.
 */
package app.core

import kotlin.Unit

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalUriHandler
import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.ixnevan.remotecontrollib.swig.SolutionsViewModelFactory
import com.ixnevan.teamviewerlib.event.EventHub
import com.ixnevan.remotecontrolviewlib.activity.MainActivity
import com.ixnevan.teamviewer.market.mobile.R
import kotlinx.coroutines.launch

class SolutionsFragment : BaseFragment2(), MemberListener, DialogHost, MenuProvider, ConnectTypeProvider {
    private lateinit var viewModel: SolutionsDownloadViewModel
    /**
     * Set only by setController; while it is null, the toolbar calls in onCreateView are skipped.
     */
    private var toolbarController: NavigationListener? = null
    /**
     * Holds the latest urlLiveData value for onCreateMenu to read; it stays false until the first
     * value arrives.
     */
    private var subscribeVisible = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as? MainActivityHost)?.let { (it as MainActivity).onFragmentViewCreating() }
        toolbarController?.setNavigationEnabled(false)
        toolbarController?.onNavigationChanged(
            MenuKind.NonScrollable,
            false
        )

        // requireNotNull throws IllegalArgumentException when the factory returns null, so the
        // view cannot be created without a solutions model.
        val solutionsModel = requireNotNull(SolutionsViewModelFactory.GetSolutionsViewModel())
        // Scoped to the activity, so the view model outlives this fragment's view and is shared
        // with later instances. The factory lambda runs only when no instance exists yet, and a
        // newer solutionsModel is then ignored.
        viewModel = ViewModelProvider(
            requireActivity(),
            ViewModelFactory {
                SolutionsDownloadViewModel(
                    solutionsModel,
                    InAppPurchaseStateProvider(BillingHolder.instance, ViewModelLocator.getInAppPurchaseViewModel(), EventHub.getInstance())
                )
            }
        )[SolutionsDownloadViewModel::class]
        // Tied to viewLifecycleOwner, so the provider is removed when this view is destroyed.
        requireActivity().addMenuProvider(this, viewLifecycleOwner)
        // invalidateMenu makes the activity rebuild its menu, which calls onCreateMenu again to
        // apply the new visibility.
        viewModel.urlLiveData.observe(viewLifecycleOwner) { visible ->
            subscribeVisible = visible
            requireActivity().invalidateMenu()
        }

        activity?.let {
            if (it is MainActivity) {
                it.updateToolbar()
            }
            it.setTitle(R.string.tv_navigation_apps)
        }

        return ComposeView(requireContext()).apply {
            setContent {
                SolutionsContent()
            }
        }
    }

    @Composable
    private fun SolutionsContent(modifier: Modifier = Modifier) {
        val coroutineScope = rememberCoroutineScope()
        val snackbarState = remember { MessageHostState() }
        val uriHandler = LocalUriHandler.current

        val configurationState = rememberConfigurationState(
            LocalConfiguration.current,
            rememberWindowSize(requireActivity()),
            ActivityWindowController(requireActivity())
        )
        val urlState = viewModel.stateFlow.collectAsState()

        val screenActions = SolutionsScreenActions(
            viewModel::onNoBrowserAvailable,
            viewModel::reportEvent,
            viewModel::getMainIntentUrl,
            viewModel::getFallbackIntentUrl,
        )

        val activeState = configurationState.activeFlow.collectAsState()
        val isActive = activeState.value
        // Keyed on isActive, so applyTo runs again each time the active flag changes, and the
        // previous run is cancelled.
        LaunchedEffect(isActive) {
            configurationState.applyTo(requireActivity(), activeState.value)
        }

        val lifecycleOwner = LocalLifecycleOwner.current
        // attach runs when this lifecycle owner enters composition; detach runs when it leaves or
        // when the owner changes.
        DisposableEffect(lifecycleOwner) {
            configurationState.attach(lifecycleOwner, requireActivity())
            onDispose { configurationState.detach(lifecycleOwner) }
        }

        // show suspends, so it runs in the composition's coroutine scope, which is cancelled when
        // the content leaves composition.
        val showSnackbar: (TVSnackbarVisuals) -> Unit = { visuals ->
            coroutineScope.launch { snackbarState.show(visuals) }
        }
        val dismissSnackbar: () -> Unit = { snackbarState.dismiss() }

        val snackbarMessage = getString(R.string.no_browser_snackbar_text)
        val openButtonTitle = getString(R.string.no_browser_snackbar_button)
        // Reads urlState when clicked, so the URL opened is the latest downloadUrl rather than the
        // one present when the snackbar was built.
        val openUrl: () -> Unit = {
            dismissSnackbar()
            uriHandler.openUri(urlState.value.downloadUrl)
        }
        val snackbarAction = SnackbarAction(openButtonTitle, openUrl)
        val snackbarVisuals =
            TVSnackbarVisuals(StatusKind.Info, snackbarMessage, SnackbarDuration.Short, getString(R.string.dismiss), snackbarAction, null, 200)

        // Keyed on Unit, so collection starts once per composition; each event shows the same
        // short snackbar.
        LaunchedEffect(Unit) {
            viewModel.noBrowserEvents.collect { showSnackbar(snackbarVisuals) }
        }

        ThemedContent {
            SolutionsScreen(snackbarState, screenActions, urlState)
        }
    }

    override fun getConnectType() = ConnectAction.Solutions

    override fun setController(controller: NavigationListener?) {
        toolbarController = controller
    }

    override fun onStart() {
        super.onStart()

        ActivityTracker.getInstance()
        // Reports the start here; onStop reports the matching stop.
        ActivityTracker.onFragmentStarted(this)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.solutions_fragment_settings_button -> {
                // throws if the view factory has not been initialized
                UiHelpers.sharedHolder ?: throw UninitializedPropertyAccessException("lateinit property viewFactory has not been initialized")
                // By class name while the settings screen is not in the build.
                startActivity(
                    Intent().setClassName(requireContext(), "com.ixnevan.remotecontrolviewlib.activity.SettingsActivity")
                )
                true
            }
            R.id.solutions_fragment_subscribe_button -> {
                StatisticsReporter.report(StatisticsEvent2.CartClicked)
                // If no purchase intent is made, or the activity is not a MainActivity with a
                // purchaseLauncher, nothing is launched. The click still counts as handled and has
                // already been reported.
                val intent = AlignmentMath.createPurchaseIntent(activity)
                if (intent != null) {
                    (activity as? MainActivity)?.purchaseLauncher?.launch(intent)
                }
                true
            }
            else -> false
        }    }

    override fun onStop() {
        super.onStop()

        ActivityTracker.getInstance()
        ActivityTracker.onFragmentStopped(this)
    }

    /**
     * Runs on each menu rebuild, so the subscribe item always matches subscribeVisible.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.solutions_fragment_menu, menu)
        menu.findItem(R.id.solutions_fragment_subscribe_button)
            .isVisible = subscribeVisible
    }
}
