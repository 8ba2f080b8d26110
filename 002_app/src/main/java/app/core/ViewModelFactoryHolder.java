/*
 * Builds view models on demand from a fixed set of app services handed to the constructor. Most
 * native view models come from JNI factory calls that return a raw pointer, where 0 means nothing
 * was produced. A non-zero pointer is wrapped in a Java object marked as owner of the native
 * memory. Scoped view models go through a ViewModelFactory and a ViewModelProvider on the caller's
 * ViewModelStore, so the same store and key return the same instance and the factory runs only the
 * first time. The session preference getters pick their factory from the transport of
 * connectionState, which they cast to SessionManager.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.ixnevan.remotecontrollib.manager.LockManager;
import com.ixnevan.remotecontrollib.swig.NSDDiscoveryWrapper;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListComputerID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListContactID;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerDetailsViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ContactDetailsViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberId;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IManagedDeviceV2FactoryContainer;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PartnerlistViewModelLocatorSWIGJNI;
import com.ixnevan.remotecontrolviewlib.preferences.TVChangeResolutionPreference;
import com.ixnevan.remotecontrolviewlib.preferences.TVRemoteCursorPreference;
import com.ixnevan.remotecontrolviewlib.preferences.TVRemoveWallpaperPreference;
import com.ixnevan.remotecontrolviewlib.preferences.TVSessionQualityPreference;
import com.ixnevan.remotecontrolviewmodellib.swig.ConditionalAccessAuthViewModelFactorySWIGJNI;
import com.ixnevan.remotecontrolviewmodellib.swig.ConditionalAccessAuthenticationNotificationViewModelNative;
import com.ixnevan.remotecontrolviewmodellib.swig.DeviceAuthViewModelFactorySWIGJNI;
import com.ixnevan.remotecontrolviewmodellib.swig.IDeviceAuthenticationConnectionViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.ITrustedDeviceRequestViewModelNative;
import com.ixnevan.remotecontrolviewmodellib.swig.TrustedDeviceViewModelFactorySWIGJNI;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.settings.Settings;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Builds the view models for session settings, partner list entries and authentication prompts.
 * Most are scoped to a ViewModelStore through a ViewModelProvider.
 */
public final class ViewModelFactoryHolder implements ViewModelFactoryProvider {
    public final Application application;
    public final SharedPreferences preferences;
    /**
     * Built in the constructor from the application rather than passed in.
     */
    public final ComputerAlertsController resourceSource;
    public final NSDDiscoveryWrapper discoveryWrapper;
    public final ComputerConnector connectionState;
    public final NsdDiscovery accessories;
    public final Settings settings;
    /**
     * Wrapped in a Lazy, so the RemoteConnectorFactory initializer runs only on the first
     * getValue().
     */
    public final Lazy computerViewModelFactory;
    public final EventHub eventHub;
    public final TitleDialogFactory sessionManager;
    public final HistoryObserver wakeupReceiver;
    public final LockManager lockManager;
    public final MemoryUseManager crashReporter;
    public final LoginRequest loggerSink;
    public final RcLocalConstraints notificationBuilder;
    /**
     * Typed as Object; the constructor only checks that it is non-null.
     */
    public final Object remoteCursorHelper;
    public final HistoryCallbacks partnerListDependency;
    public final Lazy wakeupViewModelFactory;
    /**
     * Set once by the constructor. It may be null when the native call returned 0.
     */
    public final IManagedDeviceV2FactoryContainer managedDeviceContainer;

