/*
 * Binds one chat conversation row in a RecyclerView. bindModel fills the picture or icon, title,
 * subtitle and unread styling from an IConversationUIModel, and connects a signal callback for
 * changes to that conversation. A click opens the conversation through the fragment behind the
 * listener, clears the room search and scrolls to the selected row. On attach, updateTimestamp
 * shows a relative age and starts a PollingCountDownTimer for the next boundary. Detaching
 * disconnects the callback and cancels the timer. The conversation field is shared by all these
 * paths and is written only by bindModel.
 */
package app.core;

import android.content.res.Resources;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnevan.chatviewlib.view.AccountPictureView;
import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatSignalsHelper;
import com.ixnevan.chatviewmodel.swig.EndpointUIState;
import com.ixnevan.chatviewmodel.swig.IConversationListUIModel;
import com.ixnevan.chatviewmodel.swig.IConversationUIModel;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.teamviewer.market.mobile.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class ConversationViewHolder extends ConversationViewHolder3 implements View.OnClickListener, View.OnAttachStateChangeListener {
    public final AccountPictureView accountPictureView;
    public final TextView titleView;
    /**
     * Created once per holder and reused across rebinds; only its connection changes, and it is
     * cut before each rebind and on detach.
     */
    public final VoidSignalCallback callback;
    /**
     * Null until the first bindModel. onClick tolerates null, but onViewAttachedToWindow
     * dereferences it, so the holder must be bound before it is attached.
     */
    public IConversationUIModel conversation;
    /**
     * At most one timer is kept: updateTimestamp cancels the old timer before starting a new one,
     * and detach cancels the timer and clears the field.
     */
    public PollingCountDownTimer countDownTimer;
    public final ImageView iconView;
    public final ConversationSelectionListener listener;
    public final TextView lastMessageView;
    public final TextView timestampView;

    public ConversationViewHolder(View view, ConversationSelectionListener listener) {
        super(view);
        this.listener = listener;
        this.accountPictureView = (AccountPictureView) view.findViewById(R.id.chat_conversation_account_picture_view);
        this.iconView = (ImageView) view.findViewById(R.id.chat_conversation_icon_view);
        this.titleView = (TextView) view.findViewById(R.id.chat_conversation_title);
        this.lastMessageView = (TextView) view.findViewById(R.id.chat_conversation_last_message);
        this.timestampView = (TextView) view.findViewById(R.id.chat_conversation_timestamp);
        this.callback = SignalCallbackFactory.Companion.getInstance().voidSignalCallback(new ConversationChangedCallback(this));
        view.setOnClickListener(this);
        // The attach-state callbacks control the lifetime of both the signal connection and the
        // timer, so rows that are off screen hold neither.
        view.addOnAttachStateChangeListener(this);
    }

    @Override
    public void onClick(View view) {
        IConversationUIModel iConversationUIModel = this.conversation;
        if (iConversationUIModel == null) {
            return;
        }
        ChatConversationID conversationId = iConversationUIModel.GetConversationID();
        // The listener's target must be a ChatConversationListFragment; any other type throws
        // ClassCastException here.
        ChatConversationListFragment chatConversationListFragment = (ChatConversationListFragment) this.listener.target;
        // Steps run in this order: open the conversation, select it from the search, then reset
        // the search. Each model step is skipped only when getUiModel returns null.
        chatConversationListFragment.openConversation(conversationId);
        IConversationListUIModel iConversationListUIModel = chatConversationListFragment.getUiModel();
        if (iConversationListUIModel != null) {
            iConversationListUIModel.SelectRoomFromSearch(conversationId);
        }
        IConversationListUIModel iConversationListUIModel2 = chatConversationListFragment.getUiModel();
        if (iConversationListUIModel2 != null) {
            iConversationListUIModel2.ResetRoomSearch();
        }
        ChatConversationListAdapter chatConversationListAdapter = chatConversationListFragment.getAdapter();
        if (chatConversationListAdapter != null) {
            // The id is stored before notifyDataSetChanged so that the position lookup below reads
            // the new selection from the adapter.
            chatConversationListAdapter.lastConversationId = conversationId;
            chatConversationListAdapter.notifyDataSetChanged();
            // The adapter is read again, so the lookup uses whichever adapter the fragment holds
            // at this point.
            ChatConversationListAdapter currentAdapter = chatConversationListFragment.getAdapter();
            // position of the selected conversation, 0 if not found
            int position = 0;
            if (currentAdapter != null && currentAdapter.lastConversationId != null) {
                // Linear scan comparing ids with Equal. For example, with five rows and a match at
                // index 3, the loop stops there and the list scrolls to row 3.
                for (int index = 0; index < currentAdapter.getItemCount(); index++) {
                    ChatConversationID candidate = currentAdapter.conversationListModel.GetConversationAtPosition(index);
                    ChatConversationID selected = currentAdapter.lastConversationId;
                    if (selected != null && selected.Equal(candidate)) {
                        position = index;
                        break;
                    }
                }
            }
            RecyclerView recyclerView = chatConversationListFragment.getRecyclerView();
            if (recyclerView != null) {
                recyclerView.scrollToPosition(position);
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Registration is skipped while the callback is still connected, so re-attaching without a
        // rebind does not register the slot twice.
        if (!this.callback.IsConnected()) {
            ChatSignalsHelper.RegisterConversationChangedSlot(this.conversation, this.callback);
        }
        // The label is refreshed on every attach because time passed while the row was detached;
        // this also starts the timer that detach cancelled.
        updateTimestamp(this.conversation.GetLastActivityTimestamp());
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Cutting the connection first stops change notifications for a row that is no longer on
        // screen.
        this.callback.Disconnect();
        CountDownTimer pollingCountDownTimer = this.countDownTimer;
        if (pollingCountDownTimer != null) {
            // Cancelling stops the pending refresh while detached, and clearing the field leaves
            // nothing stale for updateTimestamp to cancel later.
            pollingCountDownTimer.cancel();
            this.countDownTimer = null;
        }
    }

    @Override
    public final void bindModel(IConversationUIModel iConversationUIModel) {
        // The previous conversation's connection is cut before the views change, so its signals
        // cannot reach the newly bound row.
        this.callback.Disconnect();
        // Binding fills the views without animation, since false is passed on to setPicture.
        updateViews(iConversationUIModel, false);
        this.conversation = iConversationUIModel;
        // The slot is registered only after the field is set. The timestamp is not updated here;
        // that happens on attach.
        ChatSignalsHelper.RegisterConversationChangedSlot(iConversationUIModel, this.callback);
    }

    public final void updateTimestamp(long timestamp) {
        String string;
        // A timestamp in the future gives a negative elapsed value, which is under a minute, so
        // the label reads now.
        long elapsed = System.currentTimeMillis() - timestamp;
        SimpleDateFormat simpleDateFormat = ChatDateFormats.timeFormat;
        TextView textView = this.timestampView;
        Resources resources = textView.getResources();
        long minuteMillis = 60000;
        long hourMillis = 3600000;
        long dayMillis = 86400000;
        if (elapsed < minuteMillis) {
            string = resources.getString(R.string.tv_chat_time_now);
        } else if (elapsed < hourMillis) {
            // Example: elapsed 150000 ms gives 150000 / 60000 = 2 plus the minutes suffix. The
            // next refresh is due in 60000 - 30000 = 30000 ms, when the value becomes 3.
            string = (elapsed / minuteMillis) + resources.getString(R.string.tv_chat_time_minutesAgoSuffix);
        } else if (elapsed < dayMillis) {
            // Example: elapsed 5400000 ms gives 1 plus the hours suffix, and the refresh waits
            // 3600000 - 1800000 = 1800000 ms.
            string = (elapsed / hourMillis) + resources.getString(R.string.tv_chat_time_hoursAgoSuffix);
        } else {
            // An age of a day or more shows an absolute date. For example, 90000000 ms shows the
            // date and waits 86400000 - 3600000 = 82800000 ms.
            string = ChatDateFormats.dateFormat.format(new Date(timestamp));
        }
        textView.setText(string);
        // refresh the label when the next minute, hour or day boundary is reached
        long delay = elapsed < hourMillis ? minuteMillis - (elapsed % minuteMillis) : elapsed < dayMillis ? hourMillis - (elapsed % hourMillis) : dayMillis - (elapsed % dayMillis);
        PollingCountDownTimer pollingCountDownTimer = this.countDownTimer;
        // Cancelling before replacing ensures only one refresh is pending per row.
        if (pollingCountDownTimer != null) {
            pollingCountDownTimer.cancel();
        }
        PollingCountDownTimer timer = new PollingCountDownTimer(this, delay, timestamp);
        this.countDownTimer = timer;
        timer.start();
    }

    /**
     * Contact conversations show the account picture with a presence state, and every other type
     * shows a drawable icon. Each branch that completes makes one of the two views visible and
     * hides the other, because holders are reused.
     */
    public final void updateViews(IConversationUIModel iConversationUIModel, boolean animated) {
        IConversationUIModel.ConversationType conversationType = iConversationUIModel.GetConversationType();
        if (conversationType == IConversationUIModel.ConversationType.ContactConversation) {
            String accountPictureUrl = iConversationUIModel.GetAccountPictureUrl();
            EndpointUIState endpointState = iConversationUIModel.GetEndpointState();
            OnlineState2 onlineState;
            // Offline and Unknown both map to OFFLINE; any state not listed falls through to
            // NOSTATE.
            switch (endpointState) {
                case Online:
                    onlineState = OnlineState2.ONLINE;
                    break;
                case OnlineAway:
                    onlineState = OnlineState2.AWAY;
                    break;
                case OnlineBusy:
                    onlineState = OnlineState2.BUSY;
                    break;
                case Offline:
                case Unknown:
                    onlineState = OnlineState2.OFFLINE;
                    break;
                default:
                    onlineState = OnlineState2.NOSTATE;
                    break;
            }
            this.accountPictureView.setPicture(accountPictureUrl, onlineState, animated);
            this.accountPictureView.setVisibility(View.VISIBLE);
            this.iconView.setVisibility(View.GONE);
        } else {
            EndpointUIState endpointState = iConversationUIModel.GetEndpointState();
            int iconResource;
            switch (conversationType) {
                case ComputerConversation:
                    // Computer and service-case icons treat Online, OnlineAway and OnlineBusy as
                    // online; every other state picks the offline drawable.
                    iconResource = endpointState != EndpointUIState.Online && endpointState != EndpointUIState.OnlineAway
                            && endpointState != EndpointUIState.OnlineBusy ? R.drawable.icon_chat_computer_offline : R.drawable.icon_chat_computer_online;
                    break;
                case GroupConversation:
                case EmptyConversation:
                    iconResource = R.drawable.icon_chat_group;
                    break;
                case GroupConversationWithShardHistory:
                    iconResource = R.drawable.icon_chat_group_shared_history;
                    break;
                case ServiceCaseConversation:
                    iconResource = endpointState != EndpointUIState.Online && endpointState != EndpointUIState.OnlineAway
                            && endpointState != EndpointUIState.OnlineBusy ? R.drawable.icon_chat_servicecase_offline : R.drawable.icon_chat_servicecase_online;
                    break;
                case ContactConversation:
                    // Not reachable from this branch, because ContactConversation is handled by
                    // the first branch above.
                    iconResource = 0;
                    break;
                case Unknown:
                    // An unknown type is logged and drawn with a fallback icon rather than
                    // stopping the update.
                    Logger3.warn("RcChatHelper", "Unknown conversationType value " + conversationType);
                    iconResource = R.drawable.chat_endpoint_unknown_icon;
                    break;
                default:
                    Errors.noWhenBranchMatched();
                    return;
            }
            this.iconView.setImageResource(iconResource);
            this.iconView.setVisibility(View.VISIBLE);
            this.accountPictureView.setVisibility(View.GONE);
        }
        // Empty rooms use a fixed title string. The timestamp view is only hidden, so
        // updateTimestamp still sets its text and timer.
        if (conversationType == IConversationUIModel.ConversationType.EmptyConversation) {
            this.titleView.setText(R.string.tv_chat_conversation_empty_room_title);
            this.timestampView.setVisibility(View.GONE);
        } else {
            this.titleView.setText(iConversationUIModel.GetTitle());
            this.timestampView.setVisibility(View.VISIBLE);
        }
        // The three text appearances change together. The else branch restores the normal styles
        // on a recycled holder that previously showed an unread row.
        if (iConversationUIModel.HasUnreadMessages()) {
            this.titleView.setTextAppearance(R.style.tv_chat_conversation_title_unread);
            this.lastMessageView.setTextAppearance(R.style.tv_chat_conversation_last_message_unread);
            this.timestampView.setTextAppearance(R.style.tv_chat_conversation_timestamp_unread);
        } else {
            this.titleView.setTextAppearance(R.style.tv_chat_conversation_title);
            this.lastMessageView.setTextAppearance(R.style.tv_chat_conversation_last_message);
            this.timestampView.setTextAppearance(R.style.tv_chat_conversation_timestamp);
        }
        this.lastMessageView.setText(iConversationUIModel.GetSubTitle());
    }
}
