/*
 * Tracks whether the account is logged in and needs a license, read from a native in-app purchase
 * view model, and reports billing readiness to two optional callbacks. subscribe stores the login
 * callback, takes a first snapshot of both flags, reports once and then connects a
 * purchase-completed listener and two native change signals. Each signal goes through
 * onAccountStateChanged, which re-reports only when a cached flag changes. Both report methods
 * send a negative result at once when billing is not ready. Otherwise they start an asynchronous
 * product query whose callback carries the answer. destroy undoes these registrations.
 */
package app.core;

import com.ixnevan.remotecontrollib.swig.IInAppPurchaseViewModel;
import com.ixnevan.remotecontrollib.swig.IInAppPurchaseViewModelSWIGJNI;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.functions.Function1;

public final class InAppPurchaseStateProvider {
    /**
     * Receives AvailabilityState values. While it is null, purchase events and account changes
     * skip notifyAvailability.
     */
    public Function1 availabilityCallback;
    public final VoidSignalCallback licenseChangedCallback;
    public Function1 loginCallback;
    public final VoidSignalCallback loginChangedCallback;
    public final BillingHolder holder;
    public final IInAppPurchaseViewModel viewModel;
    public final EventHub eventHub;
    public final CoroutineScope scope;
    /**
     * The product query is built once, on first use, and the same value is reused by both notify
     * methods: the plans, the store's subscriptions.
     */
    public final kotlin.Lazy<QueryProductDetailsParams> productDetailsLazy = kotlin.LazyKt.lazy(() -> new QueryProductDetailsParams(PLANS_PRODUCT_TYPE));
    /** The store's product type of the plans (subscriptions). */
    public static final String PLANS_PRODUCT_TYPE = "subs";
    /**
     * Cached flags compared in onAccountStateChanged; both start false until subscribe reads the
     * real values.
     */
    public boolean isLoggedIn = false;
    public boolean needsLicense = false;
    /**
     * A completed purchase re-reports to each callback that is set; both may fire for one event
     * (SessionEventHandler2 case 5, un-merged as a lambda).
     */
    public final EventTypeListener purchaseCompletedListener = (type, properties) -> {
        // These calls throw NullPointerException if the hub passes a null type or property set.
        type.getClass();
        properties.getClass();
        if (this.loginCallback != null) {
            notifyLoginCallback();
        }
        if (this.availabilityCallback != null) {
            notifyAvailability();
        }
    };

    public InAppPurchaseStateProvider(BillingHolder billingHolder, IInAppPurchaseViewModel iInAppPurchaseViewModel, EventHub eventHub) {
        this.holder = billingHolder;
        this.viewModel = iInAppPurchaseViewModel;
        this.eventHub = eventHub;
        // A supervisor job on the main dispatcher: one failed child does not cancel the others.
        this.scope = CoroutineScopeKt.MainScope();
        // Both signals share one handler. They are only created here and are connected to the
        // native view model in subscribe.
        SignalCallbackFactory.Companion companion = SignalCallbackFactory.Companion;
        this.loginChangedCallback = companion.getInstance().voidSignalCallback(() -> {
            onAccountStateChanged();
            return Unit.INSTANCE;
        });
        this.licenseChangedCallback = companion.getInstance().voidSignalCallback(() -> {
            onAccountStateChanged();
            return Unit.INSTANCE;
        });
    }

    /**
     * The signals are disconnected and the listener removed before the view model is released, so
     * no later event runs onAccountStateChanged against a released native object.
     */
    public final void destroy() {
        CoroutineScopeKt.cancel(this.scope, null);
        this.loginChangedCallback.Disconnect();
        this.licenseChangedCallback.Disconnect();
        this.eventHub.unregisterEventListener(this.purchaseCompletedListener);
        this.viewModel.release();
    }

    /**
     * Reads both flags fresh from native code and compares them to the cache. For example, cached
     * (loggedIn=false, needsLicense=false) and a signal reporting loggedIn=true differ, so the
     * cache is updated and each set callback is re-reported. A second identical signal changes
     * nothing and triggers no query.
     */
    public final void onAccountStateChanged() {
        IInAppPurchaseViewModel iInAppPurchaseViewModel = this.viewModel;
        boolean loggedIn = IInAppPurchaseViewModelSWIGJNI.IInAppPurchaseViewModel_IsAccountLoggedIn(iInAppPurchaseViewModel.nativePtr, iInAppPurchaseViewModel);
        boolean licenseNeeded = IInAppPurchaseViewModelSWIGJNI.IInAppPurchaseViewModel_DoesAccountNeedALicense(iInAppPurchaseViewModel.nativePtr, iInAppPurchaseViewModel);
        if (licenseNeeded != this.needsLicense || loggedIn != this.isLoggedIn) {
            this.needsLicense = licenseNeeded;
            this.isLoggedIn = loggedIn;
            if (this.loginCallback != null) {
                notifyLoginCallback();
            }
            if (this.availabilityCallback != null) {
                notifyAvailability();
            }
        }
    }

