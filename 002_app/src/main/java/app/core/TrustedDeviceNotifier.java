/*
 * Turns a native trusted-device request into a user notification. OnCallback reads each field of
 * the native payload and builds the ID and location lines from them. It creates two PendingIntents
 * to the request activity that differ in a declined flag and a request code. It then posts a
 * high-priority notification with a custom layout and a decline action, and logs an error instead
 * when the notification service is unavailable.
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
import android.text.format.DateUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.ixnevan.remotecontrolviewlib.activity.TrustedDeviceRequestActivity;
import com.ixnevan.remotecontrolviewmodellib.swig.TrustedDeviceRequestPayloadNative;
import com.ixnevan.remotecontrolviewmodellib.swig.TrustedDeviceRequestPayloadSWIGJNI;
import com.ixnevan.remotecontrolviewmodellib.swig.TrustedDeviceRequestPayloadSignalCallbackImpl;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

public final class TrustedDeviceNotifier extends TrustedDeviceRequestPayloadSignalCallbackImpl {
    /**
     * Supplies the handler whose application context is used, and the session id that serves as
     * notification id and intent action.
     */
    public final TrustedDeviceRemover binding;

    public TrustedDeviceNotifier(TrustedDeviceRemover binding) {
        super();
        this.binding = binding;
    }

    @Override
    public final void OnCallback(TrustedDeviceRequestPayloadNative payload) {
        String idText;
        payload.getClass();
        long dyngateIdPointer = TrustedDeviceRequestPayloadSWIGJNI.TrustedDeviceRequestPayloadNative_dyngateId_get(payload.m_SwigCPtr, payload);
        // A zero ID pointer yields null, and getClass() on the next line then throws. A payload must
        // therefore carry a non-zero ID even when isBrowser is set.
        DyngateID dyngateID = dyngateIdPointer == 0 ? null : new DyngateID(dyngateIdPointer, false);
        String dyngateId = dyngateID == null ? null : dyngateID.toString();
        dyngateId.getClass();
        boolean isBrowser = TrustedDeviceRequestPayloadSWIGJNI.TrustedDeviceRequestPayloadNative_isBrowser_get(payload.m_SwigCPtr, payload);
        String ipAddress = TrustedDeviceRequestPayloadSWIGJNI.TrustedDeviceRequestPayloadNative_ipAddress_get(payload.m_SwigCPtr, payload);
        // Each string getter result is null-checked with getClass, so a missing field throws here
        // before any notification is built.
        ipAddress.getClass();
        String city = TrustedDeviceRequestPayloadSWIGJNI.TrustedDeviceRequestPayloadNative_city_get(payload.m_SwigCPtr, payload);
        city.getClass();
        String country = TrustedDeviceRequestPayloadSWIGJNI.TrustedDeviceRequestPayloadNative_country_get(payload.m_SwigCPtr, payload);
        country.getClass();
        String timeStamp = TrustedDeviceRequestPayloadSWIGJNI.TrustedDeviceRequestPayloadNative_timeStamp_get(payload.m_SwigCPtr, payload);
        timeStamp.getClass();
        String token = TrustedDeviceRequestPayloadSWIGJNI.TrustedDeviceRequestPayloadNative_token_get(payload.m_SwigCPtr, payload);
        token.getClass();
        TrustedDeviceRemover binding = this.binding;
        TrustedDeviceNotificationHandler trustedDeviceNotificationHandler = binding.handler;
        int notificationId = binding.sessionId;
        Context context = trustedDeviceNotificationHandler.application;
        // A browser request shows the management-console label in place of an ID; any other
        // request shows the ID as formatted by groupDigitsWithSpaces.
        if (isBrowser) {
            idText = context.getString(R.string.tv_trusted_device_request_teamviewer_id_text, context.getString(R.string.tv_trusted_device_request_management_console));
            idText.getClass();
        } else {
            idText = context.getString(R.string.tv_trusted_device_request_teamviewer_id_text, ComposeUtils2.groupDigitsWithSpaces(dyngateId));
            idText.getClass();
        }
        // Example: city Lyon and country France give the location text filled with Lyon, France.
        // City only or country only fills in that one value, and both empty give the not-available
        // text.
        String locationText = city.length() == 0 && country.length() == 0 ? context.getString(R.string.tv_trusted_device_request_location_not_available_text) : country.length() == 0 ? context.getString(R.string.tv_trusted_device_request_location_text, city) : city.length() == 0 ? context.getString(R.string.tv_trusted_device_request_location_text, country) : context.getString(R.string.tv_trusted_device_request_location_text, city + ", " + country);
        locationText.getClass();
        Intent intent = new Intent(context, TrustedDeviceRequestActivity.class);
        // With the session id as the action, requests from different sessions get separate
        // PendingIntents carrying their own extras. NEW_TASK is needed to start an activity from a
        // non-activity context, and CLEAR_TASK replaces any existing task.
        intent.setAction(String.valueOf(notificationId));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("ARG_DYNGATE_ID_KEY", idText);
        intent.putExtra("ARG_LOCATION_KEY", locationText);
        intent.putExtra("ARG_IP_ADDRESS_KEY", ipAddress);
        intent.putExtra("ARG_TIMESTAMP_KEY", timeStamp);
        intent.putExtra("ARG_TOKEN_KEY", token);
        intent.putExtra("ARG_NOTIFICATION_ID_KEY", notificationId);
        intent.putExtra("ARG_DECLINED_FROM_NOTIFICATION", false);
        // The intents are immutable. Request codes 36 and 35 differ, because extras are not part of
        // intent matching and the open and decline intents would otherwise resolve to one
        // PendingIntent.
        PendingIntent pendingOpenIntent = PendingIntent.getActivity(context, 36, intent, PendingIntent.FLAG_IMMUTABLE);
        // The decline copy differs from the open intent only in the declined flag and its request
        // code. addFlags on a new Intent has the same effect as setFlags.
        Intent declineIntent = new Intent(context, TrustedDeviceRequestActivity.class);
        declineIntent.setAction(String.valueOf(notificationId));
        declineIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        declineIntent.putExtra("ARG_DYNGATE_ID_KEY", idText);
        declineIntent.putExtra("ARG_LOCATION_KEY", locationText);
        declineIntent.putExtra("ARG_IP_ADDRESS_KEY", ipAddress);
        declineIntent.putExtra("ARG_TIMESTAMP_KEY", timeStamp);
        declineIntent.putExtra("ARG_TOKEN_KEY", token);
        declineIntent.putExtra("ARG_NOTIFICATION_ID_KEY", notificationId);
        declineIntent.putExtra("ARG_DECLINED_FROM_NOTIFICATION", true);
        PendingIntent pendingDeclineIntent = PendingIntent.getActivity(context, 35, declineIntent, PendingIntent.FLAG_IMMUTABLE);
        // The custom layout carries only the ID and location lines. The title comes from the
        // builder, and DecoratedCustomViewStyle wraps the layout in the system header.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_trusted_device);
        remoteViews.setTextViewText(R.id.trusted_device_request_teamviewer_id_text, idText);
        remoteViews.setTextViewText(R.id.trusted_device_location_textview, locationText);
        pendingOpenIntent.getClass();
        pendingDeclineIntent.getClass();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "TV_TRUSTED_DEVICE_NOTIFICATION_CHANNEL");
        // The lock drawable is drawn at its intrinsic size into a bitmap for the large icon; if it
        // cannot be loaded, the large icon is set to null.
        Drawable drawable = context.getDrawable(R.drawable.tv_safe_lock_icon);
        Bitmap bitmap = null;
        if (drawable != null) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            bitmap.getClass();
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        builder.setLargeIcon(bitmap);
        builder.setSmallIcon(R.drawable.ic_notification_rc);
        builder.setContentTitle(context.getString(R.string.tv_trusted_device_notification_title_text));
        builder.setWhen(System.currentTimeMillis());
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        builder.setCustomContentView(remoteViews);
        // No timestamp is shown. The user can swipe the notification away, tapping it does not
        // dismiss it, and the system removes it after one day if it is still posted.
        builder.setShowWhen(false);
        builder.setOngoing(false);
        builder.setAutoCancel(false);
        builder.setTimeoutAfter(DateUtils.DAY_IN_MILLIS);
        builder.setContentIntent(pendingOpenIntent);
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        // Immediate foreground-service display is requested only on VANILLA_ICE_CREAM and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE);
        }
        String declineText = context.getString(R.string.tv_trusted_device_request_decline_text);
        // NotificationCompat's action builder limits the title's length.
        builder.addAction(new NotificationCompat.Action.Builder((IconCompat) null, declineText, pendingDeclineIntent).build());
        // The trust action's service (TrustedDeviceService) is not in this build: the device is
        // trusted on the request page, which the notification opens.
        builder.setColor(context.getColor(R.color.accent));
        Notification notification = builder.build();
        notification.getClass();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        if (notificationManager == null) {
            Logger3.error("TVNotificationManager", "showNotification: NotificationManager is NULL");
            return;
        }
        if (new ComputerAlertsController(context).isAndroidTv()) {
            Notification.Builder recoverBuilder = Notification.Builder.recoverBuilder(context, notification);
            recoverBuilder.setCategory("recommendation");
            recoverBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.tv_icon_recommendation));
            recoverBuilder.setColor(context.getColor(R.color.tv_colorRecommendation));
        }
        // The fixed tag together with the session id identify the notification, so a later request
        // for the same session replaces it and other sessions get their own.
        notificationManager.notify("TeamViewerRcTrustedDeviceNotification", notificationId, notification);
    }
}
