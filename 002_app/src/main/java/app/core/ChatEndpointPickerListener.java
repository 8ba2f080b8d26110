/*
 * Connects the chat endpoint picker to ChatEmptyRoomLogic. Filter text is passed to the endpoint
 * list UI model. Selecting or deselecting an endpoint updates that model's selection, and the
 * shared-history visibility is then recomputed from the recipients picker's element count. Each
 * handler checks the list model and the picker separately, so a null one only skips its own step.
 */
package app.core;

import com.ixnevan.chatviewlib.view.MultipleElementsPicker;
import com.ixnevan.chatviewmodel.swig.IChatEndpointListUIModelBase;
import com.ixnevan.chatviewmodel.swig.IChatEndpointUIModel;

public final class ChatEndpointPickerListener implements ChatFilterListener, ChatSelectionListener {
    public final ChatEmptyRoomLogic logic;

    public ChatEndpointPickerListener(ChatEmptyRoomLogic chatEmptyRoomLogic) {
        this.logic = chatEmptyRoomLogic;
    }

    @Override
    public void onFilterChanged(CharSequence charSequence) {
        String text;
        IChatEndpointListUIModelBase iChatEndpointListUIModelBase = this.logic.chatEndpointListUIModel;
        if (iChatEndpointListUIModelBase == null) {
            return;
        }
        String filter = "";
        // A null sequence, or one whose toString returns null, falls back to the empty string, so
        // SetFilter never receives null.
        if (charSequence != null && (text = charSequence.toString()) != null) {
            filter = text;
        }
        iChatEndpointListUIModelBase.SetFilter(filter);
    }

    @Override
    public void onEndpointSelected(IChatEndpointUIModel iChatEndpointUIModel, int position) {
        ChatEmptyRoomLogic chatEmptyRoomLogic = this.logic;
        IChatEndpointListUIModelBase iChatEndpointListUIModelBase = chatEmptyRoomLogic.chatEndpointListUIModel;
        if (iChatEndpointListUIModelBase != null) {
            // The model is updated before the picker, and the picker is still updated when the
            // model is null.
            iChatEndpointListUIModelBase.SelectChatEndpointAtPosition(position);
        }
        MultipleElementsPicker multipleElementsPicker = chatEmptyRoomLogic.recipientsPicker;
        if (multipleElementsPicker != null) {
            String displayName = iChatEndpointUIModel.GetDisplayName();
            // The display name is appended straight to the picker's elements list, and updateText
            // runs after the change so the shown text includes the new name.
            multipleElementsPicker.elements.add(displayName);
            multipleElementsPicker.updateText();
            chatEmptyRoomLogic.updateSharedHistoryVisibility(multipleElementsPicker.getElementsSize());
        }
    }

    @Override
    public void onEndpointDeselected(int position) {
        ChatEmptyRoomLogic chatEmptyRoomLogic = this.logic;
        IChatEndpointListUIModelBase iChatEndpointListUIModelBase = chatEmptyRoomLogic.chatEndpointListUIModel;
        if (iChatEndpointListUIModelBase != null) {
            iChatEndpointListUIModelBase.DeselectChatEndpointAtPosition(position);
        }
        MultipleElementsPicker multipleElementsPicker = chatEmptyRoomLogic.recipientsPicker;
        if (multipleElementsPicker != null) {
            // The count passed on is the picker's current size, read after the model has processed
            // the deselection.
            chatEmptyRoomLogic.updateSharedHistoryVisibility(multipleElementsPicker.getElementsSize());
        }
    }
}
