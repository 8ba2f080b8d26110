/*
 * Shows an in-app purchase preference whose view model drives navigation. While it is attached,
 * one coroutine opens InAppPurchaseActivity each time the open-screen flow emits true, and another
 * opens the Play Store page for a purchase each time the manage-subscription flow emits. Both run
 * on the main dispatcher in a scope whose SupervisorJob stops a failed collector from cancelling
 * the other. Detaching cancels the children but not the scope, so a later attach launches fresh
 * collectors, and onResume asks the view model to refresh.
 */
package com.ixnevan.remotecontrolviewlib.inapppurchase.preferences

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import com.ixnevan.remotecontrolviewlib.inapppurchase.InAppPurchaseActivity
import com.ixnevan.remotecontrolviewlib.preferences.ViewModelStoreOwnerPreference
import common.Logging
import common.PlayStoreUriBuilder
import common.ViewModelFactoryProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import o.Zu

class InAppPurchasePreference : ViewModelStoreOwnerPreference {

    /**
     * Built lazily on first use, which is the first onAttached.
     */
    private val viewModel by lazy { ViewModelFactoryProvider.getFactory().getInAppPurchaseViewModel(this) }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    constructor(
        pContext: Context,
        pAttrs: AttributeSet?,
        pDefStyleAttr: Int,
        pDefStyleRes: Int
    ) : super(pContext, pAttrs, pDefStyleAttr, pDefStyleRes)

    constructor(
        pContext: Context,
        pAttrs: AttributeSet?,
        pDefStyleAttr: Int
    ) : super(pContext, pAttrs, pDefStyleAttr)

    constructor(pContext: Context, pAttrs: AttributeSet?) : super(pContext, pAttrs)

    constructor(pContext: Context) : super(pContext)

    override fun onAttached() {
        super.onAttached()
        scope.launch {
            viewModel.getOpenPurchaseScreen().collect { isPurchaseScreenRequested ->
                if (isPurchaseScreenRequested) {
                    InAppPurchaseActivity.start(context)
                }
            }
        }
        scope.launch {
            viewModel.getManageSubscription().collect { purchase ->
                val purchaseProduct = Zu.R(purchase.products) ?: ""
                openPlayStore(purchaseProduct)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    /**
     * Start intent to view the PlayStore Page of the given product
     */
    private fun openPlayStore(pProduct: String) {
        val storeUri: Uri = PlayStoreUriBuilder()
            .setProductId(pProduct)
            .setPackageName(context.packageName)
            .build()
        val intent: Intent = Intent(Intent.ACTION_VIEW).apply {
            data = storeUri
            // Restricting the intent to the Play Store app makes startActivity throw
            // ActivityNotFoundException when that app is missing, and that exception is caught
            // below.
            `package` = "com.android.vending"
        }

        try {
            context.startActivity(intent)
        } catch (pException: ActivityNotFoundException) {
            Logging.debug(TAG, "PlayStore not installed")
        }
    }

    override fun onDetached() {
        super.onDetached()
        // cancelChildren leaves the SupervisorJob active, so onAttached can launch into the same
        // scope again.
        scope.coroutineContext.cancelChildren()
    }

    companion object {
        private const val TAG = "InAppPurchasePreference"
    }
}
