/*
 * Keeps the main screen in step with the native account, login-state, license, partner list
 * synchronization, commercial use and validation models. The constructor stores the injected
 * models, builds a shared connect dialog and the session flows, then registers ten EventHub
 * listeners, several native signal callbacks, an account login observer and a settings listener.
 * onCleared undoes those registrations in the same order and then releases the models, so any
 * listener added to one method must be added to the other. Activities are reached through weak
 * references in activityRefs by notifyLoggedInView, forEachActivity and startActivity, while
 * checkForScheduledConnect starts the first queued connection when the network, login and session
 * state allow it.
 */
package app.core;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import com.ixnevan.remotecontrollib.swig.AccountViewModelBase;
import com.ixnevan.remotecontrollib.swig.IAccountIdentityValidationViewModel;
import com.ixnevan.remotecontrollib.swig.ICommercialUseViewModel;
import com.ixnevan.remotecontrollib.swig.IEmailValidationViewModel;
import com.ixnevan.remotecontrollib.swig.IInAppPurchaseViewModel;
import com.ixnevan.remotecontrollib.swig.ILoginStateAwareContainerViewModel;
import com.ixnevan.remotecontrollib.swig.ILoginStateAwareContainerViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.LicenseViewModel;
import com.ixnevan.remotecontrollib.swig.LicenseViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.LoginState;
import com.ixnevan.commonviewmodel.swig.IPLSynchronizationStateViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IPLSynchronizationStateViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewlib.activity.MainActivity;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;

public final class MainActivityViewModel extends androidx.lifecycle.ViewModel implements MainViewModel {
   /**
    * Must be true for notifyLoggedInView to do anything.
    */
   public boolean isActive;
   public boolean isVisible;
   /**
    * Set once showWrongAccountDialog has shown connectDialog; while it is true, later calls only
    * reconfigure the dialog and don't show it again.
    */
   public boolean wrongAccountDialogShown;
   /**
    * When true for an activity's view model, notifyLoggedInView navigates with accountName instead
    * of currentSessionId.
    */
   public boolean isShortcutSession;
   /**
    * Set when notifyLoggedInView first switches the activities; while it stays true, later calls
    * do nothing.
    */
   public boolean loggedInViewShown;
   public final RemoteControlApplication application;
   public final ComputerAlertsController settingsStore;
   public final SharedPreferences sharedPreferences;
   public final ComputerConnector connectionState;
   public final EventHub eventHub;
   public final ICommercialUseViewModel commercialUseModel;
   public final IAccountIdentityValidationViewModel accountIdentityModel;
   public final IEmailValidationViewModel emailValidationModel;
   public final MultiTypeHolder leftPanelFlow;
   public final MultiTypeHolder rightPanelFlow;
   public final IPLSynchronizationStateViewModel partnerListSyncModel;
   public final AccountViewModelBase accountModel;
   public final ILoginStateAwareContainerViewModel loginStateModel;
   public final LicenseViewModel licenseModel;
   public final IInAppPurchaseViewModel inAppPurchaseModel;
   public final TaggedHolder connectionModel;
   public final AppContextHolder sessionHandler;
   /**
    * Weak references to the tracked activities, read back as ActivityStarter; references whose
    * activity has been collected are skipped during iteration, not removed.
    */
   public final HashSet activityRefs;
   /**
    * Built once in the constructor and reused by showWrongAccountDialog, so every wrong-account
    * prompt is the same fragment instance.
    */
   public final TvDialogFragment connectDialog;
   public boolean loggedIn;
   public Long currentSessionId;
   public String fallbackAccount;
   public String accountName;
   public Long pendingSessionId;
   /**
    * Starts with no value; the constructor never sets it.
    */
   public final androidx.lifecycle.MutableLiveData sessionStateFlow;
   public final kotlinx.coroutines.flow.MutableSharedFlow sessionEvents;
   public final kotlinx.coroutines.flow.MutableSharedFlow commentEvents;
   /**
    * Starts as an empty string and is set at the end of the constructor to this device's own id
    * with spaces removed.
    */
   public final kotlinx.coroutines.flow.MutableStateFlow sessionIdState;
   public final kotlinx.coroutines.flow.StateFlow sessionIdFlow;
   public final SettingsCallback settingsCallback;
   public final VoidSignalCallback licenseCallback;
   public final ViewModelListener buddyListLoginListener;
   public final ViewModelListener keepAliveListener;
   public final ViewModelListener sessionCloseListener;
   public final ViewModelListener nonCommercialListener;
   public final ViewModelListener notLoggedInListener;
   public final ViewModelListener identityNotValidatedListener;
   public final ViewModelListener emailNotValidatedListener;
   /**
    * Registered and unregistered like the other listeners, but private, unlike its neighbours.
    */
   private final ViewModelListener blockedByRemoteDeviceListener;
   public final SessionEventHandler commentSessionListener;
   public final ViewModelListener commercialUseListener;
   public final VoidSignalCallback partnerListCallback;
   public final VoidSignalCallback loginStateCallback;
   public final LoginStateListener2 loginObserver;
   /**
    * Records whether a partner list synchronization failure has been reported;
    * updateSynchronizationError is the method here that moves it between false and true.
    */
   public final androidx.lifecycle.MutableLiveData loginErrorLiveData;

