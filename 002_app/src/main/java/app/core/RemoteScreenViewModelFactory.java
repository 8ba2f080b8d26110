/*
 * Builds one of five view model types for a remote session, picked by the kind byte fixed at
 * construction: 0 gives a RemoteScreenPresenter, 1 an M2MClientViewModel, 2 a
 * RemoteSessionPresenter, 3 an RcClientActivityViewModel, and any other value a
 * RemoteSessionViewModel. Each branch pulls shared services out of the ConnectBinding by casting
 * its untyped fields, and fetches native view models for the session id through JNI factory calls.
 * A zero handle from such a call leaves the wrapper null. The getClass() call that follows then
 * throws NullPointerException, so creation fails instead of passing a null view model onward.
 */
package app.core;

import android.content.SharedPreferences;

import com.ixnevan.remotecontrollib.swig.ICommercialUseViewModel;
import com.ixnevan.remotecontrollib.swig.IPredefinedShortcutsViewModel;
import com.ixnevan.remotecontrollib.swig.IQuickActionsViewModel;
import com.ixnevan.remotecontrollib.swig.IRemoteScreenInformationViewModel;
import com.ixnevan.remotecontrollib.swig.IRemoteScreenKeyboardViewModel;
import com.ixnevan.remotecontrollib.swig.IRemoteScreenMouseViewModel;
import com.ixnevan.remotecontrollib.swig.IRemoteScreenTouchViewModel;
import com.ixnevan.remotecontrollib.swig.IRemoteScreenViewModel;
import com.ixnevan.remotecontrollib.swig.IRemoteSupportSessionViewModel;
import com.ixnevan.remotecontrollib.swig.QuickActionsViewModelFactorySWIGJNI;
import com.ixnevan.remotecontrollib.swig.RemoteScreenViewModelFactorySWIGJNI;
import com.ixnevan.remotecontrolviewmodellib.swig.IChangeResolutionViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.SessionSettingsViewModelFactorySWIGJNI;
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;
import com.ixnevan.teamviewerlib.event.EventHub;


/**
 * Every create call builds a new view model with new wrapper objects. Nothing is cached, so native
 * view models are fetched again on each call.
 */
