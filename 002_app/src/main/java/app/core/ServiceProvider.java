/*
 * Supplies one value on demand, with kind, fixed at construction, choosing what. The values are
 * view models built from native bindings, random numbers and UUIDs, a Choreographer-based clock
 * context, or the default base path of an API client. Some kinds instead report a missing
 * composition local by name. View-model kinds require AppComponents.factoryHolder to be set. Kinds
 * 17 to 19 only return the marker.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.ixnevan.apidefinitions.wakeonlan.infrastructure.ApiClient;
import com.ixnevan.remotecontrollib.swig.AccountViewModelLocatorSWIGJNI;
import com.ixnevan.remotecontrollib.swig.DeleteAccountViewModel;
import com.ixnevan.remotecontrollib.swig.DeleteAccountViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.LicenseViewModel;
import com.ixnevan.remotecontrollib.swig.LogoutViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IManagedDeviceV2FactoryContainer;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PLManagerDevicesV2ViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PLManagerGroupsListV2ViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.ITrustedDevicePreferenceViewModelNative;
import com.ixnevan.remotecontrolviewmodellib.swig.TrustedDeviceViewModelFactorySWIGJNI;

import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class ServiceProvider implements Function0 {
    public final byte kind;

    public ServiceProvider(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        SentinelMarker marker = SentinelMarker.INSTANCE;
        PLManagerGroupsListV2ViewModel groupsListViewModel = null;
        Object result = null;
        switch (kind) {
            case 0:
                // View-model kinds 0, 1, 4 and 6 proceed only when AppComponents.factoryHolder is
                // set. Otherwise the error helper is called with "Required value was null." and
                // result, still null, is returned if that helper returns.
                if (AppComponents.factoryHolder != null) {
                    LicenseViewModel licenseViewModel = MathUtils.getLicenseViewModel();
                    // requireNonNull makes a missing license view model throw NullPointerException
                    // before the wrapper is built.
                    result = new LicenseViewModelWrapper(Objects.requireNonNull(licenseViewModel));
                } else {
                    ErrorThrower2.throwIllegalArgument("Required value was null.");
                }
                return result;
            case 1: {
                ViewModelFactoryHolder holder = AppComponents.factoryHolder;
                if (holder != null) {
                    // The container may be null; then the devices and groups view models passed
                    // below are both null.
                    IManagedDeviceV2FactoryContainer factoryContainer = holder.managedDeviceContainer;
                    LicenseViewModel licenseViewModel = MathUtils.getLicenseViewModel();
                    // Each getClass call on a freshly fetched view model is a null check: a null
                    // one throws NullPointerException, and no settings model is built.
                    licenseViewModel.getClass();
                    long nativeHandle = TrustedDeviceViewModelFactorySWIGJNI.TrustedDeviceViewModelFactory_GetTrustedDevicePreferenceViewModel();
                    ITrustedDevicePreferenceViewModelNative trustedDevicePreference;
                    // A native handle of 0 means there is no object, and the getClass check below
                    // turns that into NullPointerException. A nonzero handle is wrapped, and
                    // ownsNative marks the wrapper as owning that pointer.
                    if (nativeHandle == 0) {
                        trustedDevicePreference = null;
                    } else {
                        trustedDevicePreference = new ITrustedDevicePreferenceViewModelNative();
                        trustedDevicePreference.ownsNative = true;
                        trustedDevicePreference.nativePointer = nativeHandle;
                    }
                    trustedDevicePreference.getClass();
                    LogoutViewModel logoutViewModel = MathUtils.getLogoutViewModel();
                    logoutViewModel.getClass();
                    long deleteHandle = AccountViewModelLocatorSWIGJNI.AccountViewModelLocator_GetDeleteAccountViewModel();
                    DeleteAccountViewModel deleteAccountViewModel;
                    // Same zero-handle rule as for the trusted device preference: 0 leads to null
                    // and then to the NullPointerException below.
                    if (deleteHandle == 0) {
                        deleteAccountViewModel = null;
                    } else {
                        // The object is constructed with the upcast pointer, while derivedNativePtr
                        // keeps the original handle; swigCMemOwn gives it ownership of the native
                        // memory.
                        long upcastHandle = DeleteAccountViewModelSWIGJNI.DeleteAccountViewModel_SWIGSmartPtrUpcast(deleteHandle);
                        deleteAccountViewModel = new DeleteAccountViewModel(upcastHandle);
                        deleteAccountViewModel.swigCMemOwn = true;
                        deleteAccountViewModel.derivedNativePtr = deleteHandle;
                    }
                    deleteAccountViewModel.getClass();
                    PLManagerDevicesV2ViewModel devicesV2ViewModel = factoryContainer != null ? factoryContainer.getDevicesV2ViewModel() : null;
                    if (factoryContainer != null) {
                        groupsListViewModel = factoryContainer.getGroupsListV2ViewModel();
                        result = groupsListViewModel;
                    }
                    // The six parts go in constructor order: license, trusted device preference,
                    // logout, delete account, devices, groups. The last two are null when there is
                    // no container.
                    result = new MainSettingsViewModel(licenseViewModel, trustedDevicePreference, logoutViewModel, deleteAccountViewModel, devicesV2ViewModel, groupsListViewModel);
                } else {
                    ErrorThrower2.throwIllegalArgument("Required value was null.");
                }
                return result;
            }
            case 2:
                RandomSource random = RandomProvider.source;
                // nextInt(2147418112) yields 0 to 2147418111, and adding 65536 gives 65536 to
                // 2147483647. That upper bound is Integer.MAX_VALUE, so the sum cannot overflow,
                // and values below 65536 never occur.
                return RandomProvider.source.getRandom().nextInt(2147418112) + 65536;
            case 3:
                // Kind 3 returns the UUID as a String, while kinds 13 and 15 return the UUID
                // object itself.
                return UUID.randomUUID().toString();
            case 4:
                if (AppComponents.factoryHolder != null) {
                    result = new ContactInvitationViewModel(0);
                } else {
                    ErrorThrower2.throwIllegalArgument("Required value was null.");
                }
                return result;
            case 5:
                return CommonUtils.forGroup(FieldGroup.INPUT_FIELDS);
            case 6:
                if (AppComponents.factoryHolder != null) {
                    result = new AddRemoteDeviceViewModel(0);
                } else {
                    ErrorThrower2.throwIllegalArgument("Required value was null.");
                }
                return result;
            case 7:
                TextStyleSet typography = ThemeDefaults.textStyles;
                return EmptyValue.INSTANCE;
            case 8:
                // Kinds 8 to 12 each report a missing local by its name. The throw null after each
                // call raises NullPointerException if the helper returns, so these kinds never
                // yield a value.
                CompositionLocals.failMissingLocal("LocalConfiguration");
                throw null;
            case 9:
                CompositionLocals.failMissingLocal("LocalContext");
                throw null;
            case 10:
                CompositionLocals.failMissingLocal("LocalImageVectorCache");
                throw null;
            case 11:
                CompositionLocals.failMissingLocal("LocalResourceIdCache");
                throw null;
            case 12:
                CompositionLocals.failMissingLocal("LocalView");
                throw null;
            case 13:
                return UUID.randomUUID();
            case 14:
                // The same fixed tag string is returned on every call.
                return "DEFAULT_TEST_TAG";
            case 15:
                return UUID.randomUUID();
            case 16: {
                Object holder = LocalsHolder.companion;
                Choreographer instance;
                // The Choreographer has to be obtained on the main thread.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    instance = Choreographer.getInstance();
                } else {
                    TaskDispatcher dispatcher = CoroutineDispatchers2.defaultDispatcher;
                    // Off the main thread, the caller blocks in runBlocking until the suspend
                    // block has run on Dispatchers2.main and handed back the Choreographer.
                    instance = (Choreographer) BlockingCalls.runBlocking(Dispatchers2.main, new SuspendBlock(2, null, (byte) 2));
                }
                // The handler is built for the main looper, whatever thread calls this.
                Handler handler = CollectionUtils4.newHandler(Looper.getMainLooper());
                LocalsHolder localsHolder = new LocalsHolder(instance, handler);
                // The returned value combines the new holder with its own clock field.
                return CoroutineUtils.combine(localsHolder, localsHolder.clock);
            }
            case 17:
            case 18:
            case 19:
                // These three kinds do no work and just return the shared marker.
                return marker;
            case 20:
                // Kinds 20 to 28 each return the default base path read by a different API client
                // package.
                return ApiClient.readDefaultBasePath();
            case 21:
                return com.ixnevan.apidefinitions.recentconnections.infrastructure.ApiClient.loadDefaultBasePath();
            case 22:
                return com.ixnevan.apidefinitions.remotecontrol.infrastructure.ApiClient.readDefaultBasePath();
            case 23:
                return com.ixnevan.apidefinitions.rolloutconfigurations.infrastructure.ApiClient.readDefaultBasePath();
            case 24:
                return com.ixnevan.apidefinitions.supportsessions.infrastructure.ApiClient.readDefaultBasePath();
            case 25:
                return com.ixnevan.apidefinitions.contacts.infrastructure.ApiClient.readDefaultBasePath();
            case 26:
                return com.ixnevan.apidefinitions.custommodules.infrastructure.ApiClient.readDefaultBasePath();
            case 27:
                return com.ixnevan.apidefinitions.chat.infrastructure.ApiClient.readDefaultBasePath();
            case 28:
                return com.ixnevan.apidefinitions.legacydevices.infrastructure.ApiClient.readDefaultBasePath();
            // The default branch covers every other byte value, so any kind above 28, and any
            // negative kind, lands here.
            default:
                return com.ixnevan.apidefinitions.manageddevices.infrastructure.ApiClient.readDefaultBasePath();
        }
    }
}
