/*
 * Binds one chat list row that shows either a date separator or a read/sent indicator, chosen by
 * the kind byte given at construction. getEventMessage looks up the matching UI model by message
 * id in the conversation history model. bindEvent turns that model into text for the row's single
 * TextView. bindModel subscribes read/sent rows to state-change signals. Date separator rows
 * register no signal here, so their text changes only when bindEvent runs again.
 */
package app.core;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatMessageID;
import com.ixnevan.chatviewmodel.swig.ChatMessageState;
import com.ixnevan.chatviewmodel.swig.ChatSignalsHelper;
import com.ixnevan.chatviewmodel.swig.IConversationHistoryListUIModel;
import com.ixnevan.chatviewmodel.swig.IDateSeparatorUIModel;
import com.ixnevan.chatviewmodel.swig.IReadSentIndicatorUIModel;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.teamviewer.market.mobile.R;

import java.text.SimpleDateFormat;

public final class ChatIndicatorViewHolder extends ChatMessageViewHolder {
    public final byte kind;
    public final IConversationHistoryListUIModel m_conversationHistoryListUIModel;
    public final TextView m_indicatorTextView;
    /**
     * These are the two kind values the switches work with: 0 for date separator rows and 1 for
     * read/sent rows.
     */
    public static final int TYPE_DATE_SEPARATOR = 0;
    public static final int TYPE_READ_SENT = 1;

    public ChatIndicatorViewHolder(View view, IConversationHistoryListUIModel iConversationHistoryListUIModel, byte b) {
        // The superclass gets 1 for read/sent rows and 0 otherwise, and the view id is chosen the
        // same way; if that id names a view that is not a TextView, the cast fails.
        super(view, b == 1 ? 1 : 0);
        this.kind = b;
        View findViewById = view.findViewById(b == 1 ? R.id.chat_message_readsend_state_textview : R.id.chat_conversation_date_separator_textview);
        this.m_indicatorTextView = (TextView) findViewById;
        switch (b) {
            case 1:
                this.m_conversationHistoryListUIModel = iConversationHistoryListUIModel;
                return;
            default:
                this.m_conversationHistoryListUIModel = iConversationHistoryListUIModel;
                return;
        }
    }

    @Override // app.core.ChatMessageViewHolder
    public final Object getEventMessage(ChatConversationID chatConversationID, ChatMessageID chatMessageID) {
        IConversationHistoryListUIModel iConversationHistoryListUIModel = this.m_conversationHistoryListUIModel;
        switch (this.kind) {
            case 0:
                // Kind 0 asks the history model for the date separator with this message id;
                // neither branch uses the conversation id.
                IDateSeparatorUIModel GetDateSeparatorUIModelById = iConversationHistoryListUIModel.GetDateSeparatorUIModelById(chatMessageID);
                return GetDateSeparatorUIModelById;
            default:
                return iConversationHistoryListUIModel.GetReadSentIndicatorUIModelById(chatMessageID);
        }
    }

    @Override // app.core.ChatMessageViewHolder
    public final void bindEvent(Object obj, boolean z) {
        TextView textView = this.m_indicatorTextView;
        switch (this.kind) {
            case 0: {
                IDateSeparatorUIModel iDateSeparatorUIModel = (IDateSeparatorUIModel) obj;
                SimpleDateFormat simpleDateFormat = ChatTimeFormats.timeFormat;
                Resources resources = textView.getResources();
                long timestamp = iDateSeparatorUIModel.GetTimestamp();
                // These are rolling 24-hour windows from now, not calendar days. A timestamp 30
                // hours old falls between one and two days and reads as yesterday, and a message
                // from 23:00 the previous evening read at 08:00 still reads as today. A timestamp
                // in the future gives a negative elapsed value, so it also reads as today.
                long elapsed = System.currentTimeMillis() - timestamp;
                String text;
                // less than one day ago, less than two days ago, otherwise the formatted date
                if (elapsed < 86400000L) {
                    text = resources.getString(R.string.tv_chat_time_today);
                } else if (elapsed < 172800000L) {
                    text = resources.getString(R.string.tv_chat_time_yesterday);
                } else {
                    // SimpleDateFormat accepts the boxed Long as milliseconds since the epoch.
                    text = ChatTimeFormats.dateFormat.format(Long.valueOf(timestamp));
                }
                textView.setText(text);
                return;
            }
            default: {
                IReadSentIndicatorUIModel iReadSentIndicatorUIModel = (IReadSentIndicatorUIModel) obj;
                Resources resources = textView.getResources();
                ChatMessageState chatMessageState = iReadSentIndicatorUIModel.GetState();
                String text;
                // Only WasRead and WasSent produce a label. Every other state sets an empty
                // string, so a recycled row does not keep an earlier label.
                switch (chatMessageState) {
                    case WasRead:
                        text = resources.getString(R.string.tv_chat_read_state_read);
                        break;
                    case WasSent:
                        text = resources.getString(R.string.tv_chat_read_state_sent);
                        break;
                    default:
                        text = "";
                        break;
                }
                textView.setText(text);
                return;
            }
        }
    }

    @Override // app.core.ChatMessageViewHolder
    public final void bindModel(Object obj, VoidSignalCallback[] voidSignalCallbackArr) {
        switch (this.kind) {
            case 0:
                // Date separator rows subscribe to nothing, so the callback array is not read for
                // them.
                IDateSeparatorUIModel iDateSeparatorUIModel = (IDateSeparatorUIModel) obj;
                return;
            default:
                IReadSentIndicatorUIModel iReadSentIndicatorUIModel = (IReadSentIndicatorUIModel) obj;
                // Read/sent rows use only the first callback, so the array must hold at least one
                // element or the index throws.
                ChatSignalsHelper.RegisterReadSentStateChangedSlot(iReadSentIndicatorUIModel, voidSignalCallbackArr[0]);
                return;
        }
    }
}
