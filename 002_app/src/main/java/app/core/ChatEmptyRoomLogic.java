/*
 * Runs the empty chat-room screen, where recipients are picked before a conversation exists.
 * onViewCreated binds the views, the list adapter, the recipient picker and the send button to the
 * endpoint list model. onPause connects the model's list-changed and endpoint-changed signals to
 * this object's callbacks, and onRefresh disconnects both. onDestroy drops the host and model, and
 * every later use of them is guarded by a null check.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevan.chatviewlib.view.MultipleElementsPicker;
import com.ixnevan.chatviewmodel.swig.ChatSignalsHelper;
import com.ixnevan.chatviewmodel.swig.IChatEndpointListUIModel;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.teamviewer.market.mobile.R;

public final class ChatEmptyRoomLogic implements ContactsScreenCallbacks, DialogHost {

    public ChatFragmentHost host;
    public IChatEndpointListUIModel chatEndpointListUIModel;
    public final Context context;
    public RecyclerView chatRecyclerView;
    public MultipleElementsPicker recipientsPicker;
    public ViewGroup sharedHistoryGroup;
    public SwitchCompat sharedHistorySwitch;
    public ViewGroup sharedHistoryTooltip;
    public final ChatEndpointPickerListener pickerListener = new ChatEndpointPickerListener(this);
    /**
     * The same listener and callback instances are connected in onPause and disconnected in
     * onRefresh, so each has to be one long-lived object.
     */
    public final EndpointListChangeCallback endpointListListener =
        new EndpointListChangeCallback(this);
    public final VoidSignalCallback endpointChangedCallback =
        SignalCallbackFactory.Companion.getInstance().voidSignalCallback(new VoidCallbackAction((byte) 22));

    public ChatEmptyRoomLogic(ChatFragmentHost host,
                              IChatEndpointListUIModel chatEndpointListUIModel,
                              Context context) {
        this.host = host;
        this.chatEndpointListUIModel = chatEndpointListUIModel;
        this.context = context;
    }

    @Override
    public final void onDestroy() {
        // After this, menu handling, view setup and shared-history updates skip the model and host
        // through their null checks.
        this.host = null;
        this.chatEndpointListUIModel = null;
    }

    @Override
    public final void setPresenter(FragmentContainerFragment<?> presenter) {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
        // Registers both signal slots, then redraws the list from the model's current data if a
        // list and an adapter are bound.
        ChatSignalsHelper.RegisterChatEndpointListChangedSlot(this.chatEndpointListUIModel, this.endpointListListener);
        ChatSignalsHelper.RegisterChatEndpointChangedSlot(this.chatEndpointListUIModel, this.endpointChangedCallback);
        RecyclerView recyclerView = this.chatRecyclerView;
        if (recyclerView != null) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onStop() {
        // Dropping the list reference makes a later onPause skip the redraw until onViewCreated
        // binds a list again.
        this.chatRecyclerView = null;
    }

    @Override
    public final void onRefresh() {
        // Disconnects the same two callback objects that onPause registered.
        this.endpointListListener.Disconnect();
        this.endpointChangedCallback.Disconnect();
    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onNavigate(Uri uri) {
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        // Cancel removes the pending new conversation from the model, then pops the top of the
        // container's back stack. The host target is cast to ChatConversationFragment, so any
        // other target type throws ClassCastException.
        if (item.getItemId() == R.id.cancel) {
            Logger3.instance.info("ChatConversationEmptyRoomLogic", "Remove new conversation");
            IChatEndpointListUIModel model = this.chatEndpointListUIModel;
            if (model != null) {
                model.RemoveNewConversation();
            }

            ChatFragmentHost host = this.host;
            if (host != null) {
                FragmentContainerFragment<?> listener = ((ChatConversationFragment) host.target).container;
                if (listener != null) {
                    listener.popTopBackStack();
                }
            }

            // Returning true marks the item as handled; the final false leaves other items to
            // other handlers.
            return true;
        } else if (item.getItemId() == R.id.chat_conversation_settings_button) {
            Context context = this.context;
            // By class name while the settings screen is not in the build.
            context.startActivity(new Intent().setClassName(context, "com.ixnevan.remotecontrolviewlib.activity.SettingsActivity"));
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first leaves only this screen's items, whatever the menu held before.
        menu.clear();
        inflater.inflate(R.menu.chat_conversation_empty_room_menu, menu);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState, FragmentActivity activityHolder) {
        // Enabling and then invalidating the options menu makes the activity rebuild it, which
        // runs onCreateOptionsMenu with this screen's layout.
        activityHolder.setTitle(R.string.tv_chat_conversation_empty_room_title);
        ChatFragmentHost host = this.host;
        if (host != null) {
            ChatConversationFragment fragment = (ChatConversationFragment) host.target;
            fragment.setHasOptionsMenu(true);
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.invalidateOptionsMenu();
            }
        }

        this.sharedHistoryGroup = (ViewGroup) view.findViewById(R.id.sharedHistoryGroup);
        this.sharedHistoryTooltip = (ViewGroup) view.findViewById(R.id.sharedHistoryTooltip);
        this.sharedHistorySwitch = (SwitchCompat) view.findViewById(R.id.sharedHistorySwitch);
        MultipleElementsPicker picker = (MultipleElementsPicker) view.findViewById(R.id.chat_conversation_recipients_edittext);
        this.recipientsPicker = picker;
        if (picker != null) {
            // The picker gets the pickerListener field, while the adapter below gets a separate
            // ChatEndpointPickerListener built on the same logic object.
            picker.setListener(this.pickerListener);
        }

        view.findViewById(R.id.ivInfo).setOnClickListener(new SharedHistoryTooltipToggle(this));
        this.chatRecyclerView = (RecyclerView) view.findViewById(R.id.chat_conversation_recyclerview);
        ChatEndpointPickerListener adapterListener = new ChatEndpointPickerListener(this);
        IChatEndpointListUIModel model = this.chatEndpointListUIModel;
        // Without a model the adapter is null, and setAdapter(null) leaves the list with no
        // adapter.
        ChatEndpointAdapter adapter = model != null
            ? new ChatEndpointAdapter(model, adapterListener, new CapabilitiesHelperRole((byte) 6))
            : null;
        RecyclerView recyclerView = this.chatRecyclerView;
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        view.findViewById(R.id.chat_conversation_recipients_container).setVisibility(View.VISIBLE);
        EditText senderChatEditText = (EditText) view.findViewById(R.id.chat_conversation_message_edittext);
        View sendButton = view.findViewById(R.id.chat_conversation_message_button);
        Editable message = senderChatEditText.getText();
        boolean canSend = true;
        IChatEndpointListUIModel requestModel;
        // Send starts enabled only when the trimmed message is non-empty, a model exists and it
        // can request a conversation. For example, a field holding only spaces trims to length 0
        // and disables the button. Later edits go to TextValidationWatcher together with the
        // button.
        if (StringUtils3.trim(message.toString()).toString().length() <= 0
                || (requestModel = this.chatEndpointListUIModel) == null
                || !requestModel.CanRequestConversation()) {
            canSend = false;
        }

        sendButton.setEnabled(canSend);
        senderChatEditText.addTextChangedListener(new TextValidationWatcher((byte) 0, sendButton, this));
        sendButton.setOnClickListener(new EmptyRoomSendClickListener(senderChatEditText, this));
    }

    /**
     * Every call first hides the tooltip and unchecks the shared-history switch, so an earlier
     * choice does not carry over to a new recipient count.
     */
    public final void updateSharedHistoryVisibility(int recipientsCount) {
        ViewGroup tooltip = this.sharedHistoryTooltip;
        if (tooltip != null) {
            tooltip.setVisibility(View.GONE);
        }

        SwitchCompat historySwitch = this.sharedHistorySwitch;
        if (historySwitch != null) {
            historySwitch.setChecked(false);
        }

        // The group is shown only for more than one recipient and only when the model allows
        // shared-history rooms. A count of 3 with permission gives VISIBLE; a count of 1 or a null
        // model gives GONE. If the group view is null, nothing is changed.
        if (recipientsCount > 1) {
            IChatEndpointListUIModel model = this.chatEndpointListUIModel;
            if (model != null && model.CanSharedHistoryRooms()) {
                ViewGroup group = this.sharedHistoryGroup;
                if (group != null) {
                    group.setVisibility(View.VISIBLE);
                    return;
                }

                return;
            }
        }

        ViewGroup group = this.sharedHistoryGroup;
        if (group != null) {
            group.setVisibility(View.GONE);
        }
    }
}
