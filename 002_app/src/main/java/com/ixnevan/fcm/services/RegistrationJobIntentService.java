/*
 * Runs push-notification registration and deregistration as queued background work. Callers go
 * through Companion or startDeletion, which build an Intent carrying one of two action strings and
 * hand it to JobIntentService. onHandleWork then fetches a PushNotificationRegistration from the
 * shared PushRegistrationHelper.instance and branches on the action. Registration asks Firebase
 * Messaging for a token and passes it asynchronously to onTokenResult. Deletion requests Firebase
 * token deletion, then destroys the native registration at once without waiting for that result.
 * Most exits release the helper before returning.
 */
package com.ixnevan.fcm.services;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixnevan.fcm.swig.PushNotificationRegistration;

import java.io.IOException;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.app.JobIntentService;
import common.Logger;
import common.PushRegistrationHelper;
import com.google.android.gms.tasks.Task;

/**
 * An {@link JobIntentService} subclass for push notification registration work.
 */
public final class RegistrationJobIntentService extends JobIntentService {
  private static final String LOG_TAG = "RegistrationJobIntentService";

  /**
   * Singleton created through the marker constructor, which only delegates to the no-argument one.
   */
  public static final Companion Companion = new Companion(null);
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public Companion() {
    }

    /**
     * JobIntentService expects a single job id per service class, and every request from this
     * class uses 1000.
     */
    public final void enqueueWork(Context context, Intent intent) {
      JobIntentService.enqueueWork(context, RegistrationJobIntentService.class, 1000, intent);
    }

    public final void enqueueDeletion(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intent intent = new Intent(context, RegistrationJobIntentService.class);
      // This action string must match the one compared in onHandleWork, or the work falls into the
      // unknown-action branch.
      intent.setAction("com.ixnevan.fcm.services.action.DELETION");
      enqueueWork(context, intent);
    }

    public final void enqueueRegistration(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intent intent = new Intent(context, RegistrationJobIntentService.class);
      intent.setAction("com.ixnevan.fcm.services.action.REGISTRATION");
      enqueueWork(context, intent);
    }
  }


  @Override
  public void onHandleWork(final Intent intent) {
    Intrinsics.checkNotNullParameter(intent, "intent");
    // Intents built by the Companion always carry an action, so a null action means some other
    // caller enqueued the work.
    String action = intent.getAction();
    if (action == null) {
      Logger.w(LOG_TAG, "No action");
      PushRegistrationHelper.instance.release();
      return;
    }

    // Obtained before the action check, so both branches share the same registration object.
    final PushNotificationRegistration pushNotificationRegistration =
        PushRegistrationHelper.instance.getRegistration();
    if (pushNotificationRegistration == null) {
      Logger.w(LOG_TAG, "Could not create PushNotificationRegistration");
      return;
    }

    if (Intrinsics.areEqual(action, "com.ixnevan.fcm.services.action.REGISTRATION")) {
      // Checked first so that FirebaseMessaging.getInstance is reached only once a FirebaseApp
      // exists.
      if (FirebaseApp.getApps(getApplicationContext()).isEmpty()) {
        Logger.w(LOG_TAG, "FirebaseApp is not initialized.");
        return;
      }
      // getToken completes later, so the listener may run after onHandleWork has returned and
      // after the release below; it captures the registration object.
      FirebaseMessaging.getInstance().getToken()
          .addOnCompleteListener(task -> onTokenResult(pushNotificationRegistration, task));
      PushRegistrationHelper.instance.release();
    } else if (Intrinsics.areEqual(action, "com.ixnevan.fcm.services.action.DELETION")) {
      try {
        // lets the compiler accept the IOException handler below
        if (false) {
          throw (IOException) null;
        }
        if (FirebaseApp.getApps(getApplicationContext()).isEmpty()) {
          Logger.w(LOG_TAG, "FirebaseApp is not initialized.");
        } else {
          FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener(
              task -> onDeleteTokenResult(task));
        }
      } catch (IOException e) {
        Logger.w(LOG_TAG, "onHandleWork: Push notification de-registration failed.");
      }
      // Runs whether Firebase was initialized or not, and before the deletion task has finished.
      pushNotificationRegistration.DestroyPushNotificationRegistration();
      Logger.i(LOG_TAG, "Push notification unregistered");
      PushRegistrationHelper.instance.release();
    } else {
      Logger.w(LOG_TAG, "Unknown action");
      PushRegistrationHelper.instance.release();
    }
  }

  /**
   * A failed task logs and returns. On success the result is cast to String, and checkNotNull
   * throws if it is null. Only a token accepted by isValidToken is registered, together with the
   * default locale's language code, for example "en".
   */
  public static final void onTokenResult(PushNotificationRegistration pushNotificationRegistration, Task task) {
    Intrinsics.checkNotNullParameter(task, "task");
    if (!task.isSuccessful()) {
      Logger.w(LOG_TAG, "Token invalid");
      Logger.e(LOG_TAG, task.getException());
      return;
    }
    Logger.d(LOG_TAG, "Token retrieved");
    String result = (String)task.getResult();
    PushRegistrationHelper pushRegistrationHelper = PushRegistrationHelper.instance;
    Intrinsics.checkNotNull(result);
    if (pushRegistrationHelper.isValidToken(result)) {
      pushNotificationRegistration.CreatePushNotificationRegistration(result, Locale.getDefault().getLanguage());
    }
  }

  /**
   * Only success is logged; a failed deletion task produces no output.
   */
  public static final void onDeleteTokenResult(Task task) {
    Intrinsics.checkNotNullParameter(task, "task");
    if (task.isSuccessful()) {
      Logger.i(LOG_TAG, "Firebase Installation deleted");
      return;
    }
  }

  public static final void startDeletion(Context context) {
    Companion.enqueueDeletion(context);
  }
}
