/*
 * Turns incoming chat push messages into one status-bar notification, and at construction
 * registers a new-messages callback with the unread chat message handler. handle reads the title,
 * unread count, chat room id and body from the message data. It shows nothing while a resumed
 * activity has focus, and it cancels the notification when the count is 0. Otherwise it posts the
 * notification under id 6, with an intent that opens that chat room.
 */
package app.core;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import com.ixnevan.chatviewmodel.swig.ChatSignalsHelper;
import com.ixnevan.chatviewmodel.swig.ChatUIModelLocatorAndroid;
import com.ixnevan.chatviewmodel.swig.IUnreadChatMessageHandler;
import com.ixnevan.fcm.swig.NotificationType;
import com.ixnevan.remotecontrolviewlib.activity.NotificationHandlerActivity;
import com.ixnevan.teamviewer.market.mobile.R;

import java.util.Map;

/**
 * Handles incoming chat message notifications.
 */
public final class ChatMessageNotificationHandler extends MessageHandler
{
  /**
   * This is the message type key given to the base handler: the decimal string of the chat message
   * type's value.
   */
  public static final String chatMessageType =
      String.valueOf(NotificationType.ChatMessageV1.swigValue());

  public final Context app;
  public final IUnreadChatMessageHandler unreadMessageHandler;
  public final ChatMessageNotificationCallback signalSlot;

  public ChatMessageNotificationHandler(Context app)
  {
    super(chatMessageType);
    this.app = app;

    IUnreadChatMessageHandler unreadMessageHandler =
        ChatUIModelLocatorAndroid.GetChatUIModelLocator().GetUnreadChatMessageHandler();
    this.unreadMessageHandler = unreadMessageHandler;
    signalSlot = new ChatMessageNotificationCallback(this);
    ChatSignalsHelper.RegisterNewMessagesSignalSlot(this.unreadMessageHandler, signalSlot);
  }

  @Override
  public final void handle(Map data, MessagePriority priority)
  {
    // A resumed activity with window focus means the app is in front, so no system notification is
    // shown.
    Activity currentActivity = ActivityTracker.getInstance().resumedActivity;
    if (currentActivity != null && currentActivity.hasWindowFocus()) {
      Logger3.log("ChatMessageNotificationHandler", "skip fcm notification");
      return;
    }
    final String title = (String) data.get("title");
    final String unreadCountString = (String) data.get("unreadCount");
    final String chatRoomId = (String) data.get("chatRoomId");
    // A missing or non-numeric count is logged and left at 0, which leads to the cancel branch
    // below.
    int unreadCount = 0;
    try {
      unreadCount = Integer.parseInt(unreadCountString);
    } catch (NumberFormatException exception) {
      Logger3.logError("ChatMessageNotificationHandler", "onMessageImpl: parse int exception");
    }
    final String messageText;
    // A count above 1 uses the plural text with the count filled in, for example 3. A count of
    // exactly 1, and any negative count, uses the message body instead.
    if(unreadCount > 1) {
      messageText = this.app.getString(R.string.tv_chat_notification_text_multiple_messages, unreadCount);
    } else if (unreadCount == 0) {
      // no unread messages left: drop the chat notification
      new NotificationCanceller(this.app).cancel(6, null);
      Logger3.log("ChatMessageNotificationHandler", "remove notification");
      return;
    } else {
      messageText = (String) data.get("body");
    }
    // FLAG_ACTIVITY_NEW_TASK lets the activity be started from a context that is not an activity.
    Intent intent = new Intent(this.app, NotificationHandlerActivity.class)
        .putExtra("SHOW_CHAT", true)
        .putExtra("CHATROOMID", chatRoomId)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

    final Notification notification = TvNotification.buildNotification(
        this.app, title, messageText, title, R.drawable.ic_notification_rc,
        false, false, intent, NotificationManager.IMPORTANCE_DEFAULT,
        NotificationChannelType.CHAT_NOTIFICATION, false, false);
    Logger3.log("ChatMessageNotificationHandler", "show fcm notification");
    // Auto-cancel removes the notification when it is tapped. number carries the unread count for
    // launchers that show a badge.
    notification.flags |= Notification.FLAG_AUTO_CANCEL;
    notification.number = unreadCount;
    NotificationManager notificationManager =
        (NotificationManager) this.app.getSystemService("notification");
    if (notificationManager == null) {
      Logger3.logError("TVNotificationManager", "showNotification: NotificationManager is NULL");
    } else {
      // On a TV device the notification is changed into a recommendation, with its own large icon
      // and color, before it is posted.
      if (new ComputerAlertsController(this.app).isAndroidTv()) {
        // the recovered builder edits the given notification in place
        Notification.Builder builder = Notification.Builder.recoverBuilder(this.app, notification);
        builder.setCategory("recommendation");
        builder.setLargeIcon(BitmapFactory.decodeResource(this.app.getResources(), R.drawable.tv_icon_recommendation));
        builder.setColor(this.app.getColor(R.color.tv_colorRecommendation));
      }
      // Tag null and id 6 match the cancel call above, so each post replaces the previous chat
      // notification.
      notificationManager.notify(null, 6, notification);
    }
  }
}