   /**
    * Registration order matters less than symmetry: each listener, callback and observer stored in
    * a field here is released through that same field in onCleared.
    */
   public MainActivityViewModel(RemoteControlApplication application, ComputerAlertsController settingsStore, SharedPreferences sharedPreferences, ComputerConnector connectionState, EventHub eventHub, ICommercialUseViewModel commercialUseModel, IAccountIdentityValidationViewModel accountIdentityModel, IEmailValidationViewModel emailValidationModel, MultiTypeHolder leftPanelFlow, MultiTypeHolder rightPanelFlow, IPLSynchronizationStateViewModel partnerListSyncModel, AccountViewModelBase accountModel, ILoginStateAwareContainerViewModel loginStateModel, LicenseViewModel licenseModel, IInAppPurchaseViewModel inAppPurchaseModel, TaggedHolder connectionModel, DisplayHelper computedScreenHelper) {
      super();
      // Fetched first because the settings listener is registered with this same instance near the
      // end.
      Settings settings = Settings.provider.getInstance();
      this.application = application;
      this.settingsStore = settingsStore;
      this.sharedPreferences = sharedPreferences;
      this.connectionState = connectionState;
      this.eventHub = eventHub;
      this.commercialUseModel = commercialUseModel;
      this.accountIdentityModel = accountIdentityModel;
      this.emailValidationModel = emailValidationModel;
      this.leftPanelFlow = leftPanelFlow;
      this.rightPanelFlow = rightPanelFlow;
      this.partnerListSyncModel = partnerListSyncModel;
      this.accountModel = accountModel;
      this.loginStateModel = loginStateModel;
      this.licenseModel = licenseModel;
      this.inAppPurchaseModel = inAppPurchaseModel;
      this.connectionModel = connectionModel;
      this.sessionHandler = new AppContextHolder(application);
      this.activityRefs = new HashSet();
      // The dialog id is stored both in the fragment's arguments under dialogId and in its field.
      DialogId dialogId = DialogIdFactory.create();
      TvDialogFragment dialog = new TvDialogFragment();
      BuilderUtils.setParcelableArgument(1, "dialogId", dialogId, dialog);
      dialog.dialogId = dialogId;
      this.connectDialog = dialog;
      // Records the login state once at construction; isLoggedIn reads the live state instead.
      this.loggedIn = accountModel.getLoginState() == LoginState.LoggedIn;
      this.currentSessionId = 0L;
      this.fallbackAccount = "";
      this.accountName = "";
      this.pendingSessionId = 0L;
      this.sessionStateFlow = new androidx.lifecycle.MutableLiveData();
      // With no replay and no buffer, emit suspends until each current collector takes the value,
      // and returns at once when no collector is subscribed; commentEvents behaves the same.
      this.sessionEvents = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
      this.commentEvents = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
      this.sessionIdState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("");
      this.sessionIdFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.sessionIdState);
      // Handed to the settings change listeners near the end of the constructor; kept so
      // onCleared can unregister the same instance.
      this.settingsCallback = new SettingsCallback(this, (byte)2);
      SignalCallbackFactory.Companion companion = SignalCallbackFactory.Companion;
      // The license, partner list and login-state callbacks each wrap a MainViewModelCallback told
      // apart by its byte tag, and each is kept in a field so onCleared can disconnect it.
      this.licenseCallback = companion.getInstance().voidSignalCallback(new MainViewModelCallback(this, (byte)2));
      // Each ViewModelListener is bound to this view model and told apart by its byte tag; the
      // same reference is later passed to unregisterListener.
      this.buddyListLoginListener = new ViewModelListener(this, (byte)5);
      this.keepAliveListener = new ViewModelListener(this, (byte)6);
      this.sessionCloseListener = new ViewModelListener(this, (byte)7);
      this.nonCommercialListener = new ViewModelListener(this, (byte)8);
      this.notLoggedInListener = new ViewModelListener(this, (byte)0);
      this.identityNotValidatedListener = new ViewModelListener(this, (byte)1);
      this.emailNotValidatedListener = new ViewModelListener(this, (byte)2);
      this.blockedByRemoteDeviceListener = new ViewModelListener(this, (byte)3);
      this.commentSessionListener = new SessionEventHandler(this, (byte)1);
      this.commercialUseListener = new ViewModelListener(this, (byte)4);
      this.partnerListCallback = companion.getInstance().voidSignalCallback(new MainViewModelCallback(this, (byte)0));
      this.loginStateCallback = companion.getInstance().voidSignalCallback(new MainViewModelCallback(this, (byte)1));
      this.loginObserver = new LoginStateListener2(new PurchaseStateHandler(this, (byte)1), (byte)0);
      Logger3 logger = Logger3.INSTANCE;
      // A failed registration is only logged; construction goes on, and the view model then just
      // misses that event type.
      if (!eventHub.registerListener(EventType.EVENT_COMMENT_SESSION, this.commentSessionListener)) {
         logger.error("MainActivityViewModel", "register commensession listener failed");
      }

