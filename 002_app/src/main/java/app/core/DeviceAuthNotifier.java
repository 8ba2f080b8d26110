/*
 * Turns a device-authentication request delivered through the native callback into a posted
 * notification. OnCallback reads the session identifier, the source and destination IDs, the
 * device names and the nonce from the native data. It packs them into three PendingIntents: one
 * opens the request activity on tap, and allow and deny intents are aimed at
 * DeviceAuthenticationService. It then fills small and large custom views and assembles a
 * notification with deny and allow actions. owner supplies the Context and the registrationUuid,
 * which must be set before a callback arrives.
 */
package app.core;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.ixnevan.remotecontrolviewlib.activity.DeviceAuthenticationConnectionRequestActivity;
import com.ixnevan.remotecontrolviewmodellib.swig.DeviceAuthDataSWIGJNI;
import com.ixnevan.remotecontrolviewmodellib.swig.DeviceAuthenticationCallbackImpl;
import com.ixnevan.remotecontrolviewmodellib.swig.DeviceAuthenticationData;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewer.market.mobile.application.DeviceAuthenticationService;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

import java.util.ArrayList;

public final class DeviceAuthNotifier extends DeviceAuthenticationCallbackImpl {
    /**
     * Shared holder of context and registrationUuid, read on every callback; the field itself is
     * final.
     */
    public final DeviceAuthNotificationContext owner;

    public DeviceAuthNotifier(DeviceAuthNotificationContext notificationContext) {
        owner = notificationContext;
    }

