/*
 * Forwards filter and selection events from the add-participant screen to the fragment's endpoint
 * list model, its recipient picker and its add menu item. Each handler reads the fragment's fields
 * afresh and skips whichever of them is null. Selecting updates the model first, then appends the
 * endpoint's display name to the picker. After that the menu item is re-enabled from the picker's
 * element count. For private lists, the shared-history visibility is then recomputed from that
 * same count.
 */
package app.core;

import android.view.MenuItem;

import com.ixnevan.chatviewlib.view.MultipleElementsPicker;
import com.ixnevan.chatviewmodel.swig.IAddChatEndpointListUIModel;
import com.ixnevan.chatviewmodel.swig.IChatEndpointListUIModelBase;
import com.ixnevan.chatviewmodel.swig.IChatEndpointUIModel;

public final class ChatEndpointPickerListener2 implements ChatFilterListener, ChatSelectionListener {
    public final ChatConversationAddParticipantFragment fragment;

    public ChatEndpointPickerListener2(ChatConversationAddParticipantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFilterChanged(CharSequence charSequence) {
        IChatEndpointListUIModelBase iChatEndpointListUIModelBase = this.fragment.addChatEndpointListUIModel;
        // If the model is not yet set, the filter text is dropped rather than queued.
        if (iChatEndpointListUIModelBase != null) {
            String filter;
            // A null CharSequence, or a null toString result, becomes the empty string, so
            // SetFilter never receives null.
            if (charSequence == null || (filter = charSequence.toString()) == null) {
                filter = "";
            }
            iChatEndpointListUIModelBase.SetFilter(filter);
        }
    }

    @Override
    public final void onEndpointSelected(IChatEndpointUIModel endpoint, int position) {
        ChatConversationAddParticipantFragment fragment = this.fragment;
        IChatEndpointListUIModelBase iChatEndpointListUIModelBase = fragment.addChatEndpointListUIModel;
        if (iChatEndpointListUIModelBase != null) {
            iChatEndpointListUIModelBase.SelectChatEndpointAtPosition(position);
        }
        MultipleElementsPicker recipientsPicker = fragment.recipientsPicker;
        if (recipientsPicker != null) {
            // The picker text is updated from the endpoint object itself, while the model is told
            // only the position.
            String displayName = endpoint.GetDisplayName();
            recipientsPicker.elements.add(displayName);
            recipientsPicker.updateText();
        }
        MenuItem addParticipantMenuItem = fragment.addParticipantMenuItem;
        if (addParticipantMenuItem != null) {
            MultipleElementsPicker recipientsPicker2 = fragment.recipientsPicker;
            // The menu item is enabled only with at least one picked element; a missing picker
            // counts as 0 and disables it.
            addParticipantMenuItem.setEnabled((recipientsPicker2 != null ? recipientsPicker2.getElementsSize() : 0) > 0);
        }
        IAddChatEndpointListUIModel addChatEndpointListUIModel = fragment.addChatEndpointListUIModel;
        // Non-private lists, or a missing model, stop here with no shared-history update.
        if (addChatEndpointListUIModel == null || !addChatEndpointListUIModel.IsPrivate()) {
            return;
        }
        MultipleElementsPicker recipientsPicker3 = fragment.recipientsPicker;
        // On selection a missing picker skips the update entirely, whereas deselection below
        // passes 0 in that case.
        if (recipientsPicker3 != null) {
            fragment.updateSharedHistoryVisibility(recipientsPicker3.getElementsSize());
        }
    }

    @Override
    public final void onEndpointDeselected(int position) {
        ChatConversationAddParticipantFragment fragment = this.fragment;
        IChatEndpointListUIModelBase iChatEndpointListUIModelBase = fragment.addChatEndpointListUIModel;
        if (iChatEndpointListUIModelBase != null) {
            // Deselection changes the model's selection by position and then refreshes the menu
            // state. It does not touch the picker's element list.
            iChatEndpointListUIModelBase.DeselectChatEndpointAtPosition(position);
        }
        MenuItem addParticipantMenuItem = fragment.addParticipantMenuItem;
        if (addParticipantMenuItem != null) {
            MultipleElementsPicker recipientsPicker = fragment.recipientsPicker;
            addParticipantMenuItem.setEnabled((recipientsPicker != null ? recipientsPicker.getElementsSize() : 0) > 0);
        }
        IAddChatEndpointListUIModel addChatEndpointListUIModel = fragment.addChatEndpointListUIModel;
        if (addChatEndpointListUIModel != null && addChatEndpointListUIModel.IsPrivate()) {
            MultipleElementsPicker recipientsPicker2 = fragment.recipientsPicker;
            // With no picker, 0 is passed, so the visibility is computed as for an empty recipient
            // list.
            fragment.updateSharedHistoryVisibility(recipientsPicker2 != null ? recipientsPicker2.getElementsSize() : 0);
        }
    }
}
