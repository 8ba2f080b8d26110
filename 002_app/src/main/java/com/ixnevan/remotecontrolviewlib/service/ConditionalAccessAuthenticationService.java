/*
 * A started service that receives an allowed or denied answer for a session through its intent and
 * passes it to the native conditional access view model. onStartCommand checks the session id and
 * response extras; when NetworkMonitor reports online the answer goes straight to handleResponse,
 * otherwise it is appended to pendingResponses and the settings change listener is registered
 * once. In both cases NotificationCanceller is asked to cancel id 18 tagged with the session id.
 * onDestroy unregisters the listener only if it was registered.
 */
package com.ixnevan.remotecontrolviewlib.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.ixnevan.remotecontrolviewmodellib.swig.ConditionalAccessAuthenticationNotificationViewModelNative;
import com.ixnevan.remotecontrolviewmodellib.swig.IConditionalAccessAuthNotificationViewModelSWIGJNI;
import com.ixnevan.swigcallbacklib.IntSignalCallback;
import com.ixnevan.teamviewerlib.settings.Settings;

import java.io.Serializable;
import java.util.LinkedList;

import app.core.ConditionalAccessAuthViewModel;
import app.core.NetworkMonitor;
import app.core.TaggedValue2;
import app.core.Logger3;
import app.core.ConditionalAccessResponse;
import app.core.ResponseData;
import app.core.ConditionalAccessCallback;
import app.core.NotificationCanceller;
import app.core.ErrorThrower2;
import app.core.AppComponents;
import app.core.ViewModelFactoryHolder;

public final class ConditionalAccessAuthenticationService extends Service {
   public static final int DEFAULT_VALUE = 0;
   /**
    * Answers that arrived while offline, kept in arrival order for as long as this instance lives.
    */
   public final LinkedList<ResponseData> pendingResponses;
   /**
    * Ensures the settings listener is added at most once and removed only when it was added.
    */
   public boolean settingsRegistered;
   public final TaggedValue2 settingsListener;
   public final ConditionalAccessAuthViewModel viewModel;

   /**
    * AppComponents.component must be set before the service is created; otherwise
    * construction reports an illegal state.
    */
   public ConditionalAccessAuthenticationService() {
      ViewModelFactoryHolder factoryHolder = AppComponents.component;
      if (factoryHolder != null) {
         this.viewModel = factoryHolder.getConditionalAccessViewModel(null);
         this.pendingResponses = new LinkedList<>();
         this.settingsListener = new TaggedValue2(this, (byte)0);
         return;
      }

      ErrorThrower2.throwIllegalState("Required value was null.");
      throw null;
   }

   /**
    * Dispatches on the enum ordinal: 0 calls the native allowed handler and 1 the denied handler,
    * each with the session id and a fresh ConditionalAccessCallback tagged 0 or 1; any other
    * ordinal throws NoWhenBranchMatchedException. The callback is passed both as its pointer from
    * IntSignalCallback.getCPtr and as the object itself.
    */
   public final void handleResponse(ResponseData data) {
      ConditionalAccessResponse response = data.response;
      long sessionId = data.sessionId;
      int ordinal = response.ordinal();
      ConditionalAccessAuthViewModel viewModel = this.viewModel;
      if (ordinal != 0) {
         if (ordinal != 1) {
            throw new kotlin.NoWhenBranchMatchedException();
         } else {
            ConditionalAccessCallback callback = new ConditionalAccessCallback(this, (byte)1);
            ConditionalAccessAuthenticationNotificationViewModelNative nativeModel = viewModel.nativeModel;
            IConditionalAccessAuthNotificationViewModelSWIGJNI.ConditionalAccessAuthenticationNotificationViewModelNative_OnConnectionRequestDenied(nativeModel.swigCPtr, nativeModel, sessionId, IntSignalCallback.getCPtr(callback), callback);
         }
      } else {
         ConditionalAccessCallback callback = new ConditionalAccessCallback(this, (byte)0);
         ConditionalAccessAuthenticationNotificationViewModelNative nativeModel = viewModel.nativeModel;
         IConditionalAccessAuthNotificationViewModelSWIGJNI.ConditionalAccessAuthenticationNotificationViewModelNative_OnConnectionRequestAllowed(nativeModel.swigCPtr, nativeModel, sessionId, IntSignalCallback.getCPtr(callback), callback);
      }

   }

   @Override
   public final IBinder onBind(Intent intent) {
      // Binding is not offered; a null binder means the service can only be started.
      return null;
   }

   @Override
   public final void onDestroy() {
      // Removal is guarded by the flag, so destroying a service that never queued anything does
      // not touch the notifier.
      if (this.settingsRegistered) {
         Settings.instance.getChangeNotifier().removeListener(this.settingsListener);
         this.settingsRegistered = false;
      }

      super.onDestroy();
   }

   @Override
   public final int onStartCommand(Intent intent, int flags, int startId) {
      if (intent != null) {
         // A missing extra reads as 0, so absent and zero ids are logged and ignored the same way.
         long sessionId = intent.getLongExtra("SESSION_ID", 0L);
         if (sessionId == 0L) {
            Logger3.error("ConditionalAccessAuthenticationService", "Invalid session Id");
         } else {
            Serializable serializable;
            // From API 34 the typed call returns null for a value of another class; below that the
            // untyped result is checked with isInstance, so a wrong type and a missing value both
            // end as null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
               serializable = intent.getSerializableExtra("RESPONSE", ConditionalAccessResponse.class);
            } else {
               Class<ConditionalAccessResponse> responseClass = ConditionalAccessResponse.class;
               serializable = intent.getSerializableExtra("RESPONSE");
               if (!responseClass.isInstance(serializable)) {
                  serializable = null;
               }
            }

            ConditionalAccessResponse response = (ConditionalAccessResponse)serializable;
            if (response == null) {
               Logger3.error("ConditionalAccessAuthenticationService", "Invalid result");
            } else {
               ResponseData data = new ResponseData(sessionId, response);
               // Online answers are sent at once; offline ones wait in the queue.
               if (NetworkMonitor.isOnline()) {
                  this.handleResponse(data);
               } else {
                  // Only the first queued answer registers the listener; later ones just join the
                  // queue.
                  if (!this.settingsRegistered) {
                     Settings.instance.getChangeNotifier().addListener(this.settingsListener);
                     this.settingsRegistered = true;
                  }

                  this.pendingResponses.add(data);
                  Logger3.info("ConditionalAccessAuthenticationService", "Response queued");
               }

               // The cancel runs whether the answer was sent or queued, but not for an invalid id
               // or response.
               Context applicationContext = this.getApplicationContext();
               String tag = String.valueOf(sessionId);
               (new NotificationCanceller(applicationContext)).cancel(18, tag);
            }
         }
      }

      // START_NOT_STICKY: the service is not recreated with a null intent after being
      // killed. The pending queue lives only as long as this instance.
      return START_NOT_STICKY;
   }
}
