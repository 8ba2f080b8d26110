package app.core;

import android.view.View;

import com.ixnevan.chatviewmodel.swig.IChatEndpointUIModel;

/**
 * A tapped row of a chat endpoint list: reports the row's endpoint and its position in the list
 * adapter (-1 when the row is no longer bound) to the holder's selection listener. This is kind 4
 * of the R8-merged UiClickListener (its inlined position lookup is androidx's
 * getBindingAdapterPosition, its onSelected the listener's onEndpointSelected), written here with
 * the same body; UiClickListener keeps it.
 */
public final class EndpointRowClickListener implements View.OnClickListener {
    public final ConversationViewHolder2 holder;
    public final IChatEndpointUIModel endpoint;

    public EndpointRowClickListener(ConversationViewHolder2 holder, IChatEndpointUIModel endpoint) {
        this.holder = holder;
        this.endpoint = endpoint;
    }

    @Override
    public final void onClick(View view) {
        ConversationViewHolder2 holder = this.holder;
        holder.listener.onEndpointSelected(this.endpoint, holder.getBindingAdapterPosition());
    }
}
