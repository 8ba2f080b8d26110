package app.core;

import android.app.Application;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's one connection to the store's billing service (made once, kept in instance). The
 * application builds the billing client and starts it with connectionListener, which records
 * whether the service came up (connected); purchasesListener keeps the purchases the store last
 * reported and hands on the response code of each report (purchaseResults: a purchase flow's end to
 * the page that started it). Both are cleared by the application's onTerminate, which also cancels scope.
 */
public final class BillingHolder {
    public static volatile BillingHolder instance;

    public final Application application;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableStateFlow<Boolean> connected = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow<List<Object>> purchases = StateFlowKt.MutableStateFlow(Collections.emptyList());
    public final MutableSharedFlow<Integer> purchaseResults = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    public StoreBillingClient billingClient;

    public final BillingClientStateListener connectionListener = new BillingClientStateListener() {
        @Override
        public void onBillingSetupFinished(int responseCode, String debugMessage) {
            Logger3.logger.debug("InAppPurchaseInitialisationManager",
                    "billingClientSetupFinished: resultCode = " + responseCode + ", resultMessage = " + debugMessage);
            connected.setValue(responseCode == 0);
        }

        @Override
        public void onBillingServiceDisconnected() {
            Logger3.logger.debug("InAppPurchaseInitialisationManager", "Billing Service disconnected");
            connected.setValue(false);
        }
    };

    public final PurchasesUpdatedListener purchasesListener = (responseCode, updated) -> {
        Logger3.logger.debug("InAppPurchaseInitialisationManager", "purchasesUpdated: resultCode = " + responseCode);
        if (responseCode == 0) {
            purchases.setValue(updated != null ? updated : Collections.emptyList());
        }
        purchaseResults.tryEmit(responseCode);
    };

    public BillingHolder(Application application) {
        this.application = application;
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getDefault()));
    }
}
