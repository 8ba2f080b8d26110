/*
 * Builds a new object on each invoke, picking its type by the kind byte and taking dependencies
 * from the shared holder. Native-backed cases ask a SWIG factory for a pointer and wrap a non-zero
 * one in a Java proxy marked as owner of the native object. Most of these cases then call getClass
 * on the proxy, which throws NullPointerException when the pointer was zero. The local result
 * briefly holds such a proxy before it is replaced by the object returned. Case 15 works from the
 * live session held by the connection state.
 */
package app.core;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;
import com.ixnevan.remotecontrollib.manager.LockManager;
import com.ixnevan.remotecontrollib.swig.AccountViewModelFactorySWIGJNI;
import com.ixnevan.remotecontrollib.swig.BiometricsStatisticsViewModelFactorySWIGJNI;
import com.ixnevan.remotecontrollib.swig.ConnectFragmentViewModelFactorySWIGJNI;
import com.ixnevan.remotecontrollib.swig.ConnectInterfaceViewModelFactorySWIGJNI;
import com.ixnevan.remotecontrollib.swig.IBannerViewModel;
import com.ixnevan.remotecontrollib.swig.IBiometricsStatisticsViewModel;
import com.ixnevan.remotecontrollib.swig.IConnectFragmentViewModel;
import com.ixnevan.remotecontrollib.swig.IConnectInterfaceViewModel;
import com.ixnevan.remotecontrollib.swig.IInAppPurchaseViewModel;
import com.ixnevan.remotecontrollib.swig.ILoginStateAwareContainerViewModel;
import com.ixnevan.remotecontrollib.swig.INavigationViewModel;
import com.ixnevan.remotecontrollib.swig.INearbyDevicesViewModel;
import com.ixnevan.remotecontrollib.swig.IPredefinedShortcutsViewModel;
import com.ixnevan.remotecontrollib.swig.IRemoteControlLoginViewModel;
import com.ixnevan.remotecontrollib.swig.IRemoteScreenKeyboardViewModel;
import com.ixnevan.remotecontrollib.swig.IRemoteScreenKeyboardViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.LicenseViewModel;
import com.ixnevan.remotecontrollib.swig.LogoutViewModel;
import com.ixnevan.remotecontrollib.swig.NSDDiscoveryWrapper;
import com.ixnevan.remotecontrollib.swig.NavigationViewModelFactorySWIGJNI;
import com.ixnevan.remotecontrollib.swig.NearbyDevicesViewModelFactorySWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IManagedDeviceV2FactoryContainer;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PLManagerGroupsListV2ViewModel;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.settings.Settings;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactory7 implements Function0 {
   public final ViewModelFactoryHolder holder;
   /**
    * Values 0 to 18 have their own cases. Any other value builds the login view model in the
    * default branch.
    */
   public final byte kind;

   public ViewModelFactory7(ViewModelFactoryHolder holder, byte kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      PLManagerGroupsListV2ViewModel groupsModel = null;
      INearbyDevicesViewModel nearbyModel = null;
      IBiometricsStatisticsViewModel biometricsModel = null;
      INavigationViewModel navigationModel = null;
      IConnectInterfaceViewModel connectInterfaceModel = null;
      ILoginStateAwareContainerViewModel containerModel = null;
      SessionInputSender inputSender = null;
      Object result = null;
      ViewModelFactoryHolder holder = this.holder;
      switch (kind) {
         case 0:
            result = new RemoteConnector(
               holder.partnerListDependency,
               holder.connectionState,
               holder.application
            );
            break;
         case 1:
            result = new SettingsIdObserver(holder.settings);
            break;
         case 2:
            LockManager lockManager = holder.lockManager;
            // The locator must return a logout model; getClass throws on null.
            LogoutViewModel logoutModel = ViewModelLocator.getLogoutViewModel();
            logoutModel.getClass();
            result = new LockViewModel(
               lockManager, logoutModel, holder.connectionState, holder.wakeupReceiver
            );
            break;
         case 3:
            ComputerConnector resolutionConnector = holder.connectionState;
            EventHub resolutionHub = holder.eventHub;
            Resources resolutionResources = holder.application.getResources();
            resolutionResources.getClass();
            result = new ChangeResolutionPreferenceViewModel(resolutionConnector, resolutionHub, resolutionResources);
            break;
         case 4:
            HistoryCallbacks partnerList = holder.partnerListDependency;
            // Uses the RemoteConnector held by the holder's factory instead of creating a new one.
            // The cast fails if that value has another type.
            RemoteConnector connector = (RemoteConnector)holder.computerViewModelFactory.getValue();
            result = new ConnectionCoordinator(partnerList, connector);
            break;
         case 5:
            ComputerConnector stateConnector = holder.connectionState;
            result = new ConnectorStateViewModel(stateConnector);
            break;
         case 6:
            // This assumes that connectionState is a SessionManager; any other connector makes the
            // cast throw ClassCastException.
            RemoteSessionBase refreshSession = ((SessionManager)holder.connectionState).transport;
            result = new PeriodicRefreshViewModel(refreshSession);
            break;
         case 7:
            // A zero pointer leaves result null, so getClass below throws. This case therefore
            // needs a native model.
            long connectInterfacePtr = ConnectInterfaceViewModelFactorySWIGJNI.ConnectInterfaceViewModelFactory_GetConnectInterfaceViewModel();
            if (connectInterfacePtr != 0L) {
               connectInterfaceModel = new IConnectInterfaceViewModel();
               result = connectInterfaceModel;
               // Under SWIG, swigCMemOwn set to true means that this proxy is responsible for
               // releasing the native object.
               connectInterfaceModel.swigCMemOwn = true;
               connectInterfaceModel.nativePtr = connectInterfacePtr;
            }

            result.getClass();
            ComputerConnector connectConnector = holder.connectionState;
            AppContextHolder contextHolder = new AppContextHolder(holder.application);
            LoginRequest loginRequest = holder.loggerSink;
            result = new RemoteConnectViewModel(connectInterfaceModel, connectConnector, contextHolder, loginRequest);
            break;
         case 8:
            Resources sessionResources = holder.application.getResources();
            sessionResources.getClass();
            EventHub sessionHub = holder.eventHub;
            MemoryUseManager reporter = holder.crashReporter;
            ComputerConnector sessionConnector = holder.connectionState;
            result = new SessionSettingsViewModel(sessionResources, sessionHub, reporter, sessionConnector);
            break;
         case 9:
            Object navigationDefaults = NavigationViewModel.defaults;
            Application navigationApplication = holder.application;
            SharedPreferences navigationPreferences = holder.preferences;
            ComputerAlertsController alertsController = holder.resourceSource;
            long navigationPtr = NavigationViewModelFactorySWIGJNI.NavigationViewModelFactory_GetNavigationViewModel();
            // Unlike cases 7, 11 and 14, a zero pointer is not rejected here: NavigationViewModel
            // receives null.
            if (navigationPtr != 0L) {
               navigationModel = new INavigationViewModel();
               result = navigationModel;
               navigationModel.swigCMemOwn = true;
               navigationModel.swigCPtr = navigationPtr;
            }

            result = new NavigationViewModel(navigationApplication, navigationPreferences, alertsController, navigationModel);
            break;
         case 10:
            long fragmentPtr = ConnectFragmentViewModelFactorySWIGJNI.ConnectFragmentViewModelFactory_GetConnectFragmentViewModel();
            IConnectFragmentViewModel fragmentModel;
            // The fragment model may be null, but the banner and container models below must
            // exist, or their getClass calls throw.
            if (fragmentPtr == 0L) {
               fragmentModel = null;
            } else {
               fragmentModel = new IConnectFragmentViewModel();
               fragmentModel.swigCMemOwn = true;
               fragmentModel.nativePtr = fragmentPtr;
            }

            long bannerPtr = AccountViewModelFactorySWIGJNI.AccountViewModelFactory_GetBannerViewModel();
            IBannerViewModel bannerModel;
            if (bannerPtr == 0L) {
               bannerModel = null;
            } else {
               bannerModel = new IBannerViewModel();
               bannerModel.swigCMemOwn = true;
               bannerModel.nativePtr = bannerPtr;
            }

            bannerModel.getClass();
            // The default case calls the same native getter, so each of the two cases gets its own
            // container proxy.
            long fragmentContainerPtr = AccountViewModelFactorySWIGJNI.AccountViewModelFactory_GetPLFragmentContainerLoginViewModel();
            if (fragmentContainerPtr != 0L) {
               containerModel = new ILoginStateAwareContainerViewModel(fragmentContainerPtr);
               result = containerModel;
            }

            containerModel.getClass();
            LicenseViewModel licenseModel = ViewModelLocator.getLicenseViewModel();
            licenseModel.getClass();
            BillingHolder billing = BillingHolder.instance;
            IInAppPurchaseViewModel purchaseModel = ViewModelLocator.getInAppPurchaseViewModel();
            purchaseModel.getClass();
            EventHub hub = EventHub.provider.getInstance();
            // The purchase state is built from the billing singleton, the located purchase model
            // and the global EventHub.
            InAppPurchaseStateProvider purchaseState = new InAppPurchaseStateProvider(billing, purchaseModel, hub);
            SharedPreferences connectPreferences = holder.preferences;
            ConnectionCoordinator coordinator = holder.getWakeupViewModel();
            result = new ConnectViewModel(fragmentModel, bannerModel, containerModel, licenseModel, purchaseState, connectPreferences, coordinator);
            break;
         case 11:
            SharedPreferences biometricsPreferences = holder.preferences;
            // The biometrics model is required, checked through the getClass call on result below.
            long biometricsPtr = BiometricsStatisticsViewModelFactorySWIGJNI.BiometricsStatisticsViewModelFactory_GetBiometricsStatisticsViewModel();
            if (biometricsPtr != 0L) {
               biometricsModel = new IBiometricsStatisticsViewModel();
               result = biometricsModel;
               biometricsModel.swigCMemOwn = true;
               biometricsModel.nativePtr = biometricsPtr;
            }

            result.getClass();
            result = new BiometricsStatsViewModel(biometricsPreferences, biometricsModel);
            break;
         case 12:
            // The resources are fetched only to check that they are non-null. DefaultViewModel
            // takes no arguments.
            holder.application.getResources().getClass();
            result = new DefaultViewModel();
            break;
         case 13:
            ComputerConnector wallpaperConnector = holder.connectionState;
            Settings wallpaperSettings = holder.settings;
            result = new RemoveWallpaperPreferenceViewModel(wallpaperConnector, wallpaperSettings);
            break;
         case 14:
            // The nearby-devices model is required; a zero pointer makes getClass below throw.
            long nearbyPtr = NearbyDevicesViewModelFactorySWIGJNI.NearbyDevicesViewModelFactory_GetNearbyDevicesViewModel();
            if (nearbyPtr != 0L) {
               nearbyModel = new INearbyDevicesViewModel();
               result = nearbyModel;
               nearbyModel.swigCMemOwn = true;
               nearbyModel.swigCPtr = nearbyPtr;
            }

            result.getClass();
            // A new BleScannerHost is created each time this case runs.
            BleScannerHost scannerHost = new BleScannerHost(holder.application);
            NSDDiscoveryWrapper discoveryWrapper = holder.discoveryWrapper;
            Modifier3 accessories = holder.accessories;
            result = new NearbyDevicesController(nearbyModel, scannerHost, discoveryWrapper, accessories);
            break;
         case 15:
            RemoteSessionBase session = ((SessionManager)holder.connectionState).transport;
            ShortcutType osType;
            // Non-Host sessions need a session with supported features. Without one, the
            // illegal-state report is made, and if it returns, invoke returns result, which is
            // still null here.
            if (!(session instanceof Host)) {
               if (session == null) {
                  IllegalStateReporter.throwIllegalState("No proper session");
                  return result;
               }

               SessionFeatures features = session.getFeatures();
               if (features == null || !features.supported) {
                  IllegalStateReporter.throwIllegalState("No proper session");
                  return result;
               }

               IRemoteScreenKeyboardViewModel keyboardModel = ComposeUtils2.getRemoteScreenKeyboardViewModel(session.getSessionHandle());
               osType = keyboardModel.GetRemoteOperatingSystem();
               NativeLiveDataBool inputAllowed = NativeLiveDataBool.newInstance(
                  IRemoteScreenKeyboardViewModelSWIGJNI.IRemoteScreenKeyboardViewModel_IsInputAllowed(keyboardModel.swigCPtr, keyboardModel), false
               );
               // The input sender is set only when the native IsInputAllowed reports TRUE; the
               // wrapper starts at false. Otherwise the shortcuts model gets a null sender.
               if (ObjectUtils.areEqual(inputAllowed.getValue(), Boolean.TRUE)) {
                  SessionHolder sessionHolder = new SessionHolder(keyboardModel, (byte)26);
                  inputSender = new SessionInputSender(sessionHolder);
                  result = inputSender;
               }
            } else {
               int osCode = ((SessionController)(HostEndpoint)session).messageRouter.osCode;
               // Worked case: osCode 4100 lies in [4096, 8192) and maps to OSX. Only 32768 exactly
               // maps to Linux, and anything else is Unknown.
               if (4096 <= osCode && osCode < 8192) {
                  osType = ShortcutType.OSVersion_OSX;
               } else if (osCode == 32768) {
                  osType = ShortcutType.OSVersion_Linux;
               } else {
                  osType = ShortcutType.Unknown;
               }

               RemoteControlSession screenModule = ((HostSession)(Host)session).screenModule;
               // Without a screen module, the sender stays null.
               if (screenModule != null) {
                  inputSender = screenModule.inputSender;
                  result = inputSender;
               }
            }

            IPredefinedShortcutsViewModel shortcutsModel = SessionUiHelpers.getPredefinedShortcutsViewModel();
            shortcutsModel.getClass();
            result = new PredefinedShortcutsListModel(osType, inputSender, shortcutsModel);
            break;
         case 16:
            IManagedDeviceV2FactoryContainer container = holder.managedDeviceContainer;
            // With no container, CompanyAdminViewModel receives null.
            if (container != null) {
               groupsModel = container.getGroupsListV2ViewModel();
               result = groupsModel;
            }

            result = new CompanyAdminViewModel(groupsModel);
            break;
         case 17:
            SharedPreferences storePreferences = holder.preferences;
            result = new PreferencesStore(storePreferences);
            break;
         case 18:
            ComputerConnector errorConnector = holder.connectionState;
            result = new ErrorState(errorConnector);
            break;
         default:
            long loginPtr = AccountViewModelFactorySWIGJNI.AccountViewModelFactory_GetLoginViewModel();
            IRemoteControlLoginViewModel loginModel;
            if (loginPtr == 0L) {
               loginModel = null;
            } else {
               loginModel = new IRemoteControlLoginViewModel();
               loginModel.swigCMemOwn = true;
               loginModel.swigCPtr = loginPtr;
            }

            // The login model and its container are both required, checked by the getClass calls
            // on them.
            loginModel.getClass();
            long loginContainerPtr = AccountViewModelFactorySWIGJNI.AccountViewModelFactory_GetPLFragmentContainerLoginViewModel();
            if (loginContainerPtr != 0L) {
               containerModel = new ILoginStateAwareContainerViewModel(loginContainerPtr);
               result = containerModel;
            }

            result.getClass();
            Settings loginSettings = holder.settings;
            result = new RemoteLoginViewModel(loginModel, containerModel, loginSettings);
      }

      return result;
   }
}