public final class RemoteScreenViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    /**
     * Values 0 to 3 select specific branches of create, and every other value falls to the default
     * branch.
     */
    public final byte kind;
    /**
     * Supplies the session id for every native lookup. Kinds 1 and 3 also cast it to Host, so for
     * those kinds it must be a Host or create throws ClassCastException.
     */
    public final RemoteSessionBase session;
    /**
     * Holds the untyped shared services: preferences, event hub, computer connector, alerts
     * controller, coordinator, clipboard, application and sentry component. The branches cast
     * these to concrete types.
     */
    public final ConnectBinding binding;

    /**
     * Stores kind, session and binding. The two constructors differ only in parameter order, so
     * callers can pass session and binding either way round.
     */
    public RemoteScreenViewModelFactory(RemoteSessionBase remoteSessionBase, ConnectBinding connectionBinding, byte b) {
        this.kind = b;
        this.session = remoteSessionBase;
        this.binding = connectionBinding;
    }

    public RemoteScreenViewModelFactory(ConnectBinding connectionBinding, RemoteSessionBase remoteSessionBase, byte b) {
        this.kind = b;
        this.binding = connectionBinding;
        this.session = remoteSessionBase;
    }

    /**
     * Returns a new ViewModelBase subtype chosen only by kind. Each cast of a binding field throws
     * ClassCastException if the field holds another type.
     */
    @Override
    public final ViewModelBase create(Class cls) {
        byte i = this.kind;
        // Declared up front because the default branch fills it only when its mouse handle is
        // nonzero.
        IRemoteScreenMouseViewModel iRemoteScreenMouseViewModel = null;
        ConnectBinding connectionBinding = this.binding;
        RemoteSessionBase remoteSessionBase = this.session;
        switch (i) {
            case 0:
                // Kind 0 needs only the preferences, the event hub and the session's native screen
                // view model.
                SharedPreferences sharedPreferences = (SharedPreferences) connectionBinding.preferences;
                EventHub eventHub = (EventHub) connectionBinding.eventHub;
                // The JNI call returns a native handle as a long, and 0 means no view model exists
                // for this session id.
                long iRemoteScreenViewModelsFactory_GetRemoteScreenViewModel =
                        RemoteScreenViewModelFactorySWIGJNI.RemoteScreenViewModelsFactory_GetRemoteScreenViewModel(remoteSessionBase.getSessionId());
                IRemoteScreenViewModel iRemoteScreenViewModel = null;
                if (iRemoteScreenViewModelsFactory_GetRemoteScreenViewModel != 0) {
                    iRemoteScreenViewModel = new IRemoteScreenViewModel();
                    // A nonzero handle is wrapped, and swigCMemOwn records the wrapper as owner of
                    // the native object.
                    iRemoteScreenViewModel.swigCMemOwn = true;
                    iRemoteScreenViewModel.swigCPtr = iRemoteScreenViewModelsFactory_GetRemoteScreenViewModel;
                }
                // getClass() acts as a null check here. A zero handle leaves the reference null,
                // so this throws NullPointerException before the presenter is built; the later
                // getClass() calls work the same way.
                iRemoteScreenViewModel.getClass();
                return new RemoteScreenPresenter(sharedPreferences, eventHub, iRemoteScreenViewModel);
            case 1:
                // This cast fails with ClassCastException unless the session is a Host.
                Host host = (Host) remoteSessionBase;
                SharedPreferences sharedPreferences2 = (SharedPreferences) connectionBinding.preferences;
                // A fresh MultiWrapper built with no arguments. Kind 3 also builds one around the
                // host.
                MultiWrapper multiWrapper = new MultiWrapper();
                MemoryUseManager sentryComponent = (MemoryUseManager) connectionBinding.sentryComponent;
                RemoteControlApplication remoteControlApplication = (RemoteControlApplication) connectionBinding.application;
                // A new RemoteGestureController is built from the application object for each view
                // model.
                RemoteGestureController remoteGestureController = new RemoteGestureController(remoteControlApplication);
                ComputerConnector computerConnector = (ComputerConnector) connectionBinding.computerConnector;
                EventHub eventHub2 = (EventHub) connectionBinding.eventHub;
                ICommercialUseViewModel commercialUseViewModel = ByteArrays.getCommercialUseViewModel();
                ConnectionCoordinator coordinator = (ConnectionCoordinator) connectionBinding.coordinator;
                EventHub eventHub3 = (EventHub) connectionBinding.eventHub;
                // The login path is a ConnectionRequestBinding for this host, coordinator and
                // event hub, wrapped with the alerts controller in a LoginRequest. The alerts
                // controller is read from the binding again for the view model itself.
                ConnectionRequestBinding connectionRequestBinding = new ConnectionRequestBinding(host, coordinator, eventHub3);
                ComputerAlertsController computerAlertsController = (ComputerAlertsController) connectionBinding.alertsController;
                LoginRequest loginRequest = new LoginRequest(connectionRequestBinding, computerAlertsController);
                ComputerAlertsController computerAlertsController2 = (ComputerAlertsController) connectionBinding.alertsController;
                return new M2MClientViewModel(host, sharedPreferences2, multiWrapper, sentryComponent, remoteGestureController, computerConnector, eventHub2, commercialUseViewModel, loginRequest, computerAlertsController2);
            case 2:
                ComputerConnector computerConnector2 = (ComputerConnector) connectionBinding.computerConnector;
                // Kind 2 fetches five session-scoped view models: support session, screen
                // information, keyboard, touch and mouse. Each is null-checked right after it is
                // fetched, so a missing one throws before the later fetches are made.
                long iRemoteScreenViewModelsFactory_GetRemoteSupportSessionViewModel =
                        RemoteScreenViewModelFactorySWIGJNI.RemoteScreenViewModelsFactory_GetRemoteSupportSessionViewModel(remoteSessionBase.getSessionId());
                IRemoteSupportSessionViewModel iRemoteSupportSessionViewModel = null;
                if (iRemoteScreenViewModelsFactory_GetRemoteSupportSessionViewModel == 0) {
                    iRemoteSupportSessionViewModel = null;
                } else {
                    iRemoteSupportSessionViewModel = new IRemoteSupportSessionViewModel();
                    iRemoteSupportSessionViewModel.swigCMemOwn = true;
                    iRemoteSupportSessionViewModel.swigCPtr = iRemoteScreenViewModelsFactory_GetRemoteSupportSessionViewModel;
                }
                iRemoteSupportSessionViewModel.getClass();
                // The information and keyboard view models come through ComposeUtils2 helpers
                // keyed by session id rather than through direct JNI calls, but they get the same
                // null check.
                IRemoteScreenInformationViewModel iRemoteScreenInformationViewModel = ComposeUtils2.getRemoteScreenInformationViewModel(remoteSessionBase.getSessionId());
                iRemoteScreenInformationViewModel.getClass();
                IRemoteScreenKeyboardViewModel keyboardViewModel = ComposeUtils2.getRemoteScreenKeyboardViewModel(remoteSessionBase.getSessionId());
                keyboardViewModel.getClass();
                long iRemoteScreenViewModelsFactory_GetRemoteScreenTouchViewModel =
                        RemoteScreenViewModelFactorySWIGJNI.RemoteScreenViewModelsFactory_GetRemoteScreenTouchViewModel(remoteSessionBase.getSessionId());
                IRemoteScreenTouchViewModel iRemoteScreenTouchViewModel = null;
                if (iRemoteScreenViewModelsFactory_GetRemoteScreenTouchViewModel == 0) {
                    iRemoteScreenTouchViewModel = null;
                } else {
                    iRemoteScreenTouchViewModel = new IRemoteScreenTouchViewModel();
                    iRemoteScreenTouchViewModel.swigCMemOwn = true;
                    iRemoteScreenTouchViewModel.swigCPtr = iRemoteScreenViewModelsFactory_GetRemoteScreenTouchViewModel;
                }
                iRemoteScreenTouchViewModel.getClass();
                long iRemoteScreenViewModelsFactory_GetRemoteScreenMouseViewModel =
                        RemoteScreenViewModelFactorySWIGJNI.RemoteScreenViewModelsFactory_GetRemoteScreenMouseViewModel(remoteSessionBase.getSessionId());
                IRemoteScreenMouseViewModel iRemoteScreenMouseViewModel2 = null;
                if (iRemoteScreenViewModelsFactory_GetRemoteScreenMouseViewModel != 0) {
                    iRemoteScreenMouseViewModel2 = new IRemoteScreenMouseViewModel();
                    iRemoteScreenMouseViewModel2.swigCMemOwn = true;
                    iRemoteScreenMouseViewModel2.swigCPtr = iRemoteScreenViewModelsFactory_GetRemoteScreenMouseViewModel;
                }
                // The commercial-use view model below comes from an argument-less helper, so it is
                // not tied to this session id.
                iRemoteScreenMouseViewModel2.getClass();
                ICommercialUseViewModel commercialUseViewModel2 = ByteArrays.getCommercialUseViewModel();
                commercialUseViewModel2.getClass();
                ComputerAlertsController computerAlertsController3 = (ComputerAlertsController) connectionBinding.alertsController;
                RemoteControlApplication remoteControlApplication2 = (RemoteControlApplication) connectionBinding.application;
                // As in kind 1, a fresh gesture controller is created from the application.
                RemoteGestureController remoteGestureController2 = new RemoteGestureController(remoteControlApplication2);
                SharedPreferences sharedPreferences3 = (SharedPreferences) connectionBinding.preferences;
                EventHub eventHub4 = (EventHub) connectionBinding.eventHub;
                return new RemoteSessionPresenter(computerConnector2, iRemoteSupportSessionViewModel, iRemoteScreenInformationViewModel, keyboardViewModel, iRemoteScreenTouchViewModel, iRemoteScreenMouseViewModel2, commercialUseViewModel2, computerAlertsController3,
                        remoteGestureController2, sharedPreferences3, eventHub4);
            case 3:
                // Builds a ConnectionRequestBinding for the host and wraps it, together with the
                // alerts controller, in a MultiTypeHolder. The coordinator and event hub are then
                // read again and passed directly as well.
                Host host2 = (Host) remoteSessionBase;
                ConnectionCoordinator coordinator2 = (ConnectionCoordinator) connectionBinding.coordinator;
                EventHub eventHub5 = (EventHub) connectionBinding.eventHub;
                ConnectionRequestBinding connectionRequestBinding2 = new ConnectionRequestBinding(host2, coordinator2, eventHub5);
                ComputerAlertsController computerAlertsController4 = (ComputerAlertsController) connectionBinding.alertsController;
                MultiTypeHolder multiTypeHolder = new MultiTypeHolder(connectionRequestBinding2, computerAlertsController4);
                ConnectionCoordinator coordinator3 = (ConnectionCoordinator) connectionBinding.coordinator;
                EventHub eventHub6 = (EventHub) connectionBinding.eventHub;
                // Two MultiWrappers: one empty and one built around the host.
                MultiWrapper multiWrapper2 = new MultiWrapper();
                MultiWrapper multiWrapper3 = new MultiWrapper(host2);
                ComputerConnector computerConnector3 = (ComputerConnector) connectionBinding.computerConnector;
                // The commercial-use and shortcuts view models come from argument-less helpers, so
                // they are not looked up by session id.
                ICommercialUseViewModel commercialUseViewModel3 = ByteArrays.getCommercialUseViewModel();
                MemoryUseManager sentryComponent2 = (MemoryUseManager) connectionBinding.sentryComponent;
                IPredefinedShortcutsViewModel shortcutsViewModel = ShortcutViewModels.getPredefinedShortcutsViewModel();
                shortcutsViewModel.getClass();
                ComputerAlertsController computerAlertsController5 = (ComputerAlertsController) connectionBinding.alertsController;
                // The clipboard is taken from the binding only in kind 3 and in the default
                // branch.
                TvClipboard tvClipboard = (TvClipboard) connectionBinding.clipboard;
                return new RcClientActivityViewModel(host2, multiTypeHolder, coordinator3, eventHub6, multiWrapper2, multiWrapper3, computerConnector3, commercialUseViewModel3, sentryComponent2, shortcutsViewModel, computerAlertsController5, tvClipboard);
            default:
                // The default branch assembles a RemoteSessionViewModel. It builds a BillingHolder
                // from the change-resolution and screen information view models, then adds the
                // screen, quick actions, keyboard and mouse view models, each fetched by session
                // id and null-checked.
                long iSessionSettingsViewModelFactory_GetChangeResolutionViewModel =
                        SessionSettingsViewModelFactorySWIGJNI.SessionSettingsViewModelFactory_GetChangeResolutionViewModel(remoteSessionBase.getSessionId());
                IChangeResolutionViewModel iChangeResolutionViewModel = null;
                if (iSessionSettingsViewModelFactory_GetChangeResolutionViewModel == 0) {
                    iChangeResolutionViewModel = null;
                } else {
                    iChangeResolutionViewModel = new IChangeResolutionViewModel();
                    // This wrapper type exposes ownsMemory and nativePtr instead of the swig-named
                    // fields, but is set up the same way.
                    iChangeResolutionViewModel.ownsMemory = true;
                    iChangeResolutionViewModel.nativePtr = iSessionSettingsViewModelFactory_GetChangeResolutionViewModel;
                }
                iChangeResolutionViewModel.getClass();
                // Screen information is fetched twice, once for the BillingHolder and once, as a
                // separate wrapper, for the view model itself.
                IRemoteScreenInformationViewModel iRemoteScreenInformationViewModel2 = ComposeUtils2.getRemoteScreenInformationViewModel(remoteSessionBase.getSessionId());
                iRemoteScreenInformationViewModel2.getClass();
                ComputerAlertsController computerAlertsController6 = (ComputerAlertsController) connectionBinding.alertsController;
                SharedPreferences sharedPreferences4 = (SharedPreferences) connectionBinding.preferences;
                // BillingHolder groups the change-resolution and information view models with the
                // alerts controller and the preferences.
                BillingHolder billingHolder = new BillingHolder(iChangeResolutionViewModel, iRemoteScreenInformationViewModel2, computerAlertsController6, sharedPreferences4);
                ComputerConnector computerConnector4 = (ComputerConnector) connectionBinding.computerConnector;
                IRemoteScreenInformationViewModel iRemoteScreenInformationViewModel3 = ComposeUtils2.getRemoteScreenInformationViewModel(remoteSessionBase.getSessionId());
                iRemoteScreenInformationViewModel3.getClass();
                long iRemoteScreenViewModelsFactory_GetRemoteScreenViewModel2 =
                        RemoteScreenViewModelFactorySWIGJNI.RemoteScreenViewModelsFactory_GetRemoteScreenViewModel(remoteSessionBase.getSessionId());
                IRemoteScreenViewModel iRemoteScreenViewModel2 = null;
                if (iRemoteScreenViewModelsFactory_GetRemoteScreenViewModel2 == 0) {
                    iRemoteScreenViewModel2 = null;
                } else {
                    iRemoteScreenViewModel2 = new IRemoteScreenViewModel();
                    iRemoteScreenViewModel2.swigCMemOwn = true;
                    iRemoteScreenViewModel2.swigCPtr = iRemoteScreenViewModelsFactory_GetRemoteScreenViewModel2;
                }
                iRemoteScreenViewModel2.getClass();
                long iQuickActionsViewModelFactory_GetQuickActionsViewModel =
                        QuickActionsViewModelFactorySWIGJNI.QuickActionsViewModelFactory_GetQuickActionsViewModel(remoteSessionBase.getSessionId());
                IQuickActionsViewModel iQuickActionsViewModel = null;
                if (iQuickActionsViewModelFactory_GetQuickActionsViewModel == 0) {
                    iQuickActionsViewModel = null;
                } else {
                    // The quick actions wrapper takes its handle through the constructor rather
                    // than through field assignment.
                    iQuickActionsViewModel = new IQuickActionsViewModel(iQuickActionsViewModelFactory_GetQuickActionsViewModel);
                }
                iQuickActionsViewModel.getClass();
                IRemoteScreenKeyboardViewModel keyboardViewModel2 = ComposeUtils2.getRemoteScreenKeyboardViewModel(remoteSessionBase.getSessionId());
                keyboardViewModel2.getClass();
                // The keyboard view model is wrapped in a SessionHolder with byte 26, then in a
                // KeyboardInputHandler, before it reaches the view model.
                KeyboardInputHandler keyboardInputHandler = new KeyboardInputHandler(new SessionHolder(keyboardViewModel2, (byte) 26));
                long iRemoteScreenViewModelsFactory_GetRemoteScreenMouseViewModel2 =
                        RemoteScreenViewModelFactorySWIGJNI.RemoteScreenViewModelsFactory_GetRemoteScreenMouseViewModel(remoteSessionBase.getSessionId());
                // Reuses the mouse wrapper variable declared at the top of create, which stays
                // null when the handle is 0.
                if (iRemoteScreenViewModelsFactory_GetRemoteScreenMouseViewModel2 != 0) {
                    iRemoteScreenMouseViewModel = new IRemoteScreenMouseViewModel();
                    iRemoteScreenMouseViewModel.swigCMemOwn = true;
                    iRemoteScreenMouseViewModel.swigCPtr = iRemoteScreenViewModelsFactory_GetRemoteScreenMouseViewModel2;
                }
                iRemoteScreenMouseViewModel.getClass();
                ICommercialUseViewModel commercialUseViewModel4 = ByteArrays.getCommercialUseViewModel();
                commercialUseViewModel4.getClass();
                IPredefinedShortcutsViewModel shortcutsViewModel2 = ShortcutViewModels.getPredefinedShortcutsViewModel();
                shortcutsViewModel2.getClass();
                ComputerAlertsController computerAlertsController7 = (ComputerAlertsController) connectionBinding.alertsController;
                // The coordinator is passed directly here, whereas kinds 1 and 3 also wrap it in a
                // ConnectionRequestBinding.
                ConnectionCoordinator coordinator4 = (ConnectionCoordinator) connectionBinding.coordinator;
                SharedPreferences sharedPreferences5 = (SharedPreferences) connectionBinding.preferences;
                EventHub eventHub7 = (EventHub) connectionBinding.eventHub;
                TvClipboard tvClipboard2 = (TvClipboard) connectionBinding.clipboard;
                return new RemoteSessionViewModel(computerConnector4, iRemoteScreenInformationViewModel3, iRemoteScreenViewModel2, iQuickActionsViewModel, keyboardInputHandler, iRemoteScreenMouseViewModel, commercialUseViewModel4, shortcutsViewModel2, computerAlertsController7, coordinator4, sharedPreferences5, eventHub7, tvClipboard2,
                        billingHolder);
        }
    }
}
