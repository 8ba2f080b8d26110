/*
 * View model for a remote-control session screen. It holds the native view models and session
 * services passed to its constructor, and it tracks soft keyboard and overlay visibility in
 * MutableFlags that it updates whether or not an activity is attached. It reaches the activity
 * only through a weak reference that setActivity installs, and each UI step is skipped while that
 * reference is missing or cleared. onActivityStart3 and onStop register and unregister event hub
 * listeners and tell the remote screen model whether the local screen is visible. attachView
 * rebuilds the viewport, cursor and touch controllers for a client view, carrying the old viewport
 * and cursor position over. onCleared tears the controllers down and releases the native models.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.LiveData;

import com.ixnevan.remotecontrollib.gui.ClientViewOpenGL;
import com.ixnevan.remotecontrollib.gui.KeyboardInputView;
import com.ixnevan.remotecontrollib.swig.ICommercialUseViewModel;
import com.ixnevan.remotecontrollib.swig.ICommercialUseViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.IPredefinedShortcutsViewModel;
import com.ixnevan.remotecontrollib.swig.IPredefinedShortcutsViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.IQuickActionsViewModel;
import com.ixnevan.remotecontrollib.swig.IQuickActionsViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.IRemoteScreenInformationViewModel;
import com.ixnevan.remotecontrollib.swig.IRemoteScreenInformationViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.IRemoteScreenMouseViewModel;
import com.ixnevan.remotecontrollib.swig.IRemoteScreenViewModel;
import com.ixnevan.remotecontrollib.swig.IRemoteScreenViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity;
import com.ixnevan.remotecontrolviewmodellib.swig.IChangeResolutionViewModel;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import java.lang.ref.WeakReference;

public final class RemoteSessionViewModel extends CloseableHolder implements ActivityPanel, RemoteViewCallbacks {
   /**
    * Null until setActivity runs; every UI step re-reads it and skips the step when it is null or
    * its target has been collected.
    */
   public WeakReference activityRef;
   /**
    * attachView replaces this and the next two controllers, and onCleared detaches them; each is
    * null before the first attach and after teardown.
    */
   public ActionTarget controller;
   public ZoomController bitmapController;
   public TouchController touchListener;
   /**
    * Set on the first onActivityStart3, so the commercial-use check runs at most once per view
    * model.
    */
   public boolean inputListenerRegistered;
   public InputMethodCallback listener;
   /**
    * Set true by markDisconnecting and onTerminated, and set to the inverse of the argument by
    * setKeyboardActive.
    */
   public boolean keyboardHidden;
   /**
    * Stored by setPendingConnection; onDisconnectRequest moves it into pendingDialog and then
    * clears it.
    */
   public ShortCutInfo pendingConnection;
   public final ComputerConnector session;
   public final IRemoteScreenInformationViewModel screenInformationViewModel;
   public final IRemoteScreenViewModel remoteScreenViewModel;
   public final IQuickActionsViewModel quickActionsViewModel;
   public final SessionInputSender sessionInputSender;
   public final IRemoteScreenMouseViewModel remoteScreenMouseViewModel;
   public final ICommercialUseViewModel commercialUseViewModel;
   public final IPredefinedShortcutsViewModel predefinedShortcutsViewModel;
   public final ComputerAlertsController inputSettingsRepository;
   public final DeviceCapabilityManager deviceCapabilityManager;
   public final SharedPreferences preferences;
   public final EventHub eventHub;
   public final TvClipboard clipboard;
   public final BillingHolder changeResolutionHolder;
   /**
    * Receives key events from onKeyDown, onKeyUp and onKeyMultiple, and the forwarder that
    * attachView builds.
    */
   public final RemoteViewCallbacks inputDelegate;
   /**
    * Native void callback registered with the screen-information model in the constructor and
    * disconnected in onCleared.
    */
   public final VoidSignalCallback delegate;
   public final SessionEventListener inputChangedListener;
   /**
    * Starts as TRUE; showMenu opens the menu only while this holds FALSE.
    */
   public final MutableFlag ready;
   public final MutableFlag keyboardVisible;
   public final MutableFlag overlayVisible;
   /**
    * Derived from the overlay and keyboard flags, so it follows changes to either one.
    */
   public final CombinedFlag combinedVisibility;
   public final SessionEventListener keyboardShownListener;
   public final SessionEventListener keyboardHiddenListener;
   /**
    * Created with no value; onDisconnectRequest posts the pending connection into it.
    */
   public final MutableFlag pendingDialog;

   public RemoteSessionViewModel(ComputerConnector remoteSessionRepository, IRemoteScreenInformationViewModel remoteScreenInformationViewModel, IRemoteScreenViewModel iRemoteScreenViewModel, IQuickActionsViewModel iQuickActionsViewModel, SessionInputSender sessionInputSender, IRemoteScreenMouseViewModel remoteScreenMouseViewModel, ICommercialUseViewModel iCommercialUseViewModel, IPredefinedShortcutsViewModel iPredefinedShortcutsViewModel, ComputerAlertsController inputSettingsRepository, DeviceCapabilityManager deviceCapabilityManager, SharedPreferences preferences, EventHub eventHub, TvClipboard orientationHelper, BillingHolder iChangeResolutionViewModel) {
      super();
      this.session = remoteSessionRepository;
      this.screenInformationViewModel = remoteScreenInformationViewModel;
      this.remoteScreenViewModel = iRemoteScreenViewModel;
      this.quickActionsViewModel = iQuickActionsViewModel;
      this.sessionInputSender = sessionInputSender;
      this.remoteScreenMouseViewModel = remoteScreenMouseViewModel;
      this.commercialUseViewModel = iCommercialUseViewModel;
      this.predefinedShortcutsViewModel = iPredefinedShortcutsViewModel;
      this.inputSettingsRepository = inputSettingsRepository;
      this.deviceCapabilityManager = deviceCapabilityManager;
      this.preferences = preferences;
      this.eventHub = eventHub;
      this.clipboard = orientationHelper;
      this.changeResolutionHolder = iChangeResolutionViewModel;
      this.inputDelegate = new MultiWrapper();
      // The runner is wrapped as a native callback so the native screen-information model can call
      // back into Java when its information changes.
      this.delegate = SignalCallbackFactory.Companion.getInstance().voidSignalCallback(new ActionRunner2(this, (byte)18));
      this.inputChangedListener = new SessionEventListener(this, (byte)0);
      // Both visibility flags start hidden and share the one Boolean.FALSE instance, which is
      // harmless because Boolean values are immutable.
      this.ready = new MutableFlag(Boolean.TRUE);
      Boolean hidden = Boolean.FALSE;
      this.keyboardVisible = new MutableFlag(hidden);
      this.overlayVisible = new MutableFlag(hidden);
      this.combinedVisibility = PermissionRequestor.combine(this.overlayVisible, this.keyboardVisible);
      this.keyboardShownListener = new SessionEventListener(this, (byte)1);
      this.keyboardHiddenListener = new SessionEventListener(this, (byte)2);
      this.pendingDialog = new MutableFlag();
      // Registration is the last step, after every field has been assigned, so a callback that
      // arrives at once sees a fully built object.
      IRemoteScreenInformationViewModelSWIGJNI.IRemoteScreenInformationViewModel_RegisterObserverScreenInformationChanged(remoteScreenInformationViewModel.swigCPtr, remoteScreenInformationViewModel, VoidSignalCallback.getCPtr(this.delegate), this.delegate);
   }

   @Override
   public final void reportPredefinedShortcutEvent() {
      IPredefinedShortcutsViewModel shortcuts = this.predefinedShortcutsViewModel;
      // Passes event code 6 to the native shortcuts model through its raw pointer.
      IPredefinedShortcutsViewModelSWIGJNI.IPredefinedShortcutsViewModel_ReportEvent(shortcuts.swigCPtr, shortcuts, 6);
   }

   @Override
   public final void closeZoomControl(ClientViewOpenGL clientView) {
      ZoomControl zoomControl = clientView.getZoomControl();
      // The client view may not have a zoom control yet, and then nothing is closed.
      if (zoomControl != null) {
         zoomControl.close();
      }
   }

   @Override
   public final boolean onGenericMotion(MotionEvent event) {
      // Returning false leaves generic motion events unconsumed for other handlers.
      return false;
   }

   @Override
   public final void scheduleCloseSheet() {
      // The keyboard is hidden and open menus are dismissed before the overlay is shown, so the
      // keyboard and overlay are never both marked visible by this path.
      this.hideKeyboard();
      WeakReference reference = this.activityRef;
      if (reference != null) {
         RCClientActivity activity = (RCClientActivity)reference.get();
         if (activity != null) {
            activity.dismissOpenMenus();
         }
      }

      reference = this.activityRef;
      if (reference != null) {
         RCClientActivity activity = (RCClientActivity)reference.get();
         if (activity != null) {
            View view = activity.overlayView;
            if (view != null) {
               // 0 is View.VISIBLE.
               view.setVisibility(0);
            }
         }
      }

      // Set even when no activity is attached, so onResume can restore the overlay later.
      this.overlayVisible.setValue(Boolean.TRUE);
   }

   @Override
   public final void closeSheetAfterDelay() {
      // Does nothing unless the overlay is shown; otherwise it hides the overlay and queues the
      // deferred action 100 ms later.
      if (ObjectUtils.areEqual(this.overlayVisible.getValue(), Boolean.TRUE)) {
         this.hideOverlay();
         this.postDelayedAction(100L);
      }
   }

   @Override
   public final void onSessionUiShown() {
   }

   @Override
   public final void markDisconnecting() {
      WeakReference reference = this.activityRef;
      if (reference != null) {
         RCClientActivity activity = (RCClientActivity)reference.get();
         if (activity != null) {
            activity.dismissOpenMenus();
         }
      }

      // Marks the keyboard as hidden even if no activity was reachable to dismiss menus.
      this.keyboardHidden = true;
   }

   @Override
   public final CombinedFlag getCombinedVisibility() {
      return this.combinedVisibility;
   }

   @Override
   public final void endConnectionByUser(EndConnectionCallback uiCallback) {
      Logger3.debug("NativeSessionRcClientActivityViewModel", "connection end triggered by user");
      // The transport can be null, and then only the UI callback runs; a null callback is also
      // skipped.
      RemoteSessionBase transport = ((SessionManager)this.session).transport;
      if (transport != null) {
         transport.onStateChanged(SessionEndReason.ByUser);
      }

      if (uiCallback != null) {
         uiCallback.onConnectionEnded();
      }
   }

   @Override
   public final void scheduleHide() {
      // Uses the same 3000 ms delay as hideKeyboardDelayed.
      this.postDelayedAction(3000L);
   }

   @Override
   public final void showKeyboard() {
      // The overlay is hidden first, which mirrors scheduleCloseSheet hiding the keyboard before
      // it shows the overlay.
      this.hideOverlay();
      WeakReference reference = this.activityRef;
      if (reference != null) {
         RCClientActivity activity = (RCClientActivity)reference.get();
         if (activity != null) {
            activity.dismissOpenMenus();
         }
      }

      reference = this.activityRef;
      if (reference != null) {
         RCClientActivity activity = (RCClientActivity)reference.get();
         if (activity != null) {
            KeyboardInputView keyboardView = (KeyboardInputView)activity.findViewById(com.ixnevan.teamviewer.market.mobile.R.id.DummyKeyboardEdit);
            InputMethodManager inputMethodManager = activity.getSystemService(InputMethodManager.class);
            if (inputMethodManager != null) {
               // getClass throws if the keyboard view is missing, so a null view fails here
               // instead of being passed to showSoftInput.
               keyboardView.getClass();
               // From API 33 no flags are passed; earlier levels pass 2, which is
               // InputMethodManager.SHOW_FORCED.
               if (Build.VERSION.SDK_INT >= 33) {
                  inputMethodManager.showSoftInput(keyboardView, 0);
               } else {
                  inputMethodManager.showSoftInput(keyboardView, 2);
               }
            }
         }
      }

      // The flag is set even when there is no activity or input manager, so onResume can call
      // restoreKeyboard.
      this.keyboardVisible.setValue(Boolean.TRUE);
   }

   @Override
   public final void setKeyboardActive(boolean active) {
      // Activating the keyboard queues the 3 s deferred action. On API 29 and above it also writes
      // the clipboard's current text back through setText with true; deactivating does only the
      // flag update.
      this.keyboardHidden = !active;
      if (active) {
         this.hideKeyboardDelayed();
      }

      if (active && Build.VERSION.SDK_INT >= 29) {
         TvClipboard clipboard = this.clipboard;
         clipboard.setText(clipboard.readText(), true);
      }
   }

   @Override
   public final void disconnectIfNeeded() {
      ComputerConnector session = this.session;
      // Only connectors that implement PendingActivityOwner start a pending activity; they are
      // then used as SessionManager.
      if (session instanceof PendingActivityOwner) {
         ((SessionManager)(PendingActivityOwner)session).startPendingActivity();
      }
   }

   @Override
   public final void onOrientationChanged(int orientation) {
   }

   @Override
   public final void closeKeyboardAfterDelay() {
      // Same pattern as closeSheetAfterDelay, applied to the keyboard flag.
      if (ObjectUtils.areEqual(this.keyboardVisible.getValue(), Boolean.TRUE)) {
         this.hideKeyboard();
         this.postDelayedAction(100L);
      }
   }

   @Override
   public final void onTerminated() {
      this.keyboardHidden = true;
   }

   @Override
   public final void onCleared() {
      // Controllers are torn down first, while the native models they read from still exist.
      ActionTarget controller = this.controller;
      if (controller != null) {
         controller.detach();
      }

      this.controller = null;
      ZoomController zoomController = this.bitmapController;
      if (zoomController != null) {
         zoomController.release();
      }

      this.bitmapController = null;
      TouchController touchController = this.touchListener;
      if (touchController != null) {
         touchController.destroy();
      }

      this.touchListener = null;
      // The holder's observers are removed before its models are released, so the released models
      // keep no references to them.
      BillingHolder holder = this.changeResolutionHolder;
      IChangeResolutionViewModel resolutionViewModel = (IChangeResolutionViewModel)holder.resolutionViewModel;
      resolutionViewModel.getResolution().removeObserver((ResolutionObserver)holder.resolutionObserver);
      resolutionViewModel.getResolutionOptions().removeObserver((ResolutionObserver)holder.optionsObserver);
      resolutionViewModel.release();
      IRemoteScreenInformationViewModel screenInformation = (IRemoteScreenInformationViewModel)holder.screenInformationViewModel;
      screenInformation.getServerScalingFactor().removeObserver((ResolutionObserver)holder.scalingObserver);
      screenInformation.release();
      // The callback is disconnected before the screen-information model it was registered with is
      // released.
      this.delegate.Disconnect();
      this.screenInformationViewModel.release();
      this.remoteScreenViewModel.release();
      this.quickActionsViewModel.release();
      this.remoteScreenMouseViewModel.release();
      this.commercialUseViewModel.release();
      this.predefinedShortcutsViewModel.release();
   }

   // The delayed action is not posted on API levels 31 and 32.
   public final void postDelayedAction(long delayMillis) {
      int sdk = Build.VERSION.SDK_INT;
      if (sdk != 31 && sdk != 32) {
         // Posting to the main looper runs the action on the UI thread after delayMillis. Each
         // call creates a new Handler and posts independently, so repeated calls queue several
         // actions, for example a 3000 ms one and a 100 ms one together.
         new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(this, (byte)22), delayMillis);
      }
   }

   @Override
   public final void onPause() {
      Logger3.debug("NativeSessionRcClientActivityViewModel", "onPause");
      // The pause is broadcast through the event hub; nothing else changes here.
      EventHub.trigger(this.eventHub, EventType.EVENT_SESSION_PAUSE);
   }

   public final void hideKeyboard() {
      LiveData data = this.keyboardVisible;
      // Acts only when the flag is TRUE, and clears the flag even if the activity is gone and the
      // keyboard could not be hidden.
      if (ObjectUtils.areEqual(data.getValue(), Boolean.TRUE)) {
         WeakReference reference = this.activityRef;
         if (reference != null) {
            RCClientActivity activity = (RCClientActivity)reference.get();
            if (activity != null) {
               activity.hideSoftKeyboard();
            }
         }

         ((MutableFlag)data).setValue(Boolean.FALSE);
      }
   }

   @Override
   public final void onActivityStart3() {
      EventHub eventHub = this.eventHub;
      // A failed registration is only logged, so start continues without that listener.
      if (!eventHub.register(EventType.EVENT_SOFT_KEYBOARD_SHOWN, this.keyboardShownListener)) {
         Logger3.error("NativeSessionRcClientActivityViewModel", "onActivityStart(): register SoftkeyboardShown event failed");
      }

      if (!eventHub.register(EventType.EVENT_SOFT_KEYBOARD_HIDDEN, this.keyboardHiddenListener)) {
         Logger3.error("NativeSessionRcClientActivityViewModel", "onActivityStart(): register SoftkeyboardHidden event failed");
      }

      IRemoteScreenViewModel remoteScreen = this.remoteScreenViewModel;
      // Paired with the false call in onStop, so the native model knows whether the local screen
      // is showing.
      IRemoteScreenViewModelSWIGJNI.IRemoteScreenViewModel_OnLocalScreenVisibilityChanged(remoteScreen.swigCPtr, remoteScreen, true);
      Logger3.debug("NativeSessionRcClientActivityViewModel", "init done");
      if (!eventHub.register(EventType.EVENT_SETTINGS_CHANGED, this.inputChangedListener)) {
         Logger3.error("NativeSessionRcClientActivityViewModel", "registerInputChangeListener(): register InputChanged event failed");
      }

      // Guarded so that a later start does not report the commercial-use dialog or show it again.
      if (!this.inputListenerRegistered) {
         this.inputListenerRegistered = true;
         RemoteSessionBase transport = ((SessionManager)this.session).transport;
         SessionInfo sessionInfo;
         int warningCode;
         // With no transport or no session info, code 0 is used.
         if (transport != null && (sessionInfo = transport.getSessionInfo()) != null) {
            warningCode = sessionInfo.warningCode;
         } else {
            warningCode = 0;
         }

         LicenseWarning.FACTORY.getClass();
         // Branches on the ordinal of the mapped warning: ordinal 2 reports 0 and shows the
         // warning, ordinal 3 reports 1 and shows the dialog, and any other ordinal does nothing.
         int ordinal = LicenseWarningFactory.warningForCode(warningCode).ordinal();
         ICommercialUseViewModel commercialUse = this.commercialUseViewModel;
         if (ordinal != 2) {
            if (ordinal == 3) {
               ICommercialUseViewModelSWIGJNI.ICommercialUseViewModel_ReportCommercialUseDialog(commercialUse.nativePtr, commercialUse, 1);
               WeakReference reference = this.activityRef;
               if (reference != null) {
                  RCClientActivity activity = (RCClientActivity)reference.get();
                  if (activity != null) {
                     activity.showCommercialUseDialog();
                     return;
                  }
               }
            }
         } else {
            ICommercialUseViewModelSWIGJNI.ICommercialUseViewModel_ReportCommercialUseDialog(commercialUse.nativePtr, commercialUse, 0);
            WeakReference reference = this.activityRef;
            if (reference != null) {
               RCClientActivity activity = (RCClientActivity)reference.get();
               if (activity != null) {
                  activity.showCommercialUseWarning();
               }
            }
         }
      }
   }

   @Override
   public final void onDisconnectRequest() {
      Logger3.debug("NativeSessionRcClientActivityViewModel", "connection end triggered by user");
      // Ends the session the same way endConnectionByUser does, then hands over any pending
      // connection.
      RemoteSessionBase transport = ((SessionManager)this.session).transport;
      if (transport != null) {
         transport.onStateChanged(SessionEndReason.ByUser);
      }

      ShortCutInfo connection = this.pendingConnection;
      if (connection != null) {
         // The connection is posted once and cleared, so a second request posts nothing new.
         this.pendingDialog.setValue(connection);
         this.pendingConnection = null;
      }
   }

   public final void hideOverlay() {
      LiveData data = this.overlayVisible;
      if (ObjectUtils.areEqual(data.getValue(), Boolean.TRUE)) {
         WeakReference reference = this.activityRef;
         if (reference != null) {
            RCClientActivity activity = (RCClientActivity)reference.get();
            if (activity != null) {
               View view = activity.overlayView;
               if (view != null) {
                  // 8 is View.GONE, which also frees the overlay's layout space.
                  view.setVisibility(8);
               }
            }
         }

         ((MutableFlag)data).setValue(Boolean.FALSE);
      }
   }

   @Override
   public final boolean isSessionActive() {
      // Assumes the connector is a SessionManager and reads its running flag.
      return ((SessionManager)this.session).sessionRunning.get();
   }

   @Override
   public final SessionKeyboard getInputState() {
      return this.sessionInputSender;
   }

   @Override
   public final void onStop() {
      EventHub eventHub = this.eventHub;
      // Listeners are removed in the reverse order of onActivityStart3, and failures are only
      // logged.
      if (!eventHub.unregister(this.keyboardHiddenListener)) {
         Logger3.error("NativeSessionRcClientActivityViewModel", "unregister SoftkeyboardHidden event failed");
      }

      if (!eventHub.unregister(this.keyboardShownListener)) {
         Logger3.error("NativeSessionRcClientActivityViewModel", "unregister SoftKeyboardShown event failed");
      }

      IRemoteScreenViewModel remoteScreen = this.remoteScreenViewModel;
      // Reports the local screen as no longer visible; onActivityStart3 reports it visible again.
      IRemoteScreenViewModelSWIGJNI.IRemoteScreenViewModel_OnLocalScreenVisibilityChanged(remoteScreen.swigCPtr, remoteScreen, false);
      if (!eventHub.unregister(this.inputChangedListener)) {
         Logger3.error("NativeSessionRcClientActivityViewModel", "unregisterInputChangeListener(): could not unregister InputChanged listener");
      }
   }

   @Override
   public final void notifyActivityClosed() {
      RemoteSessionBase transport = ((SessionManager)this.session).transport;
      if (transport != null) {
         // Sent only when a transport exists.
         transport.addObserver(SessionEvent.ACTION_SESSION_ACTIVITY_CLOSED);
      }
   }

   @Override
   public final void showMenu(int menuId) {
      // ready starts as TRUE, so this does nothing until something sets it to FALSE; menuId does
      // not affect which menu opens.
      if (ObjectUtils.areEqual(this.ready.getValue(), Boolean.FALSE)) {
         WeakReference reference = this.activityRef;
         if (reference != null) {
            RCClientActivity activity = (RCClientActivity)reference.get();
            if (activity != null) {
               activity.openMenu();
            }
         }
      }
   }

   @Override
   public final void rebootRemote(MultiDispatcher multiDispatcher) {
      IQuickActionsViewModel quickActions = this.quickActionsViewModel;
      // The remote reboot is requested first, and the dispatcher then reports the quick action.
      IQuickActionsViewModelSWIGJNI.IQuickActionsViewModel_RemoteReboot(quickActions.swigCPtr, quickActions);
      multiDispatcher.reportQuickActionEvent();
   }

   @Override
   public final void onResume(Window window) {
      Logger3.debug("NativeSessionRcClientActivityViewModel", "onResume");
      // If the session has ended, the activity is finished and nothing is resumed.
      if (!this.isSessionActive()) {
         WeakReference reference = this.activityRef;
         if (reference != null) {
            Activity activity = (RCClientActivity)reference.get();
            if (activity != null) {
               activity.finish();
               return;
            }
         }

      } else {
         // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, which keeps the display on while
         // the session is in the foreground.
         window.addFlags(128);
         EventHub.trigger(this.eventHub, EventType.EVENT_SESSION_RESUME);
         WeakReference reference = this.activityRef;
         if (reference != null) {
            RCClientActivity activity = (RCClientActivity)reference.get();
            if (activity != null) {
               activity.onSessionResumed();
            }
         }

         // The keyboard takes priority: the overlay is restored only when the keyboard flag is not
         // TRUE.
         if (ObjectUtils.areEqual(this.keyboardVisible.getValue(), Boolean.TRUE)) {
            reference = this.activityRef;
            if (reference != null) {
               RCClientActivity activity = (RCClientActivity)reference.get();
               if (activity != null) {
                  activity.restoreKeyboard();
                  return;
               }
            }

         } else if (ObjectUtils.areEqual(this.overlayVisible.getValue(), Boolean.TRUE)) {
            reference = this.activityRef;
            if (reference != null) {
               RCClientActivity activity = (RCClientActivity)reference.get();
               if (activity != null) {
                  activity.restoreOverlay();
               }
            }

         }
      }
   }

   @Override
   public final void setPendingConnection(String username, long connectionId, boolean isDirect, String token, long timeoutMs) {
      // Replaces any earlier pending connection; only the latest one is kept.
      this.pendingConnection = new ShortCutInfo(username, connectionId, isDirect, token, timeoutMs);
   }

   @Override
   public final void onContactInitiated() {
      ICommercialUseViewModel commercialUse = this.commercialUseViewModel;
      // The native model records the contact before the activity opens the contact screen.
      ICommercialUseViewModelSWIGJNI.ICommercialUseViewModel_ReportCommercialUseContactInitiated(commercialUse.nativePtr, commercialUse, 1);
      WeakReference reference = this.activityRef;
      if (reference != null) {
         RCClientActivity activity = (RCClientActivity)reference.get();
         if (activity != null) {
            activity.openCommercialContact();
         }
      }
   }

   @Override
   public final MutableFlag getPendingDialog() {
      return this.pendingDialog;
   }

   @Override
   public final MutableFlag getReady() {
      return this.ready;
   }

   @Override
   public final void attachInputHandler(KeyEventForwarder keyEventForwarder) {
      this.inputDelegate.attachInputHandler(keyEventForwarder);
   }

   @Override
   public final void releaseInputHandler() {
      // Releases the shared InputHandlerRegistry rather than this model's delegate.
      InputHandlerRegistry.release();
   }

   @Override
   public final void attachView(ClientViewOpenGL clientView) {
      // The old viewport state is captured before the controller is detached, so a re-attach can
      // restore it.
      ActionTarget oldController = this.controller;
      InputStateHandler mouseHandler = null;
      kotlinx.coroutines.flow.MutableStateFlow oldViewportState;
      ViewportState savedViewport;
      if (oldController != null && (oldViewportState = oldController.viewportState) != null) {
         savedViewport = (ViewportState)oldViewportState.getValue();
      } else {
         savedViewport = null;
      }

      ActionTarget previousController = this.controller;
      if (previousController != null) {
         previousController.detach();
      }

      this.controller = null;
      ZoomController oldZoom = this.bitmapController;
      kotlinx.coroutines.flow.MutableStateFlow oldCursorState;
      ClientState cursorState;
      PointF savedPosition;
      // The cursor position is saved from the old cursor controller's state flow in the same way,
      // before that controller is released.
      if (oldZoom != null && (oldCursorState = oldZoom.stateFlow) != null && (cursorState = (ClientState)oldCursorState.getValue()) != null) {
         savedPosition = cursorState.position;
      } else {
         savedPosition = null;
      }

      ZoomController previousZoom = this.bitmapController;
      if (previousZoom != null) {
         previousZoom.release();
      }

      this.bitmapController = null;
      TouchController previousTouch = this.touchListener;
      if (previousTouch != null) {
         previousTouch.destroy();
      }

      this.touchListener = null;
      // Direct touch is chosen when the device prefers it or the stored INPUT_METHOD_INT is 1. For
      // example, a stored 0 on a device without that preference gives mouse mode; the key defaults
      // to 0.
      int inputMethod = this.preferences.getInt("INPUT_METHOD_INT", 0);
      boolean directTouch;
      if (!this.deviceCapabilityManager.prefersDirectTouch() && inputMethod != 1) {
         directTouch = false;
      } else {
         directTouch = true;
      }

      IRemoteScreenInformationViewModel screenInformation = this.screenInformationViewModel;
      ComputerAlertsController inputSettings = this.inputSettingsRepository;
      ActionTarget newController;
      if (directTouch) {
         Logger3.debug("NativeSessionRcClientActivityViewModel", "setup ControlMode: DirectTouch");
         ViewportContext viewportContext = new ViewportContext(screenInformation, inputSettings);
         newController = new ImageZoomController(viewportContext);
      } else {
         Logger3.debug("NativeSessionRcClientActivityViewModel", "setup ControlMode: Mouse");
         ViewportContext viewportContext = new ViewportContext(screenInformation, inputSettings);
         newController = new MouseViewportController(viewportContext);
      }

      // The controller receives the view's aspect quotient and its bitmap and view sizes before it
      // is stored and shared.
      newController.setAspectQuotient(clientView.getAspectQuotient_2());
      newController.setBitmapDimension(clientView.getDimensionBitmap_2());
      newController.setViewDimension(clientView.getDimensionView_2());
      this.controller = newController;
      MouseMover mouseMover = new MouseMover(this.remoteScreenMouseViewModel);
      // Key input flows from the forwarder to the session input sender, and mouse-type events go
      // through the sink to the mover, which drives the native mouse model.
      MouseEventSink mouseEventSink = new MouseEventSink(mouseMover, (byte)1);
      KeyEventForwarder forwarder = new KeyEventForwarder(this.sessionInputSender, mouseEventSink);
      this.inputDelegate.attachInputHandler(forwarder);
      ScreenInfoSource screenSource = new ScreenInfoSource(screenInformation);
      ZoomController zoom;
      if (directTouch) {
         zoom = new DirectTouchCursorController(screenSource);
         // The direct-touch cursor starts disabled, while the mouse cursor keeps its own default.
         zoom.setEnabledState(false);
      } else {
         zoom = new MouseCursorController(screenSource);
      }

      zoom.setZoomBounds(clientView.getDimensionView_2());
      Dimension bitmapDimension = clientView.getDimensionBitmap_2();
      bitmapDimension.getClass();
      // getClass throws on a null bitmap dimension before it is stored as the scroll bounds.
      zoom.scrollBounds = bitmapDimension;
      zoom.scrollListener = mouseMover;
      zoom.setViewSource(this.controller);
      this.bitmapController = zoom;
      ActionTarget currentController = this.controller;
      // One state flow is shared by the viewport controller, the mouse mover and the client view,
      // so cursor changes reach all three.
      kotlinx.coroutines.flow.MutableStateFlow mouseState = zoom.stateFlow;
      if (currentController != null) {
         currentController.mouseState = mouseState;
      }

      // Any job already on this mover is cancelled before a new coroutine is launched to follow
      // mouseState.
      CancellableTask previousJob = (TaskHandle)mouseMover.job;
      if (previousJob != null) {
         previousJob.cancel(null);
      }

      mouseMover.mouseState = mouseState;
      mouseMover.job = CoroutineUtils.launch((TaskScope)mouseMover.scope, null, null, new ChatSyncCoroutine(mouseState, mouseMover, null, (byte)6), 3);
      TouchController touch;
      if (directTouch) {
         touch = new RemoteDirectTouchListener(inputSettings);
      } else {
         touch = new MultiTouchListener(inputSettings);
      }

      touch.setViewDimension(clientView.getDimensionView_2());
      touch.setViewportController(this.controller);
      touch.setCursorController(this.bitmapController);
      this.touchListener = touch;
      // Restore the previous viewport and cursor position, if any.
      ActionTarget restored = this.controller;
      if (restored != null) {
         kotlinx.coroutines.flow.MutableStateFlow viewportState = restored.viewportState;
         // A saved viewport is put back and applied. Without one, the limits are refreshed and the
         // view moves to the origin.
         if (savedViewport != null) {
            viewportState.getClass();
            viewportState.setValue(savedViewport);
            restored.refreshLimits();
            restored.applyState();
         } else {
            restored.refreshLimits();
            restored.moveTo(0.0F, 0.0F, 0.0F);
         }

         // The cursor is restored only when both the viewport and the position were saved.
         if (savedViewport != null && savedPosition != null) {
            ViewportState currentViewport = (ViewportState)viewportState.getValue();
            ZoomController cursor = this.bitmapController;
            if (cursor != null) {
               Float scalingValue = (Float)screenInformation.getServerScalingFactor().getValue();
               float scaling;
               if (scalingValue != null) {
                  scaling = scalingValue;
               } else {
                  scaling = 1.0F;
               }

               // The saved position is divided by the server scaling; for example, (300, 150) at
               // scaling 1.5 becomes (200, 100). Without a scaling value, 1.0 leaves the position
               // unchanged.
               savedPosition.set(savedPosition.x / scaling, savedPosition.y / scaling);
               // When reset returns true, the viewport is zoomed back to the saved level around
               // the cursor, starting from the current viewport origin.
               if (cursor.reset()) {
                  restored.zoomAround(new PointF(currentViewport.x, currentViewport.y), savedViewport.zoom, savedPosition, scaling);
               }

               cursor.panTo(savedPosition);
            }
         }
      }

      clientView.setControlZoom(this.controller);
      clientView.setMouseState(mouseState);
      clientView.setOnTouchListener(this.touchListener);
      // In mouse mode a TouchInputState is installed; in direct touch a MouseInputHandler is
      // installed if both controllers exist, otherwise the handler stays null.
      if (!directTouch && this.bitmapController != null) {
         Context context = clientView.getContext();
         context.getClass();
         mouseHandler = new TouchInputState(context, this.bitmapController);
      } else {
         ActionTarget viewport = this.controller;
         if (viewport != null) {
            ZoomController cursor = this.bitmapController;
            if (cursor != null) {
               mouseHandler = new MouseInputHandler(clientView, viewport, cursor, inputSettings);
            }
         }
      }

      clientView.setExternalMouseHandler(mouseHandler);
      // Redraws so the new controllers and handlers take effect at once.
      clientView.invalidateGui();
   }

   @Override
   public final boolean onKeyDown(int keyCode, KeyEvent event) {
      // Key events go to the delegate, which received its forwarder in attachView; the return
      // value says whether the event was consumed.
      return this.inputDelegate.onKeyDown(keyCode, event);
   }

   @Override
   public final boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
      return this.inputDelegate.onKeyMultiple(keyCode, repeatCount, event);
   }

   @Override
   public final boolean onKeyUp(int keyCode, KeyEvent event) {
      return this.inputDelegate.onKeyUp(keyCode, event);
   }

   @Override
   public final boolean isKeyboardVisible() {
      // A flag that is unset counts as not visible.
      return ObjectUtils.areEqual(this.keyboardVisible.getValue(), Boolean.TRUE);
   }

   @Override
   public final void setListener(InputMethodCallback listener) {
      this.listener = listener;
   }

   @Override
   public final void hideKeyboardDelayed() {
      // Queues the same deferred action that scheduleHide queues, after 3000 ms.
      this.postDelayedAction(3000L);
   }

   @Override
   public final boolean isOverlayVisible() {
      return ObjectUtils.areEqual(this.overlayVisible.getValue(), Boolean.TRUE);
   }

   @Override
   public final InputMethodCallback getListener() {
      return this.listener;
   }

   @Override
   public final void setActivity(RCClientActivity activity) {
      // Each call replaces the reference, so only the latest activity is reachable.
      this.activityRef = new WeakReference(activity);
   }
}