      if (!eventHub.registerListener(EventType.EVENT_SHOW_COMMERCIAL_USE, this.commercialUseListener)) {
         logger.error("MainActivityViewModel", "register commercial use listener failed");
      }

      if (!eventHub.registerListener(EventType.EVENT_PARTNER_LIST_LOGIN, this.buddyListLoginListener)) {
         logger.error("MainActivityViewModel", "register buddylist login listener failed");
      }

      if (!eventHub.registerListener(EventType.EVENT_KEEP_ALIVE_STATE_CHANGED, this.keepAliveListener)) {
         logger.error("MainActivityViewModel", "register KeepAlive state change listener failed");
      }

      if (!eventHub.registerListener(EventType.EVENT_SESSION_CONNECTION_STATE_UPDATE, this.sessionCloseListener)) {
         logger.error("MainActivityViewModel", "register SessionActivity close listener failed");
      }

      if (!eventHub.registerListener(EventType.EVENT_SHOW_NON_COMMERCIAL, this.nonCommercialListener)) {
         logger.error("MainActivityViewModel", "register show non-commercial dialog listener failed");
      }

      if (!eventHub.registerListener(EventType.EVENT_REQUEST_ROUTE_ERROR_ACCOUNT_NOT_LOGGED_IN, this.notLoggedInListener)) {
         logger.error("MainActivityViewModel", "register account not logged in listener failed");
      }

      if (!eventHub.registerListener(EventType.EVENT_REQUEST_ROUTE_ERROR_ACCOUNT_IDENTITY_NOT_VALIDATED, this.identityNotValidatedListener)) {
         logger.error("MainActivityViewModel", "register account identity not validated listener failed");
      }

      if (!eventHub.registerListener(EventType.EVENT_REQUEST_ROUTE_ERROR_ACCOUNT_EMAIL_NOT_VALIDATED, this.emailNotValidatedListener)) {
         logger.error("MainActivityViewModel", "register account email not validated listener failed");
      }

      if (!eventHub.registerListener(EventType.EVENT_REQUEST_ROUTE_ERROR_BLOCKED_BY_REMOTE_DEVICE, blockedByRemoteDeviceListener)) {
         logger.error("MainActivityViewModel", "register remote device blocking listener failed");
      }

      // Without a synchronization model nothing is registered here, although onCleared still
      // disconnects partnerListCallback.
      if (partnerListSyncModel != null) {
         IPLSynchronizationStateViewModelSWIGJNI.IPLSynchronizationStateViewModel_RegisterForSynchronizationChanges(IPLSynchronizationStateViewModel.getCPtr(partnerListSyncModel), partnerListSyncModel, VoidSignalCallback.getCPtr(this.partnerListCallback), this.partnerListCallback);
      }