    public ViewModelFactoryHolder(
            final Application application,
            final SharedPreferences preferences,
            final Settings settings,
            final EventHub eventHub,
            final TitleDialogFactory sessionManager,
            final ComputerConnector connectionState,
            final ConnectionHistory wakeupReceiver,
            final ConnectionHistory partnerListDependency,
            final RcLocalConstraints notificationBuilder,
            final Object remoteCursorHelper,
            final MemoryUseManager crashReporter,
            final LockManager lockManager,
            final LoginRequest loggerSink,
            final TvClipboard clipboard,
            final NSDDiscoveryWrapper discoveryWrapper,
            final NsdDiscovery accessories) {
        // Every argument except application and connectionState is null-checked through
        // getClass(). A null argument throws NullPointerException before any field is set.
        preferences.getClass();
        settings.getClass();
        eventHub.getClass();
        sessionManager.getClass();
        wakeupReceiver.getClass();
        partnerListDependency.getClass();
        notificationBuilder.getClass();
        remoteCursorHelper.getClass();
        crashReporter.getClass();
        lockManager.getClass();
        loggerSink.getClass();
        clipboard.getClass();
        discoveryWrapper.getClass();
        accessories.getClass();
        this.application = application;
        this.preferences = preferences;
        this.settings = settings;
        this.eventHub = eventHub;
        this.sessionManager = sessionManager;
        this.connectionState = connectionState;
        this.wakeupReceiver = wakeupReceiver;
        this.partnerListDependency = partnerListDependency;
        this.notificationBuilder = notificationBuilder;
        this.remoteCursorHelper = remoteCursorHelper;
        this.crashReporter = crashReporter;
        this.lockManager = lockManager;
        this.loggerSink = loggerSink;
        this.discoveryWrapper = discoveryWrapper;
        this.accessories = accessories;
        // One alerts controller per holder, shared by every context that createPartnerContext()
        // returns.
        this.resourceSource = new ComputerAlertsController(application);
        // Both factories are wrapped in a Lazy. The wakeup view model is only reached through
        // getValue() in getWakeupViewModel().
        this.computerViewModelFactory = LazyKt.lazy(new RemoteConnectorFactory(this));
        this.wakeupViewModelFactory = LazyKt.lazy(new ConnectionCoordinatorFactory(this));
        // createManagedDeviceContainer() reads this final field, which still holds its default
        // null during construction, so this first call always goes to native code.
        this.managedDeviceContainer = this.createManagedDeviceContainer();
    }

    public final IManagedDeviceV2FactoryContainer createManagedDeviceContainer() {
        final IManagedDeviceV2FactoryContainer existing = this.managedDeviceContainer;
        // After construction, a non-null container is returned as it is. If the first native call
        // returned 0, the field stays null and every later call asks native code again.
        if (existing != null) {
            return existing;
        }
        final Context application = this.application;
        // Two localized resource strings are handed to native code, and the result is a raw
        // pointer.
        final long partnerlistViewModelLocator_CreateManagedDeviceV2FactoryContainer = PartnerlistViewModelLocatorSWIGJNI.PartnerlistViewModelLocator_CreateManagedDeviceV2FactoryContainer(application.getString(R.string.tv_managed_groups), application.getString(R.string.tv_managed_device_title));
        if (partnerlistViewModelLocator_CreateManagedDeviceV2FactoryContainer == 0L) {
            return null;
        }
        final IManagedDeviceV2FactoryContainer managedDeviceContainer = new IManagedDeviceV2FactoryContainer();
        // Marking the wrapper as owner ties the release of the native object to this Java object.
        managedDeviceContainer.swigCMemOwn = true;
        managedDeviceContainer.swigCPtr = partnerlistViewModelLocator_CreateManagedDeviceV2FactoryContainer;
        return managedDeviceContainer;
    }

