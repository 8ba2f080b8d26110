/*
 * Feeds a RecyclerView with chat endpoints read from a native list model. getItemCount reports how
 * many rows to show, onCreateViewHolder inflates a row, and onBindViewHolder fills that row from
 * the endpoint at its position. Contacts show an account picture with an online-state badge, and
 * other endpoint types show a fixed icon. Each bound row gets a click listener carrying its holder
 * and endpoint, and each holder receives the selection callback given to the constructor.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixnevan.chatviewlib.view.AccountPictureView;
import com.ixnevan.chatviewmodel.swig.ChatEndpointTypeUI;
import com.ixnevan.chatviewmodel.swig.EndpointUIState;
import com.ixnevan.chatviewmodel.swig.IChatEndpointListUIModelBase;
import com.ixnevan.chatviewmodel.swig.IChatEndpointUIModel;
import com.ixnevan.teamviewer.market.mobile.R;

import java.text.SimpleDateFormat;
import java.util.Objects;

public final class ChatEndpointAdapter extends ListChangeHandler {

      /**
       * Selection callback handed to every view holder created here.
       */
      public final ChatSelectionListener callback;

      /**
       * Native model that supplies both the row count and the endpoint for each position.
       */
      public final IChatEndpointListUIModelBase endpointModel;

      @Override
      public int getItemCount() {
         IChatEndpointListUIModelBase model = this.endpointModel;
         // When the model says no more endpoints may be selected, the list reports zero rows and
         // shows nothing, whatever GetNumberOfChatEndpoints would return.
         return model.CanSelectMoreEndpoints() ? model.GetNumberOfChatEndpoints() : 0;
      }

      @Override
      public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
         ConversationViewHolder2 viewHolder = (ConversationViewHolder2) holder;
         IChatEndpointUIModel endpoint = this.endpointModel.GetChatEndpointUIModelAtPosition(position);
         // Throws NullPointerException if the model returns no endpoint for this position.
         endpoint.getClass();
         AccountPictureView pictureView = viewHolder.accountPictureView;
         ImageView imageView = viewHolder.iconView;
         viewHolder.nameView.setText(endpoint.GetDisplayName());
         ChatEndpointTypeUI type = endpoint.GetType();
         if (type == ChatEndpointTypeUI.ContactEndpoint) {
            String pictureUrl = endpoint.GetAccountPictureUrl();
            EndpointUIState state = endpoint.GetState();
            state.getClass();
            OnlineState2 onlineState;
            // Offline and Unknown both show as offline, and any state not listed here falls back
            // to NOSTATE.
            switch (state) {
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

            pictureView.setPicture(pictureUrl, onlineState, false);
            pictureView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
         } else {
            SimpleDateFormat dateFormat = ChatDateFormats.dateFormat;
            type.getClass();
            int iconRes;
            // Only computer and session-code endpoints have their own icons; every other type gets
            // the unknown-endpoint icon.
            switch (type) {
               case ComputerEndpoint:
                  iconRes = R.drawable.icon_chat_computer_online;
                  break;
               case SessionCodeEndpoint:
                  iconRes = R.drawable.icon_chat_servicecase_online;
                  break;
               default:
                  iconRes = R.drawable.chat_endpoint_unknown_icon;
                  break;
            }

            imageView.setImageResource(iconRes);
            imageView.setVisibility(View.VISIBLE);
            pictureView.setVisibility(View.GONE);
         }

         // A new listener is attached on each bind and replaces the previous one, so a recycled
         // row reports its current endpoint, not the one it showed before.
         viewHolder.itemView.setOnClickListener(new EndpointRowClickListener(viewHolder, endpoint));
      }

      @Override
      public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
           int holderType = ConversationViewHolder2.DEFAULT_FLAG;
           // attachToRoot is false because the RecyclerView attaches the row itself.
           View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_chat_conversation_chatendpoint, parent, false);

            return new ConversationViewHolder2(Objects.requireNonNull(view), this.callback);

      }

      public ChatEndpointAdapter(IChatEndpointListUIModelBase endpointModel, ChatSelectionListener callback, CapabilitiesHelperRole capabilities) {
         super();
         // Rejects a null model at once with a NullPointerException instead of failing later in
         // getItemCount.
         endpointModel.getClass();
         this.endpointModel = endpointModel;
         this.callback = callback;
      }
}
