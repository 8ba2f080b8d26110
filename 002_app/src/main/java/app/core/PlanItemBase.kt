package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixnevan.teamviewer.market.mobile.R

/**
 * A page of the in-app purchase container that shows one plan (CurrentPlanItem: the current, free
 * plan): its title in the toolbar and on the page, and the plan's type. Written from
 * CurrentPlanItem and InAppPurchaseNavigator; its tab comes with its arguments as
 * NavigationCategoryFragment's does.
 */
abstract class PlanItemBase : BaseFragment2(), ConnectTypeProvider {
    abstract val titleResId: Int

    abstract val planType: AccountType

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent { PlanItemContent(titleResId, planType) }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        (activity as? LoginToolbarHost)?.apply {
            updateToolbar(null, true, titleResId, false)
            applyLargeLabelTextSize()
        }
    }

    override fun getConnectType(): ConnectAction =
        arguments?.let {
            BundleUtils.getSerializableCompat(it, "current_navigation_category", ConnectAction::class.java)
        } ?: ConnectAction.Partnerlist
}

@Composable
fun PlanItemContent(titleResId: Int, planType: AccountType) {
    ThemedContent {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(stringResource(titleResId), style = MaterialTheme.typography.titleLarge)
            Text(stringResource(R.string.in_app_purchase_your_plan_label))
            Text(
                stringResource(
                    when (planType) {
                        AccountType.Free -> R.string.in_app_purchase_plan_type_free
                        AccountType.Business -> R.string.in_app_purchase_plan_type_business
                    }
                ),
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}