    public final ConditionalAccessAuthViewModel getConditionalAccessViewModel(final ViewModelStoreOwner owner) {
        Object o = null;
        // With no owner, the native view model is wrapped directly, with no store scoping, so each
        // call builds a new wrapper. A 0 pointer leaves o null, and requireNonNull then throws
        // NullPointerException.
        if (owner == null) {
            final long conditionalAccessAuthViewModelFactory_GetConditionalAccessAuthenticationNotificationViewModel = ConditionalAccessAuthViewModelFactorySWIGJNI.ConditionalAccessAuthenticationViewModelFactory_GetConditionalAccessAuthenticationNotificationViewModel();
            if (conditionalAccessAuthViewModelFactory_GetConditionalAccessAuthenticationNotificationViewModel != 0L) {
                o = new ConditionalAccessAuthenticationNotificationViewModelNative();
                ((ConditionalAccessAuthenticationNotificationViewModelNative) o).swigCMemOwn = true;
                ((ConditionalAccessAuthenticationNotificationViewModelNative) o).swigCPtr = conditionalAccessAuthViewModelFactory_GetConditionalAccessAuthenticationNotificationViewModel;
            }
            return new ConditionalAccessAuthViewModel(Objects.requireNonNull((ConditionalAccessAuthenticationNotificationViewModelNative) o));
        }
        // The byte argument is passed the same way for every factory built in this class.
        final ViewModelFactory factory = new ViewModelFactory(new ConditionalAccessViewModelFactory(), (byte) 2);
        final ViewModelStore store = owner.getViewModelStore();
        final CreationExtras params = CreationExtrasHelper.defaultExtras(owner);
        // ViewModelProvider.create here and the constructor used elsewhere both build a provider
        // over the same store, factory and extras.
        final ViewModelProvider provider = ViewModelProvider.create(store, factory, params);
        final KClass modelClass = Reflection.getOrCreateKotlinClass(ConditionalAccessAuthViewModel.class);
        final String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName != null) {
            // The key is this prefix plus the Kotlin qualified name, the same form
            // ViewModelProvider uses for its default key. The result is one instance of this class
            // per store.
            return (ConditionalAccessAuthViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
        }
        // Reached only when the class has no qualified name, which Kotlin reports for local and
        // anonymous classes.
        ErrorThrower2.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
        return null;
    }

    public final ConnectionCoordinator getWakeupViewModel() {
        // Kotlin's lazy() is synchronized by default, so concurrent first calls still run
        // ConnectionCoordinatorFactory once, and all callers share its result.
        return (ConnectionCoordinator)this.wakeupViewModelFactory.getValue();
    }

    public final TrustedDeviceRequestAdapter getTrustedDeviceRequestViewModel() {
        // Not scoped to any store: every call asks native code for a fresh pointer and wraps it. A
        // 0 pointer makes requireNonNull throw NullPointerException.
        final long trustedDeviceViewModelFactory_GetTrustedDeviceRequestViewModel = TrustedDeviceViewModelFactorySWIGJNI.TrustedDeviceViewModelFactory_GetTrustedDeviceRequestViewModel();
        Object o;
        if (trustedDeviceViewModelFactory_GetTrustedDeviceRequestViewModel == 0L) {
            o = null;
        } else {
            o = new ITrustedDeviceRequestViewModelNative();
            ((ITrustedDeviceRequestViewModelNative)o).ownsNative = true;
            ((ITrustedDeviceRequestViewModelNative)o).nativePointer = trustedDeviceViewModelFactory_GetTrustedDeviceRequestViewModel;
        }
        return new TrustedDeviceRequestAdapter(Objects.requireNonNull((ITrustedDeviceRequestViewModelNative)o));
    }

    public final ViewModelHolder3 getDeviceAuthViewModel() {
        // Follows the same native pattern as the trusted-device request: a 0 pointer throws at
        // requireNonNull instead of returning null.
        final long deviceAuthViewModelFactory_GetDeviceAuthenticationConnectionViewModel = DeviceAuthViewModelFactorySWIGJNI.DeviceAuthenticationViewModelFactory_GetDeviceAuthenticationConnectionViewModel();
        Object o;
        if (deviceAuthViewModelFactory_GetDeviceAuthenticationConnectionViewModel == 0L) {
            o = null;
        } else {
            o = new IDeviceAuthenticationConnectionViewModel();
            ((IDeviceAuthenticationConnectionViewModel)o).ownsMemory = true;
            ((IDeviceAuthenticationConnectionViewModel)o).nativePtr = deviceAuthViewModelFactory_GetDeviceAuthenticationConnectionViewModel;
        }
        Objects.requireNonNull(o);
        // The shared preferences go to the holder along with the native view model.
        return new ViewModelHolder3(this.preferences, (IDeviceAuthenticationConnectionViewModel)o);
    }

