/*
 * Handles the result of a trusted-device notification. Only a result of 0 leads to any action, and
 * a missing KEY_RESULT defaults to 1, which does nothing. On 0, the service first reports the
 * confirmation to the native view model. It then either rejects a blank token with a toast and
 * cancels the notification, queues the response while offline, or sends it while online with
 * responseHandler as the callback and cancels the notification.
 */
package com.ixnevan.teamviewer.market.mobile.application;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.ixnevan.remotecontrolviewmodellib.swig.ITrustedDeviceRequestViewModelNative;
import com.ixnevan.remotecontrolviewmodellib.swig.ITrustedDeviceRequestViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewmodellib.swig.TrustedDeviceResponseSignalCallback;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.settings.Settings;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core.AppComponents;
import app.core.BuilderUtils;
import app.core.MainDispatcher;
import app.core.NetworkMonitor;
import app.core.NotificationCanceller;
import app.core.PendingTrustedResponse;
import app.core.StringExtensionsKt;
import app.core.TaggedValue2;
import app.core.TrustedDeviceRequestAdapter;
import app.core.TrustedDeviceResponseHandler;
import app.core.Logger3;
import app.core.ViewModelFactoryHolder;

public final class TrustedDeviceService extends Service
{
  public TrustedDeviceService()
  {
    ViewModelFactoryHolder factory = AppComponents.viewModelFactoryHolder;
    trustedDeviceHolder = factory != null ? factory.getTrustedDeviceRequestViewModel() : null;
    pendingResponses = new LinkedList<>();
    // Records whether the settings listener has been registered; this class sets it once and never
    // clears it.
    isResponseQueued = new AtomicBoolean(false);
    settingsListener = new TaggedValue2(this, (byte) 4);
    responseHandler = new TrustedDeviceResponseHandler(this, (byte) 1);
  }
  
  public static final int defaultResult;
  
  static {
    defaultResult = 0;
  }
  
  public final LinkedList pendingResponses;
  public final TrustedDeviceResponseHandler responseHandler;
  public final AtomicBoolean isResponseQueued;
  public final TrustedDeviceRequestAdapter trustedDeviceHolder;
  public final TaggedValue2 settingsListener;
  
  public final void showToast(int messageResId)
  {
    // Without an application context, the message is only logged and not shown.
    Context context = getApplicationContext();
    if (context == null) {
      Logger3.error("TVNotificationManager", "message: could not show toast. No context available");
      return;
    }
    String message = context.getString(messageResId);
    BuilderUtils.postAction(message, 1, context, MainDispatcher.MAIN);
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
    
    int result = intent.getIntExtra("KEY_RESULT", 1);
    String token = intent.getStringExtra("KEY_TOKEN");
    // A missing token becomes the empty string, so the blank check below treats it as invalid
    // instead of failing on null.
    if (token == null) {
      token = "";
    }
    // This defaults to 0 when absent and serves as the notification identifier when cancelling.
    int sessionId = intent.getIntExtra("SESSION_ID", 0);
    TrustedDeviceRequestAdapter viewModelHolder = trustedDeviceHolder;
    if (result == defaultResult) {
      if (viewModelHolder != null) {
        ITrustedDeviceRequestViewModelNative nativeViewModel = viewModelHolder.nativeViewModel;
        // The confirmation is reported before the token is checked, so it happens even when the
        // token is blank. It is skipped when no factory existed while the service was being built.
        ITrustedDeviceRequestViewModelSWIGJNI.ITrustedDeviceRequestViewModelNative_OnSignInConfirmedDeviceFromNotification(nativeViewModel.nativePointer,
            nativeViewModel);
      }
      // This path cancels the notification right away, unlike the offline path.
      if (StringExtensionsKt.isBlank(token)) {
        showToast(R.string.tv_trusted_device_authorize_device_error_invalid_token_text);
        Context context = getApplicationContext();
        NotificationCanceller cancel =
            new NotificationCanceller(context);
        cancel.cancel(sessionId, "TeamViewerRcTrustedDeviceNotification");
        
        return START_NOT_STICKY;
      }
      
      boolean isOffline = !NetworkMonitor.isOnline();
      // Every offline confirmation is queued. The settings listener is registered only for the
      // first one. The queued case leaves the notification in place.
      if (isOffline) {
        if (!isResponseQueued.get()) {
          Settings.instance.getNotifier().register(settingsListener);
          isResponseQueued.set(true);
        }
        PendingTrustedResponse pendingTrustedResponse = new PendingTrustedResponse(sessionId, token);
        pendingResponses.add(pendingTrustedResponse);
        Logger3.info("TrustedDeviceService", "Response queued");
      } else {
        // When no view model holder exists, the send is skipped but the notification is still
        // cancelled below.
        if (viewModelHolder != null) {
          ITrustedDeviceRequestViewModelNative nativeViewModel = viewModelHolder.nativeViewModel;
          ITrustedDeviceRequestViewModelSWIGJNI.ITrustedDeviceRequestViewModelNative_SendResponse(nativeViewModel.nativePointer,
              nativeViewModel, 0, false, token, TrustedDeviceResponseSignalCallback.getCPtr(responseHandler), responseHandler);
        }
        Context context = getApplicationContext();
        NotificationCanceller cancel =
            new NotificationCanceller(context);
        cancel.cancel(sessionId, "TeamViewerRcTrustedDeviceNotification");
      }
    }
    return START_NOT_STICKY;
  }
}
