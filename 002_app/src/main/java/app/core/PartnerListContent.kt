package app.core

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixnevan.teamviewer.market.mobile.R

/**
 * The partner list screen's content (PartnerListFragment composes it inside the app theme): the
 * partners the view model holds, listed under their group names with their online state, a progress
 * indicator while the list loads or refreshes, and the screen's snackbar host. Tapping a partner
 * selects it (selectedItem) and opens its page in the tab's container, as the partner list's own row
 * (BuddyViewHolder.onClick) does. The other states are held for the screen and not drawn here. As the
 * app's R8 output does, it is a composable lambda object: invoke runs [content] with the composer it
 * is given.
 */
class PartnerListContent(
    val modifier: Modifier,
    val filterState: State<*>,
    val viewModel: PartnerListViewModel,
    val hostState: MessageHostState,
    val hasSelection: Boolean,
    val groupState: State<*>,
    val partnerState: State<List<PartnerRow>>,
    val refreshingState: State<Boolean>,
    val loadingState: State<Boolean>,
    val fragment: PartnerListFragment,
    val onEvent: (Any?) -> Unit,
    val onDismiss: () -> Unit,
    val searchState: State<*>,
    val selectionState: State<*>,
    val menuState: State<*>,
    val paneState: State<Boolean>,
    val selectedItem: MutableState<SelectedEntry?>,
    val layoutState: PartnerLayoutState,
    val dialogState: State<*>,
    val sheetState: State<*>,
    val accountState: State<*>
) : Function2<Composer, Int, Unit> {

    private val content: @Composable () -> Unit = { PartnerList() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    private fun PartnerList() {
        Scaffold(
            modifier = modifier,
            snackbarHost = { SnackbarHost(hostState.snackbarHostState) }
        ) { padding ->
            Box(modifier = Modifier.fillMaxSize().padding(padding)) {
                val partners = partnerState.value
                if (partners.isEmpty() && !loadingState.value) {
                    Text(
                        text = stringResource(R.string.device_tab_group_empty_title),
                        modifier = Modifier.align(Alignment.Center).padding(16.dp)
                    )
                } else {
                    LazyColumn(modifier = Modifier.fillMaxSize().testTag("partner_list")) {
                        var group: String? = null
                        for (partner in partners) {
                            if (partner.groupName != group) {
                                group = partner.groupName
                                item(key = "group:" + partner.groupName) {
                                    Text(
                                        text = partner.groupName,
                                        style = MaterialTheme.typography.titleSmall,
                                        modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 4.dp)
                                    )
                                }
                            }
                            item(key = partner.id) {
                                PartnerItem(partner, selectedItem.value?.partner?.id == partner.id)
                            }
                        }
                    }
                }
                if (loadingState.value || refreshingState.value) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }
        }
    }

    /** The member's page (MemberOptionsFragment) with its kind and ID, shown in the tab's container. */
    private fun openMember(partner: PartnerRow) {
        UiHelpers.sharedHolder
            ?: throw UninitializedPropertyAccessException("lateinit property viewFactory has not been initialized")
        val page = MemberOptionsFragment()
        page.arguments = Bundle().apply {
            putSerializable("memberType", partner.memberType)
            putLong("memberId", partner.memberId)
        }
        fragment.toolbarController?.switchFragment(page, true)
    }

    @Composable
    private fun PartnerItem(partner: PartnerRow, selected: Boolean) {
        val background = if (selected) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surface
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(background)
                .clickable {
                    selectedItem.value = SelectedEntry(partner)
                    openMember(partner)
                }
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            Text(text = partner.name, style = MaterialTheme.typography.bodyLarge)
            Text(
                text = stringResource(if (partner.online) R.string.online_content_description else R.string.offline_content_description),
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