    public final ContactDetailsHandler getContactViewModel(final ViewModelStoreOwner owner, final long contactId) {
        final PListContactID contactKey = new PListContactID(contactId);
        // The contact id is wrapped in PListContactID, and both its pointer and the object go to
        // the native lookup.
        final long cPtr = PartnerlistViewModelLocatorSWIGJNI.PartnerlistViewModelLocator_GetContactDetailsViewModel(contactKey.nativePtr, contactKey);
        Object o;
        if (cPtr == 0L) {
            o = null;
        } else {
            o = new ContactDetailsViewModel();
            ((ContactDetailsViewModel)o).ownsNative = true;
            ((ContactDetailsViewModel)o).nativePtr = cPtr;
        }
        final ContactDetailsViewModel detailsViewModel = (ContactDetailsViewModel)o;
        // Unlike the authentication getters, an unknown contact returns null instead of throwing.
        if (detailsViewModel == null) {
            return null;
        }
        final ComputerConnector connectionState = this.connectionState;
        final Application application = this.application;
        final HistoryCallbacks partnerListDependency = this.partnerListDependency;
        // A fresh connector is built on every call. The factory, and so the connector, is used
        // only when the store has no handler under this key yet.
        final RemoteConnector connector = new RemoteConnector(partnerListDependency, connectionState, application);
        final ViewModelFactory factory = new ViewModelFactory(new ContactDetailsHandlerFactory(detailsViewModel, connector), (byte)2);
        final ViewModelStore store = owner.getViewModelStore();
        final CreationExtras params = CreationExtrasHelper.defaultExtras(owner);
        // Built with the constructor rather than ViewModelProvider.create; both take the same
        // store, factory and extras.
        final ViewModelProvider provider = new ViewModelProvider(store, factory, params);
        // The key is the id itself, so each contact gets its own handler in one store: contactId
        // 42 is stored under "42".
        return (ContactDetailsHandler)provider.get(String.valueOf(contactId), Reflection.getOrCreateKotlinClass(ContactDetailsHandler.class));
    }

