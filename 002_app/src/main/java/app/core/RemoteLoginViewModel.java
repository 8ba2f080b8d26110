package app.core;

import com.ixnevan.commonviewmodel.swig.IAccountLoginErrorResultCallback;
import com.ixnevan.remotecontrollib.swig.ILoginStateAwareContainerViewModel;
import com.ixnevan.remotecontrollib.swig.ILoginStateAwareContainerViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.IRemoteControlLoginViewModel;
import com.ixnevan.remotecontrollib.swig.IRemoteControlLoginViewModelSWIGJNI;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.StringSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.teamviewerlib.settings.Settings;

import org.jetbrains.annotations.NotNull;

/**
 * Bridges the native remote-control login view models to flows. It owns the signal callbacks it
 * registers, and releases them in onCleared.
 */
public final class RemoteLoginViewModel extends androidx.lifecycle.ViewModel {
   @NotNull
   public final IRemoteControlLoginViewModel remoteLoginViewModel;
   @NotNull
   public final ILoginStateAwareContainerViewModel loginStateViewModel;
   @NotNull
   public final Settings settings;
   @NotNull
   public final CoroutineChannel loginStateEvents;
   @NotNull
   public final ReceiveChannelFlow loginStateEventsFlow;
   @NotNull
   public final CoroutineChannel socialConfirmEvents;
   @NotNull
   public final ReceiveChannelFlow socialConfirmEventsFlow;
   @NotNull
   public final MutableFlowState loggedInState;
   @NotNull
   public final kotlinx.coroutines.flow.StateFlow loggedInStateFlow;
   @NotNull
   public final MutableFlowState loginErrorState;
   @NotNull
   public final kotlinx.coroutines.flow.StateFlow loginErrorStateFlow;
   @NotNull
   public final VoidSignalCallback loginStateCallback;
   @NotNull
   public final VoidSignalCallback loginChangeCallback;
   @NotNull
   public final StringSignalCallback socialConfirmCallback;
   @NotNull
   public final AccountLoginCallback loginErrorCallback;

   /**
    * All channels and states are assigned before any callback is registered, so a callback that
    * fires during registration finds its fields set.
    */
   public RemoteLoginViewModel(@NotNull IRemoteControlLoginViewModel remoteLoginViewModel, @NotNull ILoginStateAwareContainerViewModel loginStateViewModel, @NotNull Settings settings) {
      super();
      SignalCallbackFactory callbackFactory = SignalCallbackFactory.Companion.getInstance();
      this.remoteLoginViewModel = remoteLoginViewModel;
      this.loginStateViewModel = loginStateViewModel;
      this.settings = settings;
      this.loginStateEvents = ByteArrays.createChannel(0, 7, null);
      this.loginStateEventsFlow = new ReceiveChannelFlow(this.loginStateEvents);
      this.socialConfirmEvents = ByteArrays.createChannel(0, 7, null);
      this.socialConfirmEventsFlow = new ReceiveChannelFlow(this.socialConfirmEvents);
      // Both flags start false and change only through the registered callbacks.
      this.loggedInState = IconPainter.stateOf(Boolean.FALSE);
      this.loggedInStateFlow = CollectionUtils4.asReadOnly(this.loggedInState);
      this.loginErrorState = IconPainter.stateOf(Boolean.FALSE);
      this.loginErrorStateFlow = CollectionUtils4.asReadOnly(this.loginErrorState);
      ChannelUtils.asFlow(ComposeHelpers4.createChannel(0, 7, null));
      // The callbacks are kept in fields so that onCleared can disconnect and delete the same
      // instances that were registered.
      this.loginStateCallback = callbackFactory.voidSignalCallback(new LoginViewModelAction(this, (byte)0));
      this.loginChangeCallback = callbackFactory.voidSignalCallback(new LoginViewModelAction(this, (byte)1));
      this.socialConfirmCallback = callbackFactory.stringSignalCallback(new WebLoginCallback(this, (byte)0));
      DefaultValueSupplier defaultSupplier = new DefaultValueSupplier((byte)19);
      WebLoginCallback firstWebCallback = new WebLoginCallback(this, (byte)1);
      LoginViewModelAction firstAction = new LoginViewModelAction(this, (byte)2);
      WebLoginCallback secondWebCallback = new WebLoginCallback(this, (byte)2);
      LoginViewModelAction secondAction = new LoginViewModelAction(this, (byte)3);
      this.loginErrorCallback = new AccountLoginCallback(defaultSupplier, firstWebCallback, firstAction, secondWebCallback, secondAction);
      // Registration comes last because each callback refers to this instance and its channels.
      ILoginStateAwareContainerViewModelSWIGJNI.ILoginStateAwareContainerViewModel_RegisterForChanges(loginStateViewModel.nativePtr, loginStateViewModel, VoidSignalCallback.getCPtr(this.loginStateCallback), this.loginStateCallback);
      IRemoteControlLoginViewModelSWIGJNI.IRemoteControlLoginViewModel_RegisterForLoginStateChanges(remoteLoginViewModel.swigCPtr, remoteLoginViewModel, VoidSignalCallback.getCPtr(this.loginChangeCallback), this.loginChangeCallback);
      IRemoteControlLoginViewModelSWIGJNI.IRemoteControlLoginViewModel_RegisterForSocialLoginConfirmation(remoteLoginViewModel.swigCPtr, remoteLoginViewModel, StringSignalCallback.getCPtr(this.socialConfirmCallback), this.socialConfirmCallback);
      IRemoteControlLoginViewModelSWIGJNI.IRemoteControlLoginViewModel_RegisterForLoginErrorResult(remoteLoginViewModel.swigCPtr, remoteLoginViewModel, IAccountLoginErrorResultCallback.getCPtr(this.loginErrorCallback), this.loginErrorCallback);
   }

   @Override
   public final void onCleared() {
      // Callbacks are disconnected before the native view models are released, so no signal
      // arrives for a released model. Deleting callbacks comes after the release.
      this.loginStateCallback.Disconnect();
      this.socialConfirmCallback.Disconnect();
      this.loginChangeCallback.Disconnect();
      this.remoteLoginViewModel.release();
      this.loginStateViewModel.release();
      this.socialConfirmCallback.delete();
      this.loginErrorCallback.delete();
   }

   @NotNull
   public final String getAuthUrl(@NotNull AuthEndpoint endpoint) {
      EndpointKind kind = EndpointKind.MACHINE;
      Setting setting = Setting.P_AUTHHOST_URL_PREFIX;
      // The setting is an index into AuthHost.entries. Any index equal to or beyond the entry
      // count falls back to the default prefix.
      int hostIndex = Settings.getInt(kind, setting);
      HostList hosts = AuthHost.entries;
      // Falls back to the default host when the configured index is out of range
      String prefix = hostIndex < hosts.size() ? ((AuthHost) hosts.get(Settings.getInt(kind, setting))).urlPrefix : "https://account.example";
      return prefix.concat(endpoint.path);
   }
}
