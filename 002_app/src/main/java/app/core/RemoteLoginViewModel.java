/*
 * Connects two native login view models to Android UI code through Kotlin flows. The constructor
 * creates the event channels and state flows, wraps Java callback objects in signal callbacks and
 * registers each callback with a native model. One-shot events go through rendezvous channels
 * exposed as flows, while the logged-in and error flags are state flows that start at false.
 * onCleared takes the setup down again, and getAuthUrl builds an authentication address from a
 * configured host index.
 */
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

import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RemoteLoginViewModel extends androidx.lifecycle.ViewModel {
   @NotNull
   public final IRemoteControlLoginViewModel remoteLoginViewModel;
   @NotNull
   public final ILoginStateAwareContainerViewModel loginStateViewModel;
   @NotNull
   public final Settings settings;
   @NotNull
   public final Channel<LoginResult> loginStateEvents;
   @NotNull
   public final Flow<LoginResult> loginStateEventsFlow;
   @NotNull
   public final Channel<String> socialConfirmEvents;
   @NotNull
   public final Flow<String> socialConfirmEventsFlow;
   @NotNull
   public final MutableStateFlow<Boolean> loggedInState;
   @NotNull
   public final StateFlow<Boolean> loggedInStateFlow;
   @NotNull
   public final MutableStateFlow<Boolean> loginErrorState;
   @NotNull
   public final StateFlow<Boolean> loginErrorStateFlow;
   @NotNull
   public final VoidSignalCallback loginStateCallback;
   @NotNull
   public final VoidSignalCallback loginChangeCallback;
   @NotNull
   public final StringSignalCallback socialConfirmCallback;
   @NotNull
   public final AccountLoginCallback loginErrorCallback;

   public RemoteLoginViewModel(@NotNull IRemoteControlLoginViewModel remoteLoginViewModel, @NotNull ILoginStateAwareContainerViewModel loginStateViewModel, @NotNull Settings settings) {
      super();
      SignalCallbackFactory callbackFactory = SignalCallbackFactory.Companion.getInstance();
      this.remoteLoginViewModel = remoteLoginViewModel;
      this.loginStateViewModel = loginStateViewModel;
      this.settings = settings;
      // Capacity 0 with SUSPEND makes a rendezvous channel: a send suspends until a collector
      // takes the value, so nothing is buffered while no one collects.
      this.loginStateEvents = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
      // receiveAsFlow hands each event out once; with several collectors, each event reaches only
      // one of them.
      this.loginStateEventsFlow = FlowKt.receiveAsFlow(this.loginStateEvents);
      this.socialConfirmEvents = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
      this.socialConfirmEventsFlow = FlowKt.receiveAsFlow(this.socialConfirmEvents);
      // Both flags start at false; the asStateFlow views let readers observe the values without
      // being able to set them.
      this.loggedInState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
      this.loggedInStateFlow = FlowKt.asStateFlow(this.loggedInState);
      this.loginErrorState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
      this.loginErrorStateFlow = FlowKt.asStateFlow(this.loginErrorState);
      FlowKt.receiveAsFlow(ChannelKt.Channel(0, BufferOverflow.SUSPEND, null));
      // Action ids 0 and 1 back the two void signal callbacks, and web callback id 0 backs the
      // string signal callback.
      this.loginStateCallback = callbackFactory.voidSignalCallback(new LoginViewModelAction(this, (byte)0));
      this.loginChangeCallback = callbackFactory.voidSignalCallback(new LoginViewModelAction(this, (byte)1));
      this.socialConfirmCallback = callbackFactory.stringSignalCallback(new WebLoginCallback(this, (byte)0));
      LoginSuccessLogAction defaultSupplier = new LoginSuccessLogAction();
      WebLoginCallback firstWebCallback = new WebLoginCallback(this, (byte)1);
      LoginViewModelAction firstAction = new LoginViewModelAction(this, (byte)2);
      WebLoginCallback secondWebCallback = new WebLoginCallback(this, (byte)2);
      LoginViewModelAction secondAction = new LoginViewModelAction(this, (byte)3);
      // The error callback is built from five parts: a LoginSuccessLogAction, web callbacks 1 and
      // 2, and actions 2 and 3, the last four each created with this view model.
      this.loginErrorCallback = new AccountLoginCallback(defaultSupplier, firstWebCallback, firstAction, secondWebCallback, secondAction);
      // Each registration hands the JNI layer both the native pointer and the Java object, for the
      // view model and for the callback alike.
      ILoginStateAwareContainerViewModelSWIGJNI.ILoginStateAwareContainerViewModel_RegisterForChanges(loginStateViewModel.nativePtr, loginStateViewModel, VoidSignalCallback.getCPtr(this.loginStateCallback), this.loginStateCallback);
      IRemoteControlLoginViewModelSWIGJNI.IRemoteControlLoginViewModel_RegisterForLoginStateChanges(remoteLoginViewModel.swigCPtr, remoteLoginViewModel, VoidSignalCallback.getCPtr(this.loginChangeCallback), this.loginChangeCallback);
      IRemoteControlLoginViewModelSWIGJNI.IRemoteControlLoginViewModel_RegisterForSocialLoginConfirmation(remoteLoginViewModel.swigCPtr, remoteLoginViewModel, StringSignalCallback.getCPtr(this.socialConfirmCallback), this.socialConfirmCallback);
      IRemoteControlLoginViewModelSWIGJNI.IRemoteControlLoginViewModel_RegisterForLoginErrorResult(remoteLoginViewModel.swigCPtr, remoteLoginViewModel, IAccountLoginErrorResultCallback.getCPtr(this.loginErrorCallback), this.loginErrorCallback);
   }

   @Override
   public final void onCleared() {
      // The signals are disconnected before the native view models are released, so the callbacks
      // are already detached when the later release and delete steps run.
      this.loginStateCallback.Disconnect();
      this.socialConfirmCallback.Disconnect();
      this.loginChangeCallback.Disconnect();
      this.remoteLoginViewModel.release();
      this.loginStateViewModel.release();
      // The callback wrappers are deleted last, after every disconnect and release call above has
      // run.
      this.loginStateCallback.delete();
      this.loginChangeCallback.delete();
      this.socialConfirmCallback.delete();
      this.loginErrorCallback.delete();
   }

   /**
    * Reads the machine-level P_AUTHHOST_URL_PREFIX integer, uses it as an index into
    * AuthHost.entries, and appends endpoint.path to the chosen prefix.
    */
   @NotNull
   public final String getAuthUrl(@NotNull AuthEndpoint endpoint) {
      EndpointKind kind = EndpointKind.MACHINE;
      Setting setting = Setting.P_AUTHHOST_URL_PREFIX;
      int hostIndex = Settings.getInt(kind, setting);
      List hosts = AuthHost.entries;
      // Falls back to the default host when the configured index is out of range
      String prefix = hostIndex < hosts.size() ? ((AuthHost) hosts.get(Settings.getInt(kind, setting))).urlPrefix : "https://account.example";
      return prefix.concat(endpoint.path);
   }
}
