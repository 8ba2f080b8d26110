/*
 * A view model that publishes two state flows, an availability state and a set of feature flags.
 * The constructor seeds the flags from SharedPreferences, user Settings, the lock manager and the
 * logout view model. It then starts preference observation and wires the in-app purchase provider,
 * whose callback is installed before any availability is reported. The preference listener keeps
 * the lock fields of the flags current. onCleared undoes the native registrations and the listener
 * added here.
 */
package app.core;

import android.content.SharedPreferences;

import com.ixnevan.remotecontrollib.manager.LockManager;
import com.ixnevan.remotecontrollib.swig.IBiometricsStatisticsViewModel;
import com.ixnevan.remotecontrollib.swig.IInAppPurchaseViewModel;
import com.ixnevan.remotecontrollib.swig.IInAppPurchaseViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.LicenseViewModel;
import com.ixnevan.remotecontrollib.swig.LogoutViewModel;
import com.ixnevan.remotecontrollib.swig.LogoutViewModelSWIGJNI;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import app.core.a80;
import app.core.j70;
import app.core.ne7;
import app.core.ru;
import app.core.sk5;
import app.core.vk5;

public final class SessionFeatureController extends ViewModelBase {

  public final InAppPurchaseStateProvider inAppPurchaseFeatureStateProvider;
  public final SharedPreferences preferences;
  public final ComputerConnector featureAvailability;
  public final Settings settings;
  public final IBiometricsStatisticsViewModel biometricsStatisticsViewModel;
  public final LicenseViewModel licenseViewModel;
  public final LockManager lockManager;
  public final LogoutViewModel logoutViewModel;

  public final ne7 availabilityStateFlow;
  public final kotlinx.coroutines.flow.StateFlow availabilityState;

  public final ne7 featureFlagsState;

  public final PreferenceChangeListener preferenceListener;
  public final kotlinx.coroutines.flow.StateFlow featureFlags;
  public final sk5 lockEvents;
  public final vk5 checkWaitingForResultAndSet;
  public final DerivedStateImpl coroutineScope;

