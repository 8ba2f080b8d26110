/*
 * Builds one of two view-model objects on demand when invoked as a no-argument function. With kind
 * 0 it gathers the dependencies held by a ViewModelFactoryHolder, native view models fetched
 * through JNI, several static providers and the backend account, and constructs a
 * MainActivityViewModel. With any other kind it builds a lighter PurchaseStateHolder from the
 * in-app-purchase view model and the same billing and account pair. Both branches share a lazily
 * created process-wide BillingHolder. Several required results are checked by calling getClass(),
 * so invoke throws NullPointerException when one of them is missing.
 */
package app.core;

import android.content.SharedPreferences;

import com.ixnevan.remotecontrollib.swig.AccountIdentityValidationViewModelFactorySWIGJNI;
import com.ixnevan.remotecontrollib.swig.AccountViewModelBase;
import com.ixnevan.remotecontrollib.swig.AccountViewModelFactorySWIGJNI;
import com.ixnevan.remotecontrollib.swig.EmailValidationViewModelFactorySWIGJNI;
import com.ixnevan.remotecontrollib.swig.IAccountIdentityValidationViewModel;
import com.ixnevan.remotecontrollib.swig.ICommercialUseViewModel;
import com.ixnevan.remotecontrollib.swig.IEmailValidationViewModel;
import com.ixnevan.remotecontrollib.swig.IInAppPurchaseViewModel;
import com.ixnevan.remotecontrollib.swig.ILoginStateAwareContainerViewModel;
import com.ixnevan.remotecontrollib.swig.LicenseViewModel;
import com.ixnevan.commonviewmodel.swig.IPLSynchronizationStateViewModel;
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvaccount.IAccountAndroid;
import com.ixnevan.teamviewerlib.swig.tvbackendcontainer.BackendContainerAndroid;

import kotlin.jvm.functions.Function0;

public final class AppViewModelFactory implements Function0 {
    /**
     * Selects the branch in invoke: 0 builds the main activity model, and every other value builds
     * the purchase holder.
     */
    public final byte kind;
    /**
     * Source of the application, preferences, event hub and the other dependencies read in invoke;
     * it is only read here, never replaced.
     */
    public final ViewModelFactoryHolder factory;
    /**
     * Supplies the account through GetAccount() in both branches.
     */
    public final BackendContainerAndroid backendContainer;

    public AppViewModelFactory(ViewModelFactoryHolder factory, BackendContainerAndroid backendContainer, byte kind) {
        this.kind = kind;
        this.factory = factory;
        this.backendContainer = backendContainer;
    }

