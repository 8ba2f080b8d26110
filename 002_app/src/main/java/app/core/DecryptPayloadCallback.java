package app.core;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.ixnevan.remotecontrolviewlib.activity.ConditionalAccessAuthenticationConnectionRequestActivity;
import com.ixnevan.remotecontrolviewmodellib.swig.ConditionalAccessAuthPayloadSWIGJNI;
import com.ixnevan.remotecontrolviewmodellib.swig.ConditionalAccessAuthenticationPayloadNative;
import com.ixnevan.remotecontrolviewmodellib.swig.ConditionalAccessAuthenticationPayloadSignalCallbackImpl;
import com.ixnevan.teamviewer.market.mobile.R;

import java.text.ParsePosition;
import java.util.Date;

/**
 * Receives the decrypted conditional-access request and posts its approval notification (id 18,
 * tagged with the session id, as the withdrawal push, the answer service and the sign-out listener
 * remove it); a tap opens the connection request page, where the request is allowed or denied.
 *
 * Not in the tree as such: the callback and the notification it posts (q7's case 12, with the
 * handler and the session id) are written in their plainest form from their callers: the request
 * page's extras, the handler's joinNonEmpty, the view model's timestamp format and the
 * conditional-access channel.
 */
public final class DecryptPayloadCallback extends ConditionalAccessAuthenticationPayloadSignalCallbackImpl {
    public final ConditionalAccessNotificationHandler handler;
    public final String sessionId;
    public final ConditionalAccessAuthViewModel viewModel;

    public DecryptPayloadCallback(ConditionalAccessNotificationHandler handler, String sessionId, ConditionalAccessAuthViewModel viewModel) {
        super();
        this.handler = handler;
        this.sessionId = sessionId;
        this.viewModel = viewModel;
    }

    @Override
    public final void OnCallback(ConditionalAccessAuthenticationPayloadNative payload) {
        String sourceAccountName = ConditionalAccessAuthPayloadSWIGJNI.ConditionalAccessAuthenticationPayloadNative_sourceAccountName_get(payload.c_ptr, payload);
        String sourceCompanyName = ConditionalAccessAuthPayloadSWIGJNI.ConditionalAccessAuthenticationPayloadNative_sourceCompanyName_get(payload.c_ptr, payload);
        String sourceDeviceName = ConditionalAccessAuthPayloadSWIGJNI.ConditionalAccessAuthenticationPayloadNative_sourceDeviceName_get(payload.c_ptr, payload);
        String targetAccountName = ConditionalAccessAuthPayloadSWIGJNI.ConditionalAccessAuthenticationPayloadNative_targetAccountName_get(payload.c_ptr, payload);
        String targetCompanyName = ConditionalAccessAuthPayloadSWIGJNI.ConditionalAccessAuthenticationPayloadNative_targetCompanyName_get(payload.c_ptr, payload);
        String targetDeviceName = ConditionalAccessAuthPayloadSWIGJNI.ConditionalAccessAuthenticationPayloadNative_targetDeviceName_get(payload.c_ptr, payload);
        long timeoutInSeconds = ConditionalAccessAuthPayloadSWIGJNI.ConditionalAccessAuthenticationPayloadNative_timeoutInSeconds_get(payload.c_ptr, payload);
        String timestamp = ConditionalAccessAuthPayloadSWIGJNI.ConditionalAccessAuthenticationPayloadNative_timestamp_get(payload.c_ptr, payload);
        // The payload's time ("yyyyMMdd'T'HHmmss", GMT) goes to the page as epoch milliseconds; one
        // that does not parse goes as 0, which the page leaves unshown.
        Date date = ConditionalAccessAuthViewModel.DATE_FORMAT.parse(timestamp, new ParsePosition(0));
        long time = date != null ? date.getTime() : 0L;
        Context context = this.handler.application;
        Intent intent = new Intent(context, ConditionalAccessAuthenticationConnectionRequestActivity.class);
        // The session id as the action keeps the intents of two requests apart.
        intent.setAction(this.sessionId);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK: the page is started from outside any task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("SESSION_ID", this.sessionId);
        intent.putExtra("SOURCE_COMPANY_NAME", sourceCompanyName);
        intent.putExtra("TARGET_COMPANY_NAME", targetCompanyName);
        intent.putExtra("SOURCE_ACCOUNT_NAME", sourceAccountName);
        intent.putExtra("TARGET_ACCOUNT_NAME", targetAccountName);
        intent.putExtra("SOURCE_DEVICE_NAME", sourceDeviceName);
        intent.putExtra("TARGET_DEVICE_NAME", targetDeviceName);
        intent.putExtra("TIMESTAMP", time);
        PendingIntent pendingOpenIntent = PendingIntent.getActivity(context, 18, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "TV_CONDITIONAL_ACCESS_AUTHENTICATION_NOTIFICATION_CHANNEL");
        builder.setSmallIcon(R.drawable.ic_notification_rc);
        builder.setContentTitle(context.getString(R.string.conditional_access_authentication_notification_content_title));
        builder.setContentText(ConditionalAccessNotificationHandler.joinNonEmpty(sourceAccountName, sourceCompanyName));
        builder.setWhen(System.currentTimeMillis());
        builder.setPriority(2);
        builder.setAutoCancel(true);
        builder.setTimeoutAfter(timeoutInSeconds * 1000L);
        builder.setContentIntent(pendingOpenIntent);
        builder.setColor(context.getColor(R.color.accent));
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        if (notificationManager == null) {
            Logger3.error("TVNotificationManager", "showNotification: NotificationManager is NULL");
            return;
        }
        notificationManager.notify(this.sessionId, 18, builder.build());
    }
}
