/*
 * Handles taps on the buttons of a device authentication notification. onStartCommand turns the
 * intent extras into a PendingAuthResponse with action 0 for allow, 1 for deny and 2 for anything
 * else. When the device is online, it sends the response through the shared view model and cancels
 * the notification. Otherwise it queues the response and registers the settings listener once.
 * sendAuthenticationResponse checks the registration id and nonce, sends the response when a key
 * is found, and reports allow or deny to the view model.
 */
package com.ixnevan.teamviewer.market.mobile.application;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.ixnevan.remotecontrolviewmodellib.swig.IDeviceAuthConnectionViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewmodellib.swig.IDeviceAuthenticationConnectionViewModel;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

import java.util.LinkedList;
import java.util.Objects;

import app.core.AppComponents;
import app.core.Logger3;
import app.core.NetworkMonitor;
import app.core.NotificationCanceller;
import app.core.PendingAuthResponse;
import app.core.RegistrationKeys;
import app.core.StringExtensionsKt;
import app.core.TaggedValue2;
import app.core.ViewModelFactoryHolder;
import app.core.ViewModelHolder3;

public final class DeviceAuthenticationService extends Service
{
  public DeviceAuthenticationService()
  {
    ViewModelFactoryHolder factory = AppComponents.viewModelFactoryHolder;
    // The holder is null when no factory was installed in AppComponents at construction time, and
    // every view-model call below is then skipped.
    authViewModelHolder =
        factory != null ? factory.getDeviceAuthViewModel() : null;
    
    pendingResponses = new LinkedList<>();
    settingsListener = new TaggedValue2(this, (byte) 1);
  }
  
  public static final int defaultResult;
  
  static {
    defaultResult = 0;
  }
  
  public final ViewModelHolder3 authViewModelHolder;
  
  /**
   * This is set after the first listener registration, so later offline taps only add to the
   * queue.
   */
  public boolean isSettingsListening;
  public final LinkedList pendingResponses;
  public final TaggedValue2 settingsListener;
  
  public final void sendAuthenticationResponse(PendingAuthResponse pendingResponse)
  {
    String keyId = pendingResponse.registrationId;
    int action = pendingResponse.action;
    String nonce = pendingResponse.nonce;
    
    // A null or blank id or nonce stops the method here, before anything is sent or reported.
    if (keyId == null || StringExtensionsKt.isBlank(keyId)) {
      Logger3.error("DeviceAuthenticationService", "Invalid registration keyId");
      return;
    } else if (nonce == null || StringExtensionsKt.isBlank(nonce)) {
      Logger3.error("DeviceAuthenticationService", "Invalid nonce");
      return;
    }
    
    ViewModelHolder3 viewModelHolder = authViewModelHolder;
    if (viewModelHolder != null) {
      DyngateID destinationId = pendingResponse.destinationId;
      int sessionId = pendingResponse.sessionId;
      String responseKey = RegistrationKeys.lookup(viewModelHolder.keyStore, keyId);
      // If no key is stored for the registration id, no response is sent, but the allow or deny
      // report below still runs.
      if (responseKey != null) {
        IDeviceAuthenticationConnectionViewModel viewModel = viewModelHolder.viewModel;
        IDeviceAuthConnectionViewModelSWIGJNI.IDeviceAuthenticationConnectionViewModel_SendConnectionResponse(viewModel.nativePtr,
            viewModel, DyngateID.getCPtr(destinationId), destinationId, sessionId, nonce, responseKey, action);
      }
    }
    // Action 2 matches neither branch, so it can be sent as a response but never triggers an allow
    // or deny report.
    if (action == defaultResult) {
      if (viewModelHolder != null) {
        IDeviceAuthenticationConnectionViewModel viewModel = viewModelHolder.viewModel;
        IDeviceAuthConnectionViewModelSWIGJNI.IDeviceAuthenticationConnectionViewModel_OnNotificationRequestAllowed(viewModel.nativePtr,
            viewModel);
      }
    }
    if (action != defaultResult) {
      if (action == 1 && viewModelHolder != null) {
        IDeviceAuthenticationConnectionViewModel viewModel = viewModelHolder.viewModel;
        IDeviceAuthConnectionViewModelSWIGJNI.IDeviceAuthenticationConnectionViewModel_OnNotificationRequestDenied(viewModel.nativePtr,
            viewModel);
      }
    }
  }
  
  @Override
  public final IBinder onBind(Intent intent)
  {
    return null;
  }
  
  @Override
  public final int onStartCommand(Intent intent, int flags,
      int startId)
  {
    if (intent == null) {
      return START_NOT_STICKY;
    }
    
    String actionString = intent.getStringExtra("KEY_ACTION");
    int actionInt;
    if (actionString != null) {
      // This is a string switch: the hash picks a case, and the equals check rejects other strings
      // with the same hash, which fall through to default and give 2. For example,
      // "KEY_ACTION_DENY" gives 1, and a missing extra gives 2.
      switch (actionString.hashCode()) {
        case -2069649952:
          if (actionString.equals("KEY_ACTION_ALLOW")) {
            actionInt = defaultResult;
            break;
          }
        case -620869515:
          if (actionString.equals("KEY_ACTION_DENY")) {
            actionInt = 1;
            break;
          }
        default:
          actionInt = 2;
          break;
      }
    } else {
      actionInt = 2;
    }
    
    Logger3.info("DeviceAuthenticationService", "Device authentication notification button clicked (" + actionInt + ")");
    // A missing destination extra is read as 0, and requireNonNull throws if FromLong returns null
    // for the value.
    PendingAuthResponse response = new PendingAuthResponse(
        (DyngateID) Objects.requireNonNull(
            DyngateID.FromLong(intent.getLongExtra("KEY_DESTINATION_DYNGATE_ID", 0L))),
        intent.getIntExtra("KEY_SESSION_IDENTIFIER", 0),
        intent.getStringExtra("KEY_REGISTRATION_ID"),
        intent.getStringExtra("KEY_NONCE"),
        actionInt);
    
    if (NetworkMonitor.isOnline()) {
      sendAuthenticationResponse(response);
      Context context = getApplicationContext();
      NotificationCanceller cancel =
          new NotificationCanceller(context);
      // The notification is cancelled by session identifier and tag, and only on the online path;
      // a queued response leaves it on screen.
      cancel.cancel(response.sessionId,
          "TvDeviceConnectionAuthenticationNotification");
    } else {
      if (!isSettingsListening) {
        Settings.instance.getNotifier().register(settingsListener);
        isSettingsListening = true;
      }
      pendingResponses.add(response);
      Logger3.info("DeviceAuthenticationService", "Device authentication response queued");
    }
    return START_NOT_STICKY;
  }
}
