package app.core;

import com.ixnevan.remotecontrollib.swig.IInAppPurchaseViewModel;
import com.ixnevan.remotecontrollib.swig.IInAppPurchaseViewModelSWIGJNI;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.core.d19;
import app.core.d49;
import app.core.d67;
import app.core.e49;
import app.core.f37;
import app.core.fo1;
import app.core.g19;
import app.core.g49;
import app.core.h49;
import app.core.i49;
import app.core.j70;
import app.core.k49;
import app.core.kw8;
import app.core.n52;
import app.core.n70;
import app.core.nb0;
import app.core.of1;
import app.core.om7;
import app.core.qz8;
import app.core.s29;
import app.core.t49;
import app.core.vo4;
import app.core.z36;

/**
 * Tracks the account's login and license state and reports billing availability to two optional
 * listeners, loginCallback and availabilityCallback.
 */
public final class InAppPurchaseStateProvider {
    public SettingsToggleHandler availabilityCallback;
    public final VoidSignalCallback licenseChangedCallback;
    public Function1 loginCallback;
    public final VoidSignalCallback loginChangedCallback;
    /**
     * The holder may be null; every client lookup checks for it and treats a missing client as
     * billing unavailable.
     */
    public final BillingHolder holder;
    public final IInAppPurchaseViewModel viewModel;
    public final EventHub eventHub;
    public final of1 scope;
    /**
     * The product query is built once, on first use, and the same value is reused by both notify
     * methods.
     */
    public final om7 productDetailsLazy = new om7(new Event((byte) 1));
    /**
     * These hold the last values read from the view model; onAccountStateChanged compares against
     * them so listeners fire only on a real change.
     */
    public boolean isLoggedIn = false;
    public boolean needsLicense = false;
    public final SessionEventHandler2 purchaseCompletedListener = new SessionEventHandler2(this, (byte) 5);

    public InAppPurchaseStateProvider(BillingHolder billingHolder, IInAppPurchaseViewModel iInAppPurchaseViewModel, EventHub eventHub) {
        this.holder = billingHolder;
        this.viewModel = iInAppPurchaseViewModel;
        this.eventHub = eventHub;
        SuppressingExceptionHandler handler = f37.b();
        fo1 context = n52.a;
        this.scope = nb0.g(kw8.D(handler, vo4.a.r));
        SignalCallbackFactory.Companion companion = SignalCallbackFactory.Companion;
        // Separate callback objects let login and license signals be registered and disconnected
        // independently.
        this.loginChangedCallback = companion.getInstance().voidSignalCallback(new SignalCallback(this, (byte) 0));
        this.licenseChangedCallback = companion.getInstance().voidSignalCallback(new SignalCallback(this, (byte) 1));
    }

    /**
     * The view model is released last, after both callbacks registered with it are disconnected
     * and the event listener is removed.
     */
    public final void destroy() {
        nb0.m(this.scope, null);
        this.loginChangedCallback.Disconnect();
        this.licenseChangedCallback.Disconnect();
        this.eventHub.unregisterEventListener(this.purchaseCompletedListener);
        this.viewModel.release();
    }