    /* Checks whether the store billing client is ready. */
    public final boolean isBillingSupported() {
        boolean available = PlayServicesHelper.isAvailable;
        if (available) {
            BillingHolder billingHolder = this.holder;
            StoreBillingClient client = billingHolder != null ? billingHolder.billingClient : null;
            // Only a ready client counts; a null holder, a null client or a false availability
            // flag all fall through to false.
            if (client != null && client.isReady()) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no billing client it reports false and returns before any registration, so no listener
     * or signal is connected and the flags keep their old values. Otherwise the flags are
     * snapshotted before the first report, so later signals compare against current state. A
     * failed listener registration is only logged and does not stop the signal registrations.
     */
    public final void subscribe(Function1<? super Boolean, kotlin.Unit> function1) {
        this.loginCallback = function1;
        BillingHolder billingHolder = this.holder;
        if ((billingHolder != null ? billingHolder.billingClient : null) == null) {
            function1.invoke(Boolean.FALSE);
            return;
        }
        IInAppPurchaseViewModel iInAppPurchaseViewModel = this.viewModel;
        this.isLoggedIn = IInAppPurchaseViewModelSWIGJNI.IInAppPurchaseViewModel_IsAccountLoggedIn(iInAppPurchaseViewModel.nativePtr, iInAppPurchaseViewModel);
        this.needsLicense = IInAppPurchaseViewModelSWIGJNI.IInAppPurchaseViewModel_DoesAccountNeedALicense(iInAppPurchaseViewModel.nativePtr, iInAppPurchaseViewModel);
        notifyLoginCallback();
        if (!this.eventHub.registerEventListener(EventType.EVENT_IN_APP_PURCHASE_COMPLETED, this.purchaseCompletedListener)) {
            Logger3.log("InAppPurchaseFeatureStateProvider", "Could not register in-app purchase complete listener!");
        }
        long j = iInAppPurchaseViewModel.nativePtr;
        VoidSignalCallback voidSignalCallback = this.loginChangedCallback;
        IInAppPurchaseViewModelSWIGJNI.IInAppPurchaseViewModel_RegisterForLoginChanges(j, iInAppPurchaseViewModel, VoidSignalCallback.getCPtr(voidSignalCallback), voidSignalCallback);
        long j2 = iInAppPurchaseViewModel.nativePtr;
        VoidSignalCallback voidSignalCallback2 = this.licenseChangedCallback;
        IInAppPurchaseViewModelSWIGJNI.IInAppPurchaseViewModel_RegisterLicenseStateChanges(j2, iInAppPurchaseViewModel, VoidSignalCallback.getCPtr(voidSignalCallback2), voidSignalCallback2);
    }

    /**
     * An unavailable result is reported right away; otherwise the answer goes to the
     * LicenseChangeCallback handed to the store's product query, not to the caller.
     */
    public final void notifyAvailability() {
        if (!isBillingSupported()) {
            Function1 settingsToggleHandler = this.availabilityCallback;
            if (settingsToggleHandler != null) {
                settingsToggleHandler.invoke(AvailabilityState.UNAVAILABLE);
                return;
            }
            return;
        }
        BillingHolder billingHolder = this.holder;
        StoreBillingClient client = billingHolder != null ? billingHolder.billingClient : null;
        if (client != null) {
            // The same callback class is built with tag 1 in notifyLoginCallback; that tag is the
            // only difference between the two queries.
            client.queryProductDetailsAsync(this.productDetailsLazy.getValue(), new LicenseChangeCallback(this, (byte) 0));
        }
    }

    /**
     * Mirrors notifyAvailability, but the negative result sent to loginCallback is Boolean.FALSE
     * rather than an AvailabilityState.
     */
    public final void notifyLoginCallback() {
        if (!isBillingSupported()) {
            Function1<? super Boolean, kotlin.Unit> function1 = this.loginCallback;
            if (function1 != null) {
                function1.invoke(Boolean.FALSE);
                return;
            }
            return;
        }
        BillingHolder billingHolder = this.holder;
        StoreBillingClient client = billingHolder != null ? billingHolder.billingClient : null;
        if (client != null) {
            client.queryProductDetailsAsync(this.productDetailsLazy.getValue(), new LicenseChangeCallback(this, (byte) 1));
        }
    }
}