      // The account model takes the observer directly, while the login-state and license models
      // are registered through their JNI entry points with both the native pointers and the Java
      // objects.
      accountModel.registerForChanges(this.loginObserver);
      ILoginStateAwareContainerViewModelSWIGJNI.ILoginStateAwareContainerViewModel_RegisterForChanges(loginStateModel.nativePtr, loginStateModel, VoidSignalCallback.getCPtr(this.loginStateCallback), this.loginStateCallback);
      LicenseViewModelSWIGJNI.LicenseViewModel_RegisterForChanges(licenseModel.swigCPtr, licenseModel, VoidSignalCallback.getCPtr(this.licenseCallback), this.licenseCallback);
      settings.registerListener(this.settingsCallback);
      String formattedId = Settings.getOwnDyngateId().toFormattedId();
      // The id is kept without the spaces of its formatted form.
      this.sessionIdState.setValue(kotlin.text.StringsKt.replace(formattedId, " ", "", false));
      // Set last, so it starts false before any synchronization check runs.
      this.loginErrorLiveData = new androidx.lifecycle.MutableLiveData(Boolean.FALSE);
   }

   /**
    * Unregisters the ten EventHub listeners in the order the constructor registered them, logging
    * any failure and going on, then removes the settings listener and disconnects the four
    * callbacks and the observer before any model is released.
    */
   @Override
   public final void onCleared() {
      SessionEventHandler commentSessionListener = this.commentSessionListener;
      EventHub eventHub = this.eventHub;
      Logger3 logger = Logger3.INSTANCE;
      if (!eventHub.unregisterListener(commentSessionListener)) {
         logger.error("MainActivityViewModel", "unregister commentsession listener failed");
      }

      if (!eventHub.unregisterListener(this.commercialUseListener)) {
         logger.error("MainActivityViewModel", "unregister commercial use listener failed");
      }

      if (!eventHub.unregisterListener(this.buddyListLoginListener)) {
         logger.error("MainActivityViewModel", "unregister buddylist login listener failed");
      }

      if (!eventHub.unregisterListener(this.keepAliveListener)) {
         logger.error("MainActivityViewModel", "unregister KeepAlive state change listener failed");
      }

      if (!eventHub.unregisterListener(this.sessionCloseListener)) {
         logger.error("MainActivityViewModel", "unregister SessionActivity close listener failed");
      }

      if (!eventHub.unregisterListener(this.nonCommercialListener)) {
         logger.error("MainActivityViewModel", "unregister show non-commercial dialog listener failed");
      }

      if (!eventHub.unregisterListener(this.notLoggedInListener)) {
         logger.error("MainActivityViewModel", "unregister account not logged in listener failed");
      }

      if (!eventHub.unregisterListener(this.identityNotValidatedListener)) {
         logger.error("MainActivityViewModel", "unregister account identity not validated listener failed");
      }

      if (!eventHub.unregisterListener(this.emailNotValidatedListener)) {
         logger.error("MainActivityViewModel", "unregister account email not validated listener failed");
      }

      if (!eventHub.unregisterListener(this.blockedByRemoteDeviceListener)) {
         logger.error("MainActivityViewModel", "unregister remote device blocking listener failed");
      }

      Settings.provider.getInstance().unregisterListener(this.settingsCallback);
      this.licenseCallback.Disconnect();
      this.partnerListCallback.Disconnect();
      this.loginObserver.Disconnect();
      this.loginStateCallback.Disconnect();
      ICommercialUseViewModel commercialUseModel = this.commercialUseModel;
      // The commercial use, identity, email, synchronization and account models are checked for
      // null first, while the login-state, license and in-app purchase models are released
      // unconditionally.
      if (commercialUseModel != null) {
         commercialUseModel.release();
      }

      IAccountIdentityValidationViewModel accountIdentityModel = this.accountIdentityModel;
      if (accountIdentityModel != null) {
         accountIdentityModel.release();
      }

      IEmailValidationViewModel emailValidationModel = this.emailValidationModel;
      if (emailValidationModel != null) {
         emailValidationModel.release();
      }

      IPLSynchronizationStateViewModel partnerListSyncModel = this.partnerListSyncModel;
      if (partnerListSyncModel != null) {
         // The synchronization model is disposed with delete, not release.
         partnerListSyncModel.delete();
      }

      AccountViewModelBase accountModel = this.accountModel;
      if (accountModel != null) {
         accountModel.release();
      }

      this.loginStateModel.release();
      this.licenseModel.release();
      this.inAppPurchaseModel.release();
   }

   /**
    * Returns true only when a connect attempt was started, or when the queue head is gone by the
    * time it is read again. An empty queue, being offline, a logged-out user with an unavailable
    * request, or a session already connecting or running each return false.
    */
   public final boolean checkForScheduledConnect() {
      LinkedBlockingQueue queue = ConnectionQueue.pending;
      if (queue.isEmpty()) {
         return false;
      }

      Logger3.INSTANCE.info("MainActivityViewModel", "checkForScheduledConnect(): there are pending connections!");
      if (!NetworkMonitor.isOnline()) {
         Logger3.warning("MainActivityViewModel", "checkForScheduledConnect(): keep alive is in wrong state!");
         return false;
      }

      // When logged out, only a request whose isAvailable returns true, or a null head, gets past
      // this check.
      if (!this.isLoggedIn()) {
         ContextListener connectRequest = (ContextListener)queue.peek();
         if (connectRequest != null && !connectRequest.isAvailable()) {
            Logger3.warning("MainActivityViewModel", "checkForScheduledConnect(): user not logged in");
            return false;
         }
      }

      // connectionState must be a SessionManager; any other implementation makes this cast throw.
      SessionManager sessionManager = (SessionManager)this.connectionState;
      if (!sessionManager.connecting.get() && !sessionManager.sessionRunning.get()) {
         // peek leaves the request in the queue; this method never removes it.
         ContextListener connectRequest = (ContextListener)queue.peek();
         if (connectRequest != null) {
            connectRequest.connect(this.application);
         }

         return true;
      }

      Logger3.warning("MainActivityViewModel", "checkForScheduledConnect(): a session is already connecting or running");
      return false;
   }

   public final boolean isLoggedIn() {
      LoginState loginState = LoginState.LoggedIn;
      AccountViewModelBase accountModel = this.accountModel;
      return loginState.equals(accountModel != null ? accountModel.getLoginState() : null);
   }

   // Switches every open main activity to the partner list tab once the container declines to show the logged-in view.
   public final void notifyLoggedInView() {
      if (this.isActive && !this.loggedInViewShown) {
         ILoginStateAwareContainerViewModel loginStateModel = this.loginStateModel;
         if (!ILoginStateAwareContainerViewModelSWIGJNI.ILoginStateAwareContainerViewModel_ShowLoggedInView(loginStateModel.nativePtr, loginStateModel)) {
            this.loggedInViewShown = true;
            // Each referenced activity must be a MainActivity, because the cast below fails for
            // any other ActivityStarter.
            for (WeakReference reference : (HashSet<WeakReference>)this.activityRefs) {
               ActivityStarter starter = (ActivityStarter)reference.get();
               if (starter != null) {
                  MainActivity activity = (MainActivity)starter;
                  MainViewModel holder = activity.viewModel;
                  MainActivityViewModel viewModel;
                  Object target;
                  // The target comes from each activity's own view model, not from this one:
                  // accountName for a shortcut session, otherwise currentSessionId, or null when
                  // the activity has no view model.
                  if (holder != null && (viewModel = (MainActivityViewModel)holder).isShortcutSession) {
                     target = viewModel.accountName;
                  } else {
                     target = holder != null ? ((MainActivityViewModel)holder).currentSessionId : null;
                  }

                  SharedPreferences preferences = CommonUtils.sharedPreferences;
                  // If the preference store was never set, an exception is thrown before the tab
                  // is written or any navigation is posted.
                  if (preferences == null) {
                     ObjectUtils.throwUninitialized("sharedPreferences");
                     throw null;
                  }

                  SharedPreferences.Editor editor = preferences.edit();
                  editor.putInt("CURRENT_TAB", 1);
                  // apply writes the tab choice in the background, without waiting for the disk
                  // write.
                  editor.apply();
                  // Posting to the activity's main looper runs navigation on the UI thread after
                  // this loop returns, not during it.
                  new Handler(activity.getMainLooper()).post(new MainNavigationRunnable(activity, target, (byte)0));
                  // A new sign-in notice dialog is built for each activity that has a view model,
                  // unlike the single shared connectDialog.
                  if (activity.viewModel != null) {
                     DialogId dialogId = DialogIdFactory.create();
                     TvDialogFragment dialog = new TvDialogFragment();
                     BuilderUtils.setParcelableArgument(1, "dialogId", dialogId, dialog);
                     dialog.dialogId = dialogId;
                     dialog.cancelable = true;
                     dialog.messageId = com.ixnevan.teamviewer.market.mobile.R.string.buddy_list_sign_in_shortcut_connection_text;
                     dialog.headerId = com.ixnevan.teamviewer.market.mobile.R.string.buddy_list_sign_in_shortcut_connection_title;
                     dialog.negativeButtonId = com.ixnevan.teamviewer.market.mobile.R.string.tv_ok;
                     TvDialogFragment.showOnActivity(dialog, activity);
                  }
               }
            }
         }
      }
   }

   /**
    * The message, title, OK button and cancelable flag are set again on every call, but the dialog
    * is shown only while wrongAccountDialogShown is still false.
    */
   public final void showWrongAccountDialog(androidx.fragment.app.FragmentActivity activity) {
      TvDialogFragment dialog = this.connectDialog;
      dialog.cancelable = true;
      dialog.messageId = com.ixnevan.teamviewer.market.mobile.R.string.tv_shortcut_connection_wrong_account_dialog_text;
      dialog.headerId = com.ixnevan.teamviewer.market.mobile.R.string.tv_shortcut_connection_wrong_account_dialog_title;
      dialog.negativeButtonId = com.ixnevan.teamviewer.market.mobile.R.string.tv_ok;
      if (!this.wrongAccountDialogShown) {
         this.wrongAccountDialogShown = true;
         TvDialogFragment.showOnActivity(dialog, activity);
      }
   }

   /**
    * Hands each live activity to the callback once, in HashSet iteration order, which is
    * unspecified; collected references are left out.
    */
   public final void forEachActivity(EventCallback callback) {
      // Collect first so callbacks may change the set while running.
      ArrayList mainActivities = new ArrayList<>();
      for (WeakReference reference : (HashSet<WeakReference>)this.activityRefs) {
         ActivityStarter activity = (ActivityStarter)reference.get();
         if (activity != null) {
            mainActivities.add(activity);
         }
      }

      for (ActivityStarter activity : (ArrayList<ActivityStarter>)mainActivities) {
         callback.onEvent(activity);
      }
   }

   /**
    * Starts the same intent from every live activity, so with two tracked activities it is started
    * twice.
    */
   public final void startActivity(Intent intent) {
      Iterator iterator = this.activityRefs.iterator();
      while (iterator.hasNext()) {
         Object element = iterator.next();
         ActivityStarter activity = (ActivityStarter)((WeakReference)element).get();
         if (activity != null) {
            activity.startActivity(intent);
         }
      }
   }

   /**
    * When logged in and the synchronization model reports a failure, the failure is reported as
    * shown and the flag is set to true, but only on the first such call. When logged out, without
    * a model, or once synchronization no longer fails, a true flag is reset to false. For example,
    * the sequence failed, failed, recovered gives true, then true with no second report, then
    * false.
    */
   public final void updateSynchronizationError() {
      LoginState loginState = LoginState.LoggedIn;
      AccountViewModelBase accountModel = this.accountModel;
      boolean loggedInNow = loginState.equals(accountModel != null ? accountModel.getLoginState() : null);
      androidx.lifecycle.MutableLiveData errorShown = this.loginErrorLiveData;
      if (loggedInNow) {
         IPLSynchronizationStateViewModel syncModel = this.partnerListSyncModel;
         if (syncModel != null && IPLSynchronizationStateViewModelSWIGJNI.IPLSynchronizationStateViewModel_SynchronizationFailed(IPLSynchronizationStateViewModel.getCPtr(syncModel), syncModel)) {
            // A null flag value matches neither check, so it is neither reported nor reset.
            if (ObjectUtils.equalsNullSafe(errorShown.getValue(), Boolean.FALSE)) {
               IPLSynchronizationStateViewModelSWIGJNI.IPLSynchronizationStateViewModel_ReportErrorShown(IPLSynchronizationStateViewModel.getCPtr(syncModel), syncModel);
               errorShown.setValue(Boolean.TRUE);
               return;
            }

            return;
         }
      }

      if (ObjectUtils.equalsNullSafe(errorShown.getValue(), Boolean.TRUE)) {
         errorShown.setValue(Boolean.FALSE);
      }
   }
}
