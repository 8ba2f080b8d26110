/*
 * Shows the text of an event message model in one TextView, which is looked up once when the
 * holder is created.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import com.ixnevan.chatviewmodel.swig.IEventMessageUIModel;
import com.ixnevan.teamviewer.market.mobile.R;

/**
 * ViewHolder for 'Event Messages' in a chat conversation
 */
public final class EventMessageViewHolder extends ChatMessageViewHolder
{
    public static final int DEFAULT_VIEW_TYPE;
    public final TextView messageTextView;

    static {
        DEFAULT_VIEW_TYPE = 0;
    }

    public EventMessageViewHolder(View itemView) {
        super(itemView, 0);
        View findViewById = itemView.findViewById(R.id.chat_conversation_event_textview);
        this.messageTextView = (TextView) findViewById;
    }

    @Override
    public final void bindEvent(Object obj, boolean z) {
        // Any non-null object that is not an IEventMessageUIModel fails this cast.
        IEventMessageUIModel model = ((IEventMessageUIModel) obj);
        // A null model leaves the text from any earlier bind in place.
        if (model != null) {
            this.messageTextView.setText(model.GetMessageContent());
        }
    }
}
