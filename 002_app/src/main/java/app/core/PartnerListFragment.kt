/*
 * Shows the partner list as a Compose screen inside a fragment container page. onCreateView tells
 * a MainActivity host that the list is shown, then returns a ComposeView whose content wraps
 * PartnerListScreenContent bound to this fragment. PartnerListScreen takes its state from a
 * PartnerListViewModel made through a custom factory, collects or observes each state holder,
 * builds remembered handlers around one shared MessageHostState, starts effects for events,
 * snackbars, startup and refresh, and passes everything to PartnerListContent under AppTheme.
 * bindContainer stores the owning container so the screen can reach its toolbar controller.
 */
package app.core

import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.Unit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ixnevan.remotecontrolviewlib.activity.MainActivity

class PartnerListFragment : BaseFragment2(), ContainerPage {
    @JvmField
    var toolbarController: FragmentContainerFragment<*>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val activity = getActivity()
        // Only a host that is also a MainActivity gets onPartnerListShown; any other
        // MainActivityHost, a null activity or an unrelated activity skips the call.
        val host: MainActivityHost? = if (activity is MainActivityHost) activity else null
        if (host != null) {
            (host as? MainActivity)?.onPartnerListShown()
        }
        val composeView: ComposeView = ComposeView(requireContext())
        // setContent takes a composable function: the composable lambda object runs inside it.
        val content = composableLambdaInstance(-519376741, true, PartnerListScreenContent(this))
        composeView.setContent { content.invoke(currentComposer, 0) }
        return composeView
    }

    /**
     * Identifies this page to its container as the Partnerlist action.
     */
    override fun connectAction(): ConnectAction {
        return ConnectAction.Partnerlist
    }

    /**
     * Called by the owning container; the field is null until this runs, and nothing here clears
     * it.
     */
    override fun bindContainer(toolbarController: FragmentContainerFragment<*>) {
        this.toolbarController = toolbarController
    }

    @Composable
    fun PartnerListScreen(
        modifier: Modifier = Modifier,
        viewModel: PartnerListViewModel = viewModel(
            factory = ViewModelFactory(PartnerListViewModelCreator(22.toByte()), 1.toByte())
        )
    ) {
        val partnerState = collectState(viewModel.partnerState)
        val groupState = collectState(viewModel.groupState)
        val filterState = collectState(viewModel.filterState)
        val accountState = observeState(viewModel.accountState)
        val layoutState = rememberLayoutState(
            LocalConfiguration.current,
            rememberWindowSize(requireActivity()),
            ActivityWindowMetrics(requireActivity())
        )
        val selectionState = observeState(viewModel.selectionState)
        val searchState = observeState(viewModel.searchState)
        val snackbarTrigger = observeState(viewModel.snackbarTrigger)
        val menuState = observeState(viewModel.menuState)
        val dialogState = observeState(viewModel.dialogState)
        val sheetState = observeState(viewModel.sheetState)
        val loadingState = observeState(viewModel.loadingState)
        val refreshingState = observeState(viewModel.refreshing)
        val paneState = observeState(layoutState.paneState)
        // Selection kept across recompositions; hasSelection is recomputed from it on every
        // recomposition and feeds both the refresh effect keys and the content.
        val selectedItem = remember { mutableStateOf<SelectedEntry?>(null) }
        val hasSelection = selectedItem.value != null
        val hostState = remember { MessageHostState() }
        // Rebuilt only when layoutState changes; the dismiss and action handlers below share the
        // same hostState instance.
        val onEvent = remember(layoutState) { LayoutEventHandler(hostState, layoutState, 1.toByte()) }
        val onDismiss = remember { HostDismissAction(hostState, 1.toByte()) }
        val onAction = remember(this) { PartnerActionHandler(hostState, this, onDismiss, 18.toByte()) }
        PartnerListEventEffect(viewModel.events, onEvent, onAction)
        val snackbarEnabled: Boolean = snackbarTrigger.value
        // The bound reference is remembered per viewModel, so SnackbarEffect gets the same
        // instance across recompositions.
        val showSnackbar = remember(viewModel) { viewModel::showSnackbar }
        SnackbarEffect(snackbarEnabled, showSnackbar, onAction)
        // Keyed on Unit, the launched effect below runs once when the screen enters composition
        // and is not restarted by recomposition.
        val startEffect = remember(viewModel) { ViewModelStartEffect(viewModel, null, 5.toByte()) }
        LaunchedEffect(Unit, startEffect)
        val refreshing: Boolean = refreshingState.value
        // Both refreshing and hasSelection are keys of the LaunchedEffect below; for example,
        // refreshing turning from true to false cancels the running effect and starts this one
        // again.
        val refreshEffect = remember(this, refreshingState, hasSelection) {
            RefreshStateEffect(this, hasSelection, refreshingState, null)
        }
        LaunchedEffect(refreshing, hasSelection, refreshEffect)
        AppTheme.ThemedContent(
            rememberComposableLambda(
                418230701,
                true,
                PartnerListContent(
                    modifier, filterState, viewModel, hostState, hasSelection, groupState, partnerState,
                    refreshingState, loadingState, this, onEvent, onDismiss, searchState, selectionState,
                    menuState, paneState, selectedItem, layoutState, dialogState, sheetState, accountState
                )
            ),
            currentComposer,
            0
        )
    }
}
