package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixnevan.teamviewer.market.mobile.R

/**
 * The in-app purchase container's store page (InAppPurchaseNavigator shows it for a signed-in
 * account without a licence; the first commit's page is not in the tree, written from that caller):
 * the store's plans come from the billing client; while the store's billing service is not up (the
 * stand-in in stubs/billing never is) the page says so and offers only the current, free plan
 * ("show_free_pan" to its container). Nothing here grants a plan.
 */
class ProductListFragment : BaseFragment2(), ConnectTypeProvider {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            val billingReady = BillingHolder.instance?.billingClient?.isReady() == true
            setContent {
                ProductListContent(billingReady) { parentFragmentManager.setFragmentResult("show_free_pan", Bundle()) }
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        (activity as? LoginToolbarHost)?.apply {
            updateToolbar(null, true, R.string.toolbar_title_purchases, false)
            applyLargeLabelTextSize()
        }
    }

    override fun getConnectType(): ConnectAction =
        arguments?.let {
            BundleUtils.getSerializableCompat(it, "current_navigation_category", ConnectAction::class.java)
        } ?: ConnectAction.Partnerlist
}

@Composable
fun ProductListContent(billingReady: Boolean, onShowFreePlan: () -> Unit) {
    ThemedContent {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(stringResource(R.string.toolbar_title_purchases), style = MaterialTheme.typography.titleLarge)
            if (!billingReady) {
                Text(stringResource(R.string.in_app_purchase_products_unavailable))
            }
            TextButton(onClick = onShowFreePlan, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.in_app_purchase_free_plan_label))
            }
        }
    }
}