    /**
     * Re-reads both flags from the native view model; if either differs from the cached value, the
     * cache is updated before each listener that is set is notified.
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

    /* Checks whether the billing client is ready and supports the queried feature, logging the outcome. */
    public final boolean isBillingSupported() {
        // When this static flag is false, no client is consulted and the result is false.
        boolean available = PlayServicesHelper.isAvailable;
        if (available) {
            e49 failureEvent = null;
            g49 successEvent = null;
            BillingHolder billingHolder = this.holder;
            j70 client = billingHolder != null ? (j70) billingHolder.client : null;
            if (client != null) {
                n70 result;
                // A result code of 0 means supported; any other code is reported to the client and
                // makes this method return false.
                if (!client.B(d67.a_2)) {
                    result = g19.h;
                    if (result.a != 0) {
                        client.r(2, 5, result);
                    } else {
                        try {
                            int logMarker = d19.a;
                            client.w(d19.c(5, k49.BROADCAST_ACTION_UNSPECIFIED));
                        } catch (Throwable th) {
                            qz8.i("BillingClient", "Unable to log.", th);
                        }
                    }
                } else {
                    n70 okResult = g19.a;
                    if (client.k) {
                        result = g19.g;
                    } else {
                        result = g19.j;
                    }
                    if (result.a != 0) {
                        int logMarker = d19.a;
                        try {
                            d49 eventBuilder = e49.r();
                            h49 resultBuilder = i49.p();
                            resultBuilder.d(result.a);
                            String debugMessage = result.c;
                            resultBuilder.b();
                            i49.r((i49) resultBuilder.n, debugMessage);
                            resultBuilder.c(9);
                            eventBuilder.c(resultBuilder);
                            eventBuilder.f(5);
                            s29 detailsBuilder = t49.o();
                            detailsBuilder.b();
                            t49.p((t49) detailsBuilder.n, 2);
                            t49 details = (t49) detailsBuilder.a();
                            eventBuilder.b();
                            e49.w((e49) eventBuilder.n, details);
                            failureEvent = (e49) eventBuilder.a();
                        } catch (Exception exception) {
                            qz8.i("BillingLogger", "Unable to create logging payload", exception);
                        }
                        client.v(failureEvent);
                    } else {
                        int logMarker = d19.a;
                        try {
                            s29 eventBuilder = g49.p();
                            eventBuilder.b();
                            g49.o((g49) eventBuilder.n, 5);
                            s29 detailsBuilder = t49.o();
                            detailsBuilder.b();
                            t49.p((t49) detailsBuilder.n, 2);
                            t49 details = (t49) detailsBuilder.a();
                            eventBuilder.b();
                            g49.s((g49) eventBuilder.n, details);
                            successEvent = (g49) eventBuilder.a();
                        } catch (Exception exception) {
                            // As above, successEvent stays null when building fails and is passed
                            // on as null.
                            qz8.i("BillingLogger", "Unable to create logging payload", exception);
                        }
                        client.w(successEvent);
                    }
                }
                // Only a zero code returns true; a null holder, a null client or a false
                // availability flag all fall through to false.
                if (result.a == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The callback is stored before the client check so that it is kept even when no client
     * exists; in that case it gets false once and nothing is registered.
     */
    public final void subscribe(Function1<? super Boolean, kotlin.Unit> function1) {
        this.loginCallback = function1;
        BillingHolder billingHolder = this.holder;
        if ((billingHolder != null ? (j70) billingHolder.client : null) == null) {
            function1.invoke(Boolean.FALSE);
            return;
        }
        IInAppPurchaseViewModel iInAppPurchaseViewModel = this.viewModel;
        // Caching both flags before the first report gives onAccountStateChanged a baseline, so
        // the initial state is not reported twice.
        this.isLoggedIn = IInAppPurchaseViewModelSWIGJNI.IInAppPurchaseViewModel_IsAccountLoggedIn(iInAppPurchaseViewModel.nativePtr, iInAppPurchaseViewModel);
        this.needsLicense = IInAppPurchaseViewModelSWIGJNI.IInAppPurchaseViewModel_DoesAccountNeedALicense(iInAppPurchaseViewModel.nativePtr, iInAppPurchaseViewModel);
        notifyLoginCallback();
        // A failed registration is only logged; subscribing continues with the native callbacks.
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
     * LicenseChangeCallback handed to client.d, not to the caller.
     */
    public final void notifyAvailability() {
        if (!isBillingSupported()) {
            SettingsToggleHandler settingsToggleHandler = this.availabilityCallback;
            if (settingsToggleHandler != null) {
                settingsToggleHandler.invoke(AvailabilityState.UNAVAILABLE);
                return;
            }
            return;
        }
        BillingHolder billingHolder = this.holder;
        // The client is read again here; if it is now null, nothing is reported.
        j70 client = billingHolder != null ? (j70) billingHolder.client : null;
        if (client != null) {
            client.d((z36) this.productDetailsLazy.getValue(), new LicenseChangeCallback(this, (byte) 0));
        }
    }

    /**
     * Same flow as notifyAvailability, but it reports to loginCallback and uses callback tag 1.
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
        j70 client = billingHolder != null ? (j70) billingHolder.client : null;
        if (client != null) {
            client.d((z36) this.productDetailsLazy.getValue(), new LicenseChangeCallback(this, (byte) 1));
        }
    }
}
