/*
 * Posts, updates or removes the chat-message notification when a new chat message signal arrives.
 * OnCallback returns early without notifying when PlayServicesHelper.isAvailable is set or when a
 * resumed activity holds window focus. Otherwise the owner's unread count decides the outcome. A
 * count of 1 or more builds a notification with a tap intent that carries the chat room id. A
 * count of zero or less cancels the existing one. Notification id 6 is used both to post and to
 * cancel, so each post replaces the previous chat notification.
 */
package app.core;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import com.ixnevan.chatviewmodel.swig.MessageData;
import com.ixnevan.chatviewmodel.swig.NewMessageSignalCallbackImpl;
import com.ixnevan.remotecontrolviewlib.activity.NotificationHandlerActivity;
import com.ixnevan.teamviewer.market.mobile.R;

public final class ChatMessageNotificationCallback extends NewMessageSignalCallbackImpl
{
    /**
     * Supplies both the application context and the unread-message counter that each callback
     * reads.
     */
    public final ChatMessageNotificationHandler owner;

    public ChatMessageNotificationCallback(final ChatMessageNotificationHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void OnCallback(final MessageData messageData) {
        final ChatMessageNotificationHandler owner = this.owner;
        final Context app = owner.app;
        messageData.getClass();
        if (PlayServicesHelper.isAvailable) {
            return;
        }
        final Activity foregroundActivity = ActivityTracker.getInstance().resumedActivity;
        // A focused resumed activity stops the callback here, so no notification is built or
        // shown.
        if (foregroundActivity != null && foregroundActivity.hasWindowFocus()) {
            Logger3.log("ChatMessageNotificationHandler", "skip ka notification, the app has been killed from the background.");
            return;
        }
        final long unreadMessages = owner.unreadMessageHandler.GetNumberOfUnreadMessages();
        String text;
        // Example: with 1 unread message, the text is the single-message string naming the sender;
        // with 4, it is the multiple-messages string formatted with 4.
        if (unreadMessages == 1L) {
            text = app.getString(R.string.tv_chat_notification_text_single_message, messageData.getSenderDisplayName());
            text.getClass();
        }
        else {
            // A count of zero or less means nothing is unread, so the notification under id 6 is
            // cancelled instead of updated.
            if (unreadMessages <= 1L) {
                app.getClass();
                new NotificationCanceller(app).cancel(6, null);
                Logger3.log("ChatMessageNotificationHandler", "remove notification");
                return;
            }
            text = app.getString(R.string.tv_chat_notification_text_multiple_messages, Long.valueOf(unreadMessages));
            text.getClass();
        }
        final String title = app.getString(R.string.tv_chat_notification_title);
        title.getClass();
        final String ticker = app.getString(R.string.tv_chat_notification_ticker);
        ticker.getClass();
        // The intent opens NotificationHandlerActivity with SHOW_CHAT set and CHATROOMID taken
        // from this message, so a tap leads to that room.
        Notification notification = TvNotification.buildNotification(app, title, text, ticker, R.drawable.ic_notification_rc, false, false,
                new Intent(app, NotificationHandlerActivity.class).putExtra("SHOW_CHAT", true)
                .putExtra("CHATROOMID", messageData.getChatRoomId()), 3, NotificationChannelType.CHAT_NOTIFICATION, false, false);
        Logger3.log("ChatMessageNotificationHandler", "show ka notification");
        notification.flags |= 0x10;
        // The badge number mirrors the unread total, narrowed from long to int.
        notification.number = (int)unreadMessages;
        app.getClass();
        final NotificationManager systemService = (NotificationManager)app.getSystemService("notification");
        // Without a NotificationManager, the built notification is dropped and only an error is
        // logged.
        if (systemService == null) {
            Logger3.error("TVNotificationManager", "showNotification: NotificationManager is NULL");
            return;
        }
        // On Android TV the notification is rebuilt through its builder with the recommendation
        // category, a large icon and an accent color.
        if (new ComputerAlertsController(app).isAndroidTv()) {
            final Notification.Builder builder = Notification.Builder.recoverBuilder(app, notification);
            builder.setCategory("recommendation");
            builder.setLargeIcon(BitmapFactory.decodeResource(app.getResources(), R.drawable.tv_icon_recommendation));
            builder.setColor(app.getColor(R.color.tv_colorRecommendation));
            notification = builder.build();
        }
        systemService.notify(null, 6, notification);
    }
}