    @Override
    public final void OnCallback(DeviceAuthenticationData deviceAuthenticationData) {
        Context context = owner.context;
        Intent intent = new Intent(context, (Class<?>) DeviceAuthenticationConnectionRequestActivity.class);
        // Using the session identifier as the action makes intents for different sessions differ
        // under Intent.filterEquals, so their PendingIntents do not overwrite one another; extras
        // alone would not tell them apart.
        intent.setAction(String.valueOf(DeviceAuthDataSWIGJNI.DeviceAuthenticationData_sessionIdentifier_get(deviceAuthenticationData.nativePtr, deviceAuthenticationData)));
        intent.setFlags(268468224);
        intent.putExtra("ARG_SOURCE_DYNGATE_ID", deviceAuthenticationData.getSourceDyngateId().ToLong());
        intent.putExtra("ARG_DESTINATION_DYNGATE_ID", deviceAuthenticationData.getDestinationDyngateId().ToLong());
        intent.putExtra("ARG_SESSION_IDENTIFIER", DeviceAuthDataSWIGJNI.DeviceAuthenticationData_sessionIdentifier_get(deviceAuthenticationData.nativePtr, deviceAuthenticationData));
        intent.putExtra("ARG_DEVICE_NAME", DeviceAuthDataSWIGJNI.DeviceAuthenticationData_destinationDeviceName_get(deviceAuthenticationData.nativePtr, deviceAuthenticationData));
        String str = owner.registrationUuid;
        // If registrationUuid was never set, the method ends here with an exception, from
        // throwUninitialized or else from the throw null after it, and nothing is posted. The same
        // check repeats before each intent uses the value.
        if (str == null) {
            AppHelpers.throwUninitialized("registrationUuid");
            throw null;
        }
        intent.putExtra("ARG_REGISTRATION_UUID", str);
        intent.putExtra("ARG_NONCE", DeviceAuthDataSWIGJNI.DeviceAuthenticationData_nonce_get(deviceAuthenticationData.nativePtr, deviceAuthenticationData));
        // Stamped when this callback runs, in epoch milliseconds.
        intent.putExtra("ARG_TIME_RECEIVED", System.currentTimeMillis());
        int i = Build.VERSION.SDK_INT;
        // The flag set depends on SDK level, split at 31, and the same value is reused for all
        // three PendingIntents.
        int i2 = i >= 31 ? 201326592 : 134217728;
        // Request code 29 here, with 24 for allow and 25 for deny, keeps the three PendingIntents
        // apart.
        PendingIntent notificationTapIntent = PendingIntent.getActivity(context, 29, intent, i2);
        // Allow intent: carries the version, both IDs, the session identifier, the nonce and the
        // registration ID, with KEY_ACTION telling the service which answer was chosen.
        Intent intent2 = new Intent(context, (Class<?>) DeviceAuthenticationService.class);
        intent2.setAction(String.valueOf(DeviceAuthDataSWIGJNI.DeviceAuthenticationData_sessionIdentifier_get(deviceAuthenticationData.nativePtr, deviceAuthenticationData)));
        intent2.addFlags(268468224);
        intent2.putExtra("KEY_VERSION", DeviceAuthDataSWIGJNI.DeviceAuthenticationData_version_get(deviceAuthenticationData.nativePtr, deviceAuthenticationData));
        intent2.putExtra("KEY_SOURCE_DYNGATE_ID", deviceAuthenticationData.getSourceDyngateId().ToLong());
        intent2.putExtra("KEY_DESTINATION_DYNGATE_ID", deviceAuthenticationData.getDestinationDyngateId().ToLong());
        intent2.putExtra("KEY_SESSION_IDENTIFIER", DeviceAuthDataSWIGJNI.DeviceAuthenticationData_sessionIdentifier_get(deviceAuthenticationData.nativePtr, deviceAuthenticationData));
        intent2.putExtra("KEY_NONCE", DeviceAuthDataSWIGJNI.DeviceAuthenticationData_nonce_get(deviceAuthenticationData.nativePtr, deviceAuthenticationData));
        intent2.putExtra("KEY_ACTION", "KEY_ACTION_ALLOW");
        String str2 = owner.registrationUuid;
        if (str2 == null) {
            AppHelpers.throwUninitialized("registrationUuid");
            throw null;
        }
        intent2.putExtra("KEY_REGISTRATION_ID", str2);
        PendingIntent allowIntent = PendingIntent.getService(context, 24, intent2, i2);
        // Deny intent: same fields as allow, but KEY_ACTION is KEY_ACTION_DENY.
        Intent intent3 = new Intent(context, (Class<?>) DeviceAuthenticationService.class);
        intent3.setAction(String.valueOf(DeviceAuthDataSWIGJNI.DeviceAuthenticationData_sessionIdentifier_get(deviceAuthenticationData.nativePtr, deviceAuthenticationData)));
        intent3.addFlags(268468224);
        intent3.putExtra("KEY_VERSION", DeviceAuthDataSWIGJNI.DeviceAuthenticationData_version_get(deviceAuthenticationData.nativePtr, deviceAuthenticationData));
        intent3.putExtra("KEY_SOURCE_DYNGATE_ID", deviceAuthenticationData.getSourceDyngateId().ToLong());
        intent3.putExtra("KEY_DESTINATION_DYNGATE_ID", deviceAuthenticationData.getDestinationDyngateId().ToLong());
        intent3.putExtra("KEY_SESSION_IDENTIFIER", DeviceAuthDataSWIGJNI.DeviceAuthenticationData_sessionIdentifier_get(deviceAuthenticationData.nativePtr, deviceAuthenticationData));
        intent3.putExtra("KEY_NONCE", DeviceAuthDataSWIGJNI.DeviceAuthenticationData_nonce_get(deviceAuthenticationData.nativePtr, deviceAuthenticationData));
        intent3.putExtra("KEY_ACTION", "KEY_ACTION_DENY");
        String str3 = owner.registrationUuid;
        if (str3 == null) {
            AppHelpers.throwUninitialized("registrationUuid");
            throw null;
        }
        intent3.putExtra("KEY_REGISTRATION_ID", str3);
        // Allow and deny share component and action and differ only in extras, which filterEquals
        // ignores. Only the distinct request codes 24 and 25 keep them from resolving to the same
        // PendingIntent.
        PendingIntent denyIntent = PendingIntent.getService(context, 25, intent3, i2);
        // The collapsed view shows only the destination device; the expanded view below shows both
        // source and destination.
        RemoteViews smallRemoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_device_authentication_small);
        String destinationDeviceName = DeviceAuthDataSWIGJNI.DeviceAuthenticationData_destinationDeviceName_get(deviceAuthenticationData.nativePtr, deviceAuthenticationData);
        DyngateID destinationDyngateId = deviceAuthenticationData.getDestinationDyngateId();
        smallRemoteViews.setTextViewText(R.id.tv_mfa_to_data, DeviceAuthNotificationContext.formatDeviceName(destinationDeviceName, destinationDyngateId));
        RemoteViews bigRemoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_device_authentication_large);
        String sourceDeviceName = DeviceAuthDataSWIGJNI.DeviceAuthenticationData_sourceDeviceName_get(deviceAuthenticationData.nativePtr, deviceAuthenticationData);
        DyngateID sourceDyngateId = deviceAuthenticationData.getSourceDyngateId();
        bigRemoteViews.setTextViewText(R.id.tv_mfa_from_data, DeviceAuthNotificationContext.formatDeviceName(sourceDeviceName, sourceDyngateId));
        String destinationDeviceName2 = DeviceAuthDataSWIGJNI.DeviceAuthenticationData_destinationDeviceName_get(deviceAuthenticationData.nativePtr, deviceAuthenticationData);
        DyngateID destinationDyngateId2 = deviceAuthenticationData.getDestinationDyngateId();
        bigRemoteViews.setTextViewText(R.id.tv_mfa_to_data, DeviceAuthNotificationContext.formatDeviceName(destinationDeviceName2, destinationDyngateId2));
        String contentTitle = context.getString(R.string.tv_device_authentication_notification_content_title);
        NotificationBuilder notificationBuilder = new NotificationBuilder(context, "TV_DEVICE_AUTHENTICATION_NOTIFICATION_CHANNEL");
        Drawable drawable = context.getDrawable(R.drawable.tv_safe_lock_icon);
        Bitmap bitmap = null;
        // getDrawable may return null, and then the large icon is set to null instead of failing.
        // Otherwise the drawable is drawn at its intrinsic size into an ARGB_8888 bitmap.
        if (drawable != null) {
            Bitmap bitmapCreateBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmapCreateBitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            bitmap = bitmapCreateBitmap;
        }
        notificationBuilder.setLargeIcon(bitmap);
        Notification notification = notificationBuilder.notification;
        // The small icon is set directly on the wrapped Notification, as is when below.
        notification.icon = R.drawable.ic_notification_rc;
        notificationBuilder.setContentTitle(contentTitle);
        notification.when = System.currentTimeMillis();
        notificationBuilder.priority = 2;
        notificationBuilder.setStyle(new CustomViewStyle());
        notificationBuilder.contentView = smallRemoteViews;
        notificationBuilder.bigContentView = bigRemoteViews;
        // when is still set, but showWhen false keeps the timestamp hidden.
        notificationBuilder.showWhen = false;
        notificationBuilder.setFlag(2, false);
        notificationBuilder.setFlag(16, true);
        // 300000 ms is five minutes.
        notificationBuilder.timeoutAfter = 300000L;
        // Tapping the body opens the request activity through the PendingIntent with request code
        // 29.
        notificationBuilder.contentIntent = notificationTapIntent;
        notificationBuilder.setSound(RingtoneManager.getDefaultUri(2));
        String string = context.getString(R.string.tv_device_authentication_notification_button_deny);
        Bundle denyExtras = new Bundle();
        CharSequence denyTitle = NotificationBuilder.toStyledText(string);
        boolean denyApiAtLeast31 = i >= 31;
        // Both input lists stay empty, so the action carries no remote inputs
        ArrayList denyInputs = new ArrayList<>();
        ArrayList denyDataOnlyInputs = new ArrayList<>();
        if (!denyInputs.isEmpty()) {
            ActionRemoteInput[] denyInputArray = (ActionRemoteInput[]) denyInputs.toArray(new ActionRemoteInput[denyInputs.size()]);
        }
        ActionRemoteInput[] denyRemoteInputs = denyDataOnlyInputs.isEmpty() ? null : (ActionRemoteInput[]) denyDataOnlyInputs.toArray(new ActionRemoteInput[denyDataOnlyInputs.size()]);
        // Deny is added before allow, so it comes first in the action list; both actions get no
        // icon and an empty Bundle.
        notificationBuilder.addAction(new NotificationAction(null, denyTitle, denyIntent, denyExtras, denyRemoteInputs, true, true, denyApiAtLeast31));
        String string2 = context.getString(R.string.tv_device_authentication_notification_button_allow);
        Bundle allowExtras = new Bundle();
        CharSequence allowTitle = NotificationBuilder.toStyledText(string2);
        boolean allowApiAtLeast31 = i >= 31;
        ArrayList allowInputs = new ArrayList<>();
        ArrayList allowDataOnlyInputs = new ArrayList<>();
        if (!allowInputs.isEmpty()) {
            ActionRemoteInput[] allowInputArray = (ActionRemoteInput[]) allowInputs.toArray(new ActionRemoteInput[allowInputs.size()]);
        }
        ActionRemoteInput[] allowRemoteInputs = allowDataOnlyInputs.isEmpty() ? null : (ActionRemoteInput[]) allowDataOnlyInputs.toArray(new ActionRemoteInput[allowDataOnlyInputs.size()]);
        // Built exactly like the deny action, only with the allow title and intent.
        notificationBuilder.addAction(new NotificationAction(null, allowTitle, allowIntent, allowExtras, allowRemoteInputs, true, true, allowApiAtLeast31));
        notificationBuilder.color = context.getColor(R.color.accent);
        Notification builtDeviceAuthNotification = notificationBuilder.build();
        // The session identifier doubles as the notification id, so a repeat callback for the same
        // session replaces its notification while other sessions stay shown.
        int sessionIdentifier = DeviceAuthDataSWIGJNI.DeviceAuthenticationData_sessionIdentifier_get(deviceAuthenticationData.nativePtr, deviceAuthenticationData);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        // Without a NotificationManager the event is only logged, and the PendingIntents already
        // created go unused.
        if (notificationManager == null) {
            Logger.error("TVNotificationManager", "showNotification: NotificationManager is NULL");
            return;
        }
        if (new ComputerAlertsController(context).getBooleanValue()) {
            Notification.Builder builder = Notification.Builder.recoverBuilder(context, builtDeviceAuthNotification);
            builder.setCategory("recommendation");
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.tv_icon_recommendation));
            builder.setColor(context.getColor(R.color.tv_colorRecommendation));
        }
        // Cancelling this notification later needs both the fixed tag and its session identifier.
        notificationManager.notify("TvDeviceConnectionAuthenticationNotification", sessionIdentifier, builtDeviceAuthNotification);
    }
}
