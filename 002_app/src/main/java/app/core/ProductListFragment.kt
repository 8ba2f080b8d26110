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
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.ixnevan.teamviewer.market.mobile.R
import kotlinx.coroutines.launch

/**
 * The in-app purchase container's store page (InAppPurchaseNavigator shows it for a signed-in
 * account without a licence; written from that caller):
 * the store's plans, as its product query answers (InAppPurchaseStateProvider's plans), each of
 * which starts the store's purchase flow; a flow that ends with a purchase reports
 * "purchase_successful" to the container, one that ends without says so on the page. The current,
 * free plan shows through "show_free_pan" to its container. Nothing here grants a plan.
 */
class ProductListFragment : BaseFragment2(), ConnectTypeProvider {
    private val products = mutableStateOf<List<ProductDetails>?>(null)
    private val notCompleted = mutableStateOf(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            val client = BillingHolder.instance?.billingClient
            if (client != null && client.isReady()) {
                client.queryProductDetailsAsync(QueryProductDetailsParams(InAppPurchaseStateProvider.PLANS_PRODUCT_TYPE)) { code, answer ->
                    products.value = if (code == 0) answer else emptyList()
                }
            }
            setContent {
                ProductListContent(products.value ?: emptyList(), notCompleted.value, ::purchase) {
                    parentFragmentManager.setFragmentResult("show_free_pan", Bundle())
                }
            }
        }

    /** Starts the store's purchase flow for the product; a flow that can't start ends at once. */
    private fun purchase(product: ProductDetails) {
        notCompleted.value = false
        val code = BillingHolder.instance?.billingClient?.launchBillingFlow(requireActivity(), product)
        if (code != 0) {
            Logger3.log("SubscriptionPlanScreen", "Failed to launch billing flow: $code")
            notCompleted.value = true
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
        val holder = BillingHolder.instance ?: return
        // The end of each purchase flow: a purchase goes to the container, anything else shows here.
        viewLifecycleOwner.lifecycleScope.launch {
            holder.purchaseResults.collect { code ->
                if (code == 0 && holder.purchases.value.isNotEmpty()) {
                    parentFragmentManager.setFragmentResult("purchase_successful", Bundle())
                } else {
                    notCompleted.value = true
                }
            }
        }
    }

    override fun getConnectType(): ConnectAction =
        arguments?.let {
            BundleUtils.getSerializableCompat(it, "current_navigation_category", ConnectAction::class.java)
        } ?: ConnectAction.Partnerlist
}

@Composable
fun ProductListContent(
    products: List<ProductDetails>,
    notCompleted: Boolean,
    onPurchase: (ProductDetails) -> Unit,
    onShowFreePlan: () -> Unit,
) {
    ThemedContent {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(stringResource(R.string.toolbar_title_purchases), style = MaterialTheme.typography.titleLarge)
            if (products.isEmpty()) {
                Text(stringResource(R.string.in_app_purchase_products_unavailable))
            }
            for (product in products) {
                Button(onClick = { onPurchase(product) }, modifier = Modifier.fillMaxWidth()) {
                    Text("${product.title}  ${product.formattedPrice}")
                }
            }
            if (notCompleted) {
                Text(stringResource(R.string.in_app_purchase_not_completed))
            }
            TextButton(onClick = onShowFreePlan, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.in_app_purchase_free_plan_label))
            }
        }
    }
}