  public SessionFeatureController(final LogoutViewModel logoutViewModel, LicenseViewModel licenseViewModel, SharedPreferences preferences, Settings settings, LockManager lockManager, IBiometricsStatisticsViewModel biometricsStatisticsViewModel, InAppPurchaseStateProvider inAppPurchaseStateProvider, ComputerConnector computerConnector) {
    super();
    // Only preferences, settings and lockManager are rejected when null. The logout and license
    // view models may be null and are checked before use.
    if (preferences == null) {
      throw null;
    }
    if (settings == null) {
      throw null;
    }
    if (lockManager == null) {
      throw null;
    }
    this.logoutViewModel = logoutViewModel;
    this.licenseViewModel = licenseViewModel;
    this.preferences = preferences;
    this.settings = settings;
    this.lockManager = lockManager;
    this.biometricsStatisticsViewModel = biometricsStatisticsViewModel;
    this.inAppPurchaseFeatureStateProvider = inAppPurchaseStateProvider;
    this.featureAvailability = computerConnector;

    // Availability starts as UNAVAILABLE until the purchase provider reports otherwise. Outside
    // code sees only the read-only view built on the next line.
    availabilityStateFlow = CallableHelpers.createMutableStateFlow(AvailabilityState.UNAVAILABLE);
    availabilityState = CollectionUtils4.asStateFlow(availabilityStateFlow);

    RemoteControlApplication application = (RemoteControlApplication) lockManager.getApplication();
    // The timeout comes from the lock manager's own preferences, not from the preferences passed
    // in. It is stored as a string, and a null result becomes "0".
    String lockTimeout = lockManager.getPreferences().getString("lock_timeout_value", "0");
    // Logout is treated as enabled only when the view model exists and its native IsEnabled call
    // returns true, so a null view model yields false.
    featureFlagsState = CallableHelpers.createMutableStateFlow(
        new FeatureFlags(
            logoutViewModel != null && LogoutViewModelSWIGJNI.LogoutViewModel_IsEnabled(logoutViewModel.swigCPtr, logoutViewModel),
            Settings.getBooleanSetting(EndpointKind.USER, SettingKey.P_REMOTE_REMOTECURSOR),
            preferences.getBoolean("REMEMBER_HISTORY_PASSWORD", false),
            preferences.getBoolean("useUDP", true),
            Settings.getBooleanSetting(EndpointKind.USER, SettingKey.P_REMOTE_REMOVEWALLPAPER),
            Settings.getBooleanSetting(EndpointKind.USER, SettingKey.P_REMOTEAUDIO_RECEIVE_ENABLED),
            preferences.getBoolean("lock_enabled", false),
            "",
            preferences.getBoolean("VERBOSE_LOGGING", false),
            !lockManager.isDeviceSecured(),
            !(new ru(new a80(application)).g() == 12),
            lockTimeout == null ? "0" : lockTimeout,
            preferences.getBoolean("KEY_FORCE_NATIVE_SESSION_RC", false),
            preferences.getBoolean("KEY_FORCE_NATIVE_SESSION_FT", false),
            preferences.getBoolean("KEY_ENABLE_RC_REDESIGNED_DEVICE_TAB", true),
            preferences.getBoolean("KEY_ENABLE_RC_REDESIGNED_CHAT_TAB", false)
        )
    );

    // The listener must exist before observePreferences registers it and before onCleared
    // unregisters it.
    preferenceListener = new PreferenceChangeListener(this, (byte) 2);
    featureFlags = CollectionUtils4.asStateFlow(featureFlagsState);
    lockEvents = new sk5(0);
    checkWaitingForResultAndSet = CommonUtils.createMutableState(Boolean.FALSE);
    coroutineScope = DerivedStateFactory.create(new DispatchCallable(this, (byte) 21));
    // This must run after featureFlagsState and preferenceListener are assigned, because both are
    // read immediately.
    observePreferences();

    // The callback is assigned first, because both branches below lead to a call to it.
    inAppPurchaseStateProvider.availabilityCallback = new SettingsToggleHandler(this, (byte) 7);

    BillingHolder billingHolder = inAppPurchaseStateProvider.billingHolder;
    // Without a billing client, availability is reported as UNAVAILABLE at once, and no native
    // listeners are registered.
    if ((billingHolder != null ? (j70) billingHolder.client : null) == null) {
      inAppPurchaseStateProvider.availabilityCallback.invoke(AvailabilityState.UNAVAILABLE);
    } else {
      IInAppPurchaseViewModel viewModel = inAppPurchaseStateProvider.viewModel;
      // Login and license needs are cached on the provider before notifyAvailability, which
      // reports availability after these values are set.
      inAppPurchaseStateProvider.isLoggedIn = IInAppPurchaseViewModelSWIGJNI.IInAppPurchaseViewModel_IsAccountLoggedIn(viewModel.nativePtr, viewModel);
      inAppPurchaseStateProvider.needsLicense = IInAppPurchaseViewModelSWIGJNI.IInAppPurchaseViewModel_DoesAccountNeedALicense(viewModel.nativePtr, viewModel);
      inAppPurchaseStateProvider.notifyAvailability();
      // A failed registration is only logged. Construction continues, and purchase-completed
      // events will not reach the provider.
      if (!inAppPurchaseStateProvider.eventHub.registerListener(EventType.EVENT_IN_APP_PURCHASE_COMPLETED, inAppPurchaseStateProvider.purchaseCompletedListener)) {
        Logger3.error("InAppPurchaseFeatureStateProvider", "Could not register in-app purchase complete listener!");
      }
      VoidSignalCallback logoutCallback = inAppPurchaseStateProvider.loginChangedCallback;
      IInAppPurchaseViewModelSWIGJNI.IInAppPurchaseViewModel_RegisterForLoginChanges(viewModel.nativePtr, viewModel, VoidSignalCallback.getCPtr(logoutCallback), logoutCallback);
      VoidSignalCallback licenseCallback = inAppPurchaseStateProvider.licenseChangedCallback;
      IInAppPurchaseViewModelSWIGJNI.IInAppPurchaseViewModel_RegisterLicenseStateChanges(viewModel.nativePtr, viewModel, VoidSignalCallback.getCPtr(licenseCallback), licenseCallback);
    }
  }

  @Override
  public final void onCleared() {
    // Both view models are released only if present, matching the null tolerance of the
    // constructor.
    if (logoutViewModel != null) {
      logoutViewModel.release();
    }
    if (licenseViewModel != null) {
      licenseViewModel.release();
    }
    inAppPurchaseFeatureStateProvider.dispose();
    biometricsStatisticsViewModel.release();
    // Unregisters the same listener instance that observePreferences registered.
    preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);
  }

  public final void observePreferences() {
    PreferenceChangeListener listener = preferenceListener;
    SharedPreferences prefs = preferences;
    prefs.registerOnSharedPreferenceChangeListener(listener);
    // Atomically update only the lock settings of the current feature flags
    ne7 state;
    Object value;
    // Each pass rereads the current flags and builds a copy with lock_enabled and
    // lock_timeout_value from prefs. The loop repeats until state.l returns true, so the copy is
    // always based on the latest value.
    do {
      state = featureFlagsState;
    } while (!state.l(value = state.getValue(),
        FeatureFlags.copy((FeatureFlags) value, false, false, false, false, false, false, prefs.getBoolean("lock_enabled", false), false,
            false, prefs.getString("lock_timeout_value", "0"), false, false, false, false, 63423)));
  }
}