    @Override
    public final Object invoke() {
        BillingHolder billingHolder;
        switch (kind) {
            case 0:
                ViewModelFactoryHolder holder = factory;
                BackendContainerAndroid container = backendContainer;

                // Extract dependencies from ViewModelFactoryHolder
                RemoteControlApplication application = holder.application;
                ComputerAlertsController computerAlertsController = holder.resourceSource;
                SharedPreferences preferences = holder.preferences;
                ComputerConnector computerConnector = holder.connectionState;
                EventHub eventHub = holder.eventHub;
                ICommercialUseViewModel commercialUseViewModel = CommercialUseProvider.getViewModel();

                // Get account identity validation view model
                long accountIdentityPtr = AccountIdentityValidationViewModelFactorySWIGJNI.AccountIdentityValidationViewModelFactory_GetAccountIdentityValidationViewModel();
                // A zero pointer means there is no native view model, so the wrapper stays null
                // and is passed on as null, unlike the account and login models below.
                IAccountIdentityValidationViewModel accountIdentityHolder = null;
                if (accountIdentityPtr != 0L) {
                    accountIdentityHolder = new IAccountIdentityValidationViewModel();
                    // Setting swigCMemOwn marks this Java wrapper as the owner of the native
                    // object, following the SWIG convention that the owning wrapper releases it.
                    accountIdentityHolder.swigCMemOwn = true;
                    accountIdentityHolder.nativePtr = accountIdentityPtr;
                }

                // Get email validation view model
                long emailValidationPtr = EmailValidationViewModelFactorySWIGJNI.EmailValidationViewModelFactory_GetEmailValidationViewModel();
                // Same zero-pointer rule and same ownership flag as the identity model above.
                IEmailValidationViewModel emailValidationHolder = null;
                if (emailValidationPtr != 0L) {
                    emailValidationHolder = new IEmailValidationViewModel();
                    emailValidationHolder.swigCMemOwn = true;
                    emailValidationHolder.nativePtr = emailValidationPtr;
                }

                ViewFactory remoteCursorState = holder.remoteCursorHelper;
                ViewFactory viewFactory = UiHelpers.sharedHolder;
                // The shared view factory must have been set before the first invoke; otherwise
                // throwUninitialized reports it and invoke ends with an exception.
                if (viewFactory == null) {
                    ObjectUtils.throwUninitialized("viewFactory");
                    throw null;
                }

                IPLSynchronizationStateViewModel synchStateModel = UiUtils2.getSynchronizationState();
                long accountViewModelPtr = AccountViewModelFactorySWIGJNI.AccountViewModelFactory_GetAccountViewModel();
                AccountViewModelBase accountViewModel = null;
                if (accountViewModelPtr != 0L) {
                    accountViewModel = new AccountViewModelBase(accountViewModelPtr);
                }
                // getClass() acts as a null check: a zero pointer from the native factory leaves
                // accountViewModel null, and this call then throws NullPointerException.
                accountViewModel.getClass();

                long loginViewModelPtr = AccountViewModelFactorySWIGJNI.AccountViewModelFactory_GetPLFragmentContainerLoginViewModel();
                ILoginStateAwareContainerViewModel loginViewModel = null;
                if (loginViewModelPtr != 0L) {
                    loginViewModel = new ILoginStateAwareContainerViewModel(loginViewModelPtr);
                }
                // Same check for the login container model; the license and purchase models below
                // are checked the same way.
                loginViewModel.getClass();
                LicenseViewModel licenseViewModel = MathUtils.getLicenseViewModel();
                licenseViewModel.getClass();
                IInAppPurchaseViewModel inAppPurchaseViewModel = ComposeUtils6.getInAppPurchaseViewModel();
                inAppPurchaseViewModel.getClass();
                RemoteControlApplication billingApplication = holder.application;
                // Double-checked creation: the unlocked read serves the common case, and the
                // second read inside the class lock skips construction when another caller has
                // already set the instance.
                if (BillingHolder.instance != null) {
                    billingHolder = BillingHolder.instance;
                    billingHolder.getClass();
                } else {
                    synchronized (BillingHolder.class) {
                        if (BillingHolder.instance == null) {
                            BillingHolder.instance = new BillingHolder(billingApplication);
                        }

                        billingHolder = BillingHolder.instance;
                        billingHolder.getClass();
                    }
                }
                // The account is required; a null from GetAccount() ends in NullPointerException
                // here.
                IAccountAndroid account = container.GetAccount();
                account.getClass();
                // Billing and account travel together in one TaggedHolder, built the same way as
                // in the other branch, so both view models get the same pairing.
                return new MainActivityViewModel(application, computerAlertsController, preferences, computerConnector, eventHub, commercialUseViewModel, accountIdentityHolder, emailValidationHolder, remoteCursorState, viewFactory, synchStateModel, accountViewModel, loginViewModel, licenseViewModel, inAppPurchaseViewModel, new TaggedHolder(billingHolder, account, new TypeRelations((byte) 27)), new DisplayHelper((byte) 27));
            // Any kind other than 0 lands here and needs only the purchase model, the billing
            // holder and the account.
            default:
                ViewModelFactoryHolder source = factory;
                BackendContainerAndroid backend = backendContainer;
                IInAppPurchaseViewModel purchaseViewModel = ComposeUtils6.getInAppPurchaseViewModel();
                purchaseViewModel.getClass();
                RemoteControlApplication appForBilling = source.application;
                // Same lazily created BillingHolder as above, built from the holder's application
                // on first use.
                if (BillingHolder.instance != null) {
                    billingHolder = BillingHolder.instance;
                    billingHolder.getClass();
                } else {
                    synchronized (BillingHolder.class) {
                        if (BillingHolder.instance == null) {
                            BillingHolder.instance = new BillingHolder(appForBilling);
                        }

                        billingHolder = BillingHolder.instance;
                        billingHolder.getClass();
                    }
                }

                IAccountAndroid accountAndroid = backend.GetAccount();
                accountAndroid.getClass();
                return new PurchaseStateHolder(purchaseViewModel, new TaggedHolder(billingHolder, accountAndroid, new TypeRelations((byte) 27)));
        }
    }
}
