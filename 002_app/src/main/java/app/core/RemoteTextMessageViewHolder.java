/*
 * A chat list row for a text message from the remote side. The constructor looks up the timestamp,
 * message and partner name views and attaches long-click and touch handlers. getEventMessage
 * fetches the message model from the chat UI locator, and bindEvent writes its texts and
 * rearranges the layout constraints. bindModel registers a change callback on the model.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatMessageID;
import com.ixnevan.chatviewmodel.swig.ChatSignalsHelper;
import com.ixnevan.chatviewmodel.swig.ChatUIModelLocatorAndroid;
import com.ixnevan.chatviewmodel.swig.IRemoteTextMessageUIModel;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.teamviewer.market.mobile.R;

public final class RemoteTextMessageViewHolder extends ChatMessageViewHolder {

  public static final int $stable = 0;

  public boolean selected;

  public final boolean showPartnerName;
  public final TextView timestampView;
  public final TextView messageView;
  public final TextView partnerNameView;

  public RemoteTextMessageViewHolder(View view, boolean z) {
    super(view, 1);
    this.showPartnerName = z;
    View requireViewById = view.findViewById(R.id.chat_message_timestamp_textview);
    // getClass serves as a null check, so a layout missing any of the three ids fails here with
    // NullPointerException rather than later at bind time.
    requireViewById.getClass();
    this.timestampView = (TextView) requireViewById;

    View requireViewById2 = view.findViewById(R.id.chat_message_textview);
    requireViewById2.getClass();
    this.messageView = (TextView) requireViewById2;

    View requireViewById3 = view.findViewById(R.id.chat_conversation_partner_name_textview);
    requireViewById3.getClass();
    this.partnerNameView = (TextView) requireViewById3;
    this.messageView.setOnLongClickListener(
        new LongClickHandler(this, (byte) 0));
    this.messageView.setOnTouchListener(new TouchListener(this, (byte) 0));
    view.setOnLongClickListener(new LongClickHandler(this, (byte) 1));
    if (z) {
      return;
    }
    // With partner names off, the name view is set to GONE (8), and bindEvent never writes to it.
    this.partnerNameView.setVisibility(8);
  }

  @Override
  public final Object getEventMessage(ChatConversationID chatConversationID,
      ChatMessageID chatMessageID) {
    IRemoteTextMessageUIModel GetRemoteTextMessageById = ChatUIModelLocatorAndroid.GetChatUIModelLocator()
        .GetRemoteTextMessageById(chatConversationID, chatMessageID);
    // A missing model fails here rather than reaching bindEvent.
    GetRemoteTextMessageById.getClass();
    return GetRemoteTextMessageById;
  }

  @Override
  public final void bindEvent(Object obj, boolean z) {
    IRemoteTextMessageUIModel iRemoteTextMessageUIModel = (IRemoteTextMessageUIModel) obj;
    // With a null model the timestamp keeps its previous text, while the message and partner name
    // are set to null.
    if (iRemoteTextMessageUIModel != null) {
      this.timestampView.setText(Utils.convertToString(
          iRemoteTextMessageUIModel.GetTimestamp()));
    }
    String messageContent = iRemoteTextMessageUIModel != null
        ? iRemoteTextMessageUIModel.GetMessageContent()
        : null;
    this.messageView.setText(messageContent);
    if (this.showPartnerName) {
      this.partnerNameView.setText(
          iRemoteTextMessageUIModel != null ? iRemoteTextMessageUIModel.GetDisplayName()
              : null);
    }
    ViewGroup.LayoutParams layoutParams = this.timestampView.getLayoutParams();
    layoutParams.getClass();
    ConstraintLayoutParams constraintLayoutParams = (ConstraintLayoutParams) layoutParams;
    ViewGroup.LayoutParams layoutParams2 = this.messageView.getLayoutParams();
    layoutParams2.getClass();
    ConstraintLayoutParams constraintLayoutParams2 = (ConstraintLayoutParams) layoutParams2;
    // long messages put the timestamp below the text, short ones beside it
    if (messageContent != null && messageContent.length() > 15) {
      // The layout params are changed in place, so both branches write the same three message
      // constraints and the timestamp's topToBottom; if the holder is bound again, any field left
      // alone would keep the earlier value. A 16-character text puts the timestamp under the
      // message and stretches the message across the parent, while a 15-character text ties the
      // message's end to the timestamp's start.
      constraintLayoutParams.topToBottom = this.messageView.getId();
      this.timestampView.setLayoutParams(constraintLayoutParams);
      constraintLayoutParams2.endToStart = -1;
      ViewParent parent = this.messageView.getParent();
      parent.getClass();
      constraintLayoutParams2.endToEnd = ((View) parent).getId();
      ViewParent parent2 = this.messageView.getParent();
      parent2.getClass();
      constraintLayoutParams2.startToStart = ((View) parent2).getId();
      this.messageView.setLayoutParams(constraintLayoutParams2);
      return;
    }
    // Here -1 removes a constraint, such as the timestamp's link below the message.
    constraintLayoutParams.topToBottom = -1;
    ViewParent parent3 = this.timestampView.getParent();
    parent3.getClass();
    constraintLayoutParams.bottomToBottom = ((View) parent3).getId();
    this.timestampView.setLayoutParams(constraintLayoutParams);
    constraintLayoutParams2.endToStart = this.timestampView.getId();
    constraintLayoutParams2.endToEnd = -1;
    constraintLayoutParams2.startToStart = -1;
    this.messageView.setLayoutParams(constraintLayoutParams2);
  }

  @Override
  public final void bindModel(Object obj, VoidSignalCallback[] voidSignalCallbacks) {
    // Only the first callback in the array is used, so the array must hold at least one element.
    ChatSignalsHelper.RegisterRemoteTextMessageChangedSlot((IRemoteTextMessageUIModel) obj, voidSignalCallbacks[0]);
  }
}