    public final MemberViewModel getGroupMemberViewModel(final BaseFragment2 fragment, final MemberType partnerType, final long memberId) {
        // A null partnerType throws NullPointerException before any lookup happens.
        partnerType.getClass();
        // The mapping depends on MemberType's declaration order: ordinal 0 is Contact, 1 is
        // Computer, 2 is ServiceCase, and any other ordinal throws NoWhenBranchMatchedException.
        // Reordering the enum constants changes this mapping.
        final int ordinal = partnerType.ordinal();
        PartnerType memberType;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                memberType = PartnerType.ServiceCase;
            }
            else {
                memberType = PartnerType.Computer;
            }
        }
        else {
            memberType = PartnerType.Contact;
        }
        // The member id is paired with the mapped partner type for both the lookup and the
        // factory.
        final GroupMemberId groupMemberId = new GroupMemberId(memberType, memberId);
        final ConnectBinding binding = SessionServices.sessionUiProvider;
        // A null static sessionUiProvider, or no member view model from it, makes the method
        // return null.
        if (binding != null) {
            final GroupMemberViewModelBase memberViewModel = GroupMemberViewModelBaseFactory.getMemberViewModel(binding, fragment, groupMemberId);
            if (memberViewModel != null) {
                // The factory receives the original MemberType, this holder, the fragment, the id
                // and the member view model already found.
                final ViewModelFactory factory = new ViewModelFactory(new GroupMemberViewModelFactory(partnerType, this, fragment, groupMemberId, memberViewModel), (byte)2);
                final ViewModelStore store = fragment.getViewModelStore();
                final CreationExtras params = CreationExtrasHelper.defaultExtras(fragment);
                final ViewModelProvider provider = ViewModelProvider.create(store, factory, params);
                final KClass modelClass = Reflection.getOrCreateKotlinClass(GroupMemberViewModel2.class);
                final String qualifiedName = modelClass.getQualifiedName();
                if (qualifiedName != null) {
                    // The key comes from the class name alone, not from memberId. A second call on
                    // the same fragment therefore gets the instance the first call created,
                    // whatever id it asks for.
                    return (MemberViewModel)provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
                }
                ErrorThrower2.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
            }
        }
        return null;
    }

    public final RenderTarget getResolutionViewModel(final TVChangeResolutionPreference tvChangeResolutionPreference) {
        // The connector must be a SessionManager, or this cast throws. A missing transport
        // selects the preference-backed view model.
        final RemoteSessionBase transport = ((SessionManager)this.connectionState).transport;
        if (transport != null) {
            final SessionInfo info = transport.getSessionInfo();
            // Requires both session info and its valid flag. A transport with missing or invalid
            // info falls through to the preference-backed model below, exactly as when there is no
            // transport.
            if (info != null && info.valid) {
                final ViewModelFactory factory = new ViewModelFactory(new ChangeResolutionViewModelFactory(transport, this), (byte)2);
                final ViewModelStore store = tvChangeResolutionPreference.getViewModelStore();
                final CreationExtras params = CreationExtrasHelper.defaultExtras(tvChangeResolutionPreference);
                final ViewModelProvider provider = new ViewModelProvider(store, factory, params);
                final KClass modelClass = Reflection.getOrCreateKotlinClass(ChangeResolutionViewModel.class);
                final String qualifiedName = modelClass.getQualifiedName();
                if (qualifiedName != null) {
                    // Uses the same key form as getConditionalAccessViewModel(), so there is one
                    // live resolution model per preference's store.
                    return (RenderTarget)provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
                }
                ErrorThrower2.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                return null;
            }
        }
        // Fallback path: the preference-backed factory gets only this holder, with no transport.
        final ViewModelFactory factory = new ViewModelFactory(new ChangeResolutionPreferenceViewModelFactory(this), (byte)2);
        final ViewModelStore store = tvChangeResolutionPreference.getViewModelStore();
        final CreationExtras params = CreationExtrasHelper.defaultExtras(tvChangeResolutionPreference);
        final ViewModelProvider provider = new ViewModelProvider(store, factory, params);
        final KClass modelClass = Reflection.getOrCreateKotlinClass(ChangeResolutionPreferenceViewModel.class);
        final String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName != null) {
            // The live and fallback resolution models are different classes and so have different
            // keys, which means one store can hold both.
            return (RenderTarget)provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
        }
        ErrorThrower2.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
        return null;
    }

    public final Lifecycled getRemoteCursorViewModel(final TVRemoteCursorPreference tvRemoteCursorPreference) {
        // Cast the same way as in getResolutionViewModel(); a connector of any other class throws
        // ClassCastException.
        final RemoteSessionBase transport = ((SessionManager)this.connectionState).transport;
        // The SessionController check comes first. A transport of that type never reaches the
        // supported check below.
        if (transport instanceof SessionController) {
            // A SessionController gets the preference-backed cursor model with the transport, and
            // its session info is never checked.
            final ViewModelFactory factory = new ViewModelFactory(new RemoteCursorPreferenceViewModelFactory(transport, this), (byte)2);
            final ViewModelStore store = tvRemoteCursorPreference.getViewModelStore();
            final CreationExtras params = CreationExtrasHelper.defaultExtras(tvRemoteCursorPreference);
            final ViewModelProvider provider = new ViewModelProvider(store, factory, params);
            final KClass modelClass = Reflection.getOrCreateKotlinClass(RemoteCursorPreferenceViewModel.class);
            final String qualifiedName = modelClass.getQualifiedName();
            if (qualifiedName != null) {
                return (Lifecycled)provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
            }
            ErrorThrower2.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
            return null;
        }
        // Reached only for transports that are not a SessionController. Valid session info selects
        // the plain remote cursor view model.
        if (transport != null) {
            final SessionInfo info = transport.getSessionInfo();
            if (info != null && info.valid) {
                final ViewModelFactory factory = new ViewModelFactory(new RemoteCursorViewModelFactory(transport, this), (byte)2);
                final ViewModelStore store = tvRemoteCursorPreference.getViewModelStore();
                final CreationExtras params = CreationExtrasHelper.defaultExtras(tvRemoteCursorPreference);
                final ViewModelProvider provider = new ViewModelProvider(store, factory, params);
                // The live cursor model is stored under its own class key, separate from the
                // preference-backed cursor model.
                final KClass modelClass = Reflection.getOrCreateKotlinClass(RemoteCursorViewModel.class);
                final String qualifiedName = modelClass.getQualifiedName();
                if (qualifiedName != null) {
                    return (Lifecycled)provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
                }
                ErrorThrower2.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
            }
        }
        // Without a SessionController or a supported transport, there is no remote cursor view model,
        // and the result is null.
        return null;
    }

    public final RemoveWallpaperListener getRemoveWallpaperViewModel(final TVRemoveWallpaperPreference tvRemoveWallpaperPreference) {
        final RemoteSessionBase transport = ((SessionManager)this.connectionState).transport;
        // Makes the same choice as getResolutionViewModel(): a transport with valid session info
        // selects the live wallpaper model, and anything else selects the preference-backed one.
        if (transport != null) {
            final SessionInfo info = transport.getSessionInfo();
            if (info != null && info.valid) {
                final ViewModelFactory factory = new ViewModelFactory(new RemoveWallpaperViewModelFactory(transport, this), (byte)2);
                final ViewModelStore store = tvRemoveWallpaperPreference.getViewModelStore();
                final CreationExtras params = CreationExtrasHelper.defaultExtras(tvRemoveWallpaperPreference);
                final ViewModelProvider provider = new ViewModelProvider(store, factory, params);
                // The live and preference-backed wallpaper models use different class keys, so one
                // store can hold one of each.
                final KClass modelClass = Reflection.getOrCreateKotlinClass(RemoveWallpaperViewModel.class);
                final String qualifiedName = modelClass.getQualifiedName();
                if (qualifiedName != null) {
                    return (RemoveWallpaperListener)provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
                }
                ErrorThrower2.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                return null;
            }
        }
        final ViewModelFactory factory = new ViewModelFactory(new RemoveWallpaperPreferenceViewModelFactory(this), (byte)2);
        final ViewModelStore store = tvRemoveWallpaperPreference.getViewModelStore();
        final CreationExtras params = CreationExtrasHelper.defaultExtras(tvRemoveWallpaperPreference);
        final ViewModelProvider provider = new ViewModelProvider(store, factory, params);
        final KClass modelClass = Reflection.getOrCreateKotlinClass(RemoveWallpaperPreferenceViewModel.class);
        final String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName != null) {
            return (RemoveWallpaperListener)provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
        }
        ErrorThrower2.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
        return null;
    }

    public final SessionQualityBinding getSessionQualityViewModel(final TVSessionQualityPreference tvSessionQualityPreference) {
        final RemoteSessionBase transport = ((SessionManager)this.connectionState).transport;
        // The SessionController check must stay ahead of the supported-transport check, as in
        // getRemoteCursorViewModel.
        if (transport instanceof SessionController) {
            // A SessionController is handed to the quality preference factory without any check of
            // its session info.
            final ViewModelFactory factory = new ViewModelFactory(new QualityPreferenceFactory(transport, this), (byte)2);
            final ViewModelStore store = tvSessionQualityPreference.getViewModelStore();
            final CreationExtras params = CreationExtrasHelper.defaultExtras(tvSessionQualityPreference);
            final ViewModelProvider provider = new ViewModelProvider(store, factory, params);
            final KClass modelClass = Reflection.getOrCreateKotlinClass(QualityPreference.class);
            final String qualifiedName = modelClass.getQualifiedName();
            if (qualifiedName != null) {
                return (SessionQualityBinding)provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
            }
            ErrorThrower2.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
            return null;
        }
        // Reached only for transports other than SessionController; these need valid session info
        // to get the live quality model.
        if (transport != null) {
            final SessionInfo info = transport.getSessionInfo();
            if (info != null && info.valid) {
                final ViewModelFactory factory = new ViewModelFactory(new SessionQualityViewModelFactory(transport, this), (byte)2);
                final ViewModelStore store = tvSessionQualityPreference.getViewModelStore();
                final CreationExtras params = CreationExtrasHelper.defaultExtras(tvSessionQualityPreference);
                final ViewModelProvider provider = new ViewModelProvider(store, factory, params);
                final KClass modelClass = Reflection.getOrCreateKotlinClass(SessionQualityViewModel.class);
                final String qualifiedName = modelClass.getQualifiedName();
                if (qualifiedName != null) {
                    return (SessionQualityBinding)provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
                }
                ErrorThrower2.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                return null;
            }
        }
        // Unlike the other preference getters, this one has no preference-backed fallback: no
        // transport, or info that is missing or not valid, ends in an illegal-state error.
        ErrorThrower2.throwIllegalState("no proper session");
        return null;
    }

    public final ComputerDetailsHandler getComputerViewModel(final BaseFragment2 baseFragment2, final long computerId) {
        // The computer id is wrapped in PListComputerID for the lookup. An unknown computer
        // returns null before any store is touched.
        final ComputerDetailsViewModel computerDetails = ViewModelLocator.getComputerDetailsViewModel(new PListComputerID(computerId));
        if (computerDetails == null) {
            return null;
        }
        // The factory gets this holder and the native details model found above.
        final ViewModelFactory factory = new ViewModelFactory(new ComputerDetailsHandlerFactory(this, computerDetails), (byte)2);
        final ViewModelStore store = baseFragment2.getViewModelStore();
        final CreationExtras params = CreationExtrasHelper.defaultExtras(baseFragment2);
        final ViewModelProvider provider = ViewModelProvider.create(store, factory, params);
        // Keyed by the id string, as for contacts, so each computer gets its own handler in the
        // fragment's store.
        return (ComputerDetailsHandler)provider.get(String.valueOf(computerId), Reflection.getOrCreateKotlinClass(ComputerDetailsHandler.class));
    }

    public final SettingsIdObserver getCallbackViewModel(final ViewModelStoreOwner owner) {
        // One observer per owner's store, built from this holder alone.
        final ViewModelFactory factory = new ViewModelFactory(new SettingsIdObserverFactory(this), (byte)2);
        final ViewModelStore store = owner.getViewModelStore();
        final CreationExtras params = CreationExtrasHelper.defaultExtras(owner);
        final ViewModelProvider provider = new ViewModelProvider(store, factory, params);
        final KClass modelClass = Reflection.getOrCreateKotlinClass(SettingsIdObserver.class);
        final String qualifiedName = modelClass.getQualifiedName();
        // Stored under the default-key form for its class, so every call with the same owner
        // returns the first observer.
        if (qualifiedName != null) {
            return (SettingsIdObserver)provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
        }
        ErrorThrower2.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
        return null;
    }


    public final InputBlockStateHolder createPartnerContext(final Host host) {
        // Each call builds a new context. Only the host differs; the notification builder, event
        // hub and alerts controller are shared across calls.
        return new InputBlockStateHolder(new HostNotifier(host, this.notificationBuilder, this.eventHub), this.resourceSource);
    }
}
