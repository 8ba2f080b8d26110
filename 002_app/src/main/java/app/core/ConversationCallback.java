package app.core;

import com.ixnevan.chatviewmodel.swig.IConversationOptionsUIModelAndroid;

/**
 * The positive buttons of the chat page's conversation dialogs (ChatConversationLogic's options
 * menu registers one instance a dialog): kind 0 leaves the conversation, 1 renames it to the text
 * typed into the dialog, 2 deletes it, any other kind deletes its history. The tree has neither
 * this class nor its bodies; each kind asks the options model for the action its dialog names
 * (the model calls LeaveConversation, RequestRenameConversation, DeleteConversation,
 * DeleteHistory), after closing the dialog as the tree's other dialog listeners do.
 */
public final class ConversationCallback implements DialogListener {
    public final byte kind;
    public final ChatConversationLogic logic;

    public ConversationCallback(ChatConversationLogic logic, byte kind) {
        this.kind = kind;
        this.logic = logic;
    }

    @Override
    public final void buttonClicked(TvDialogFragment dialog) {
        // A model gone after onDestroy makes the button only close the dialog.
        IConversationOptionsUIModelAndroid options = this.logic.optionsUIModel;
        switch (this.kind) {
            case 0:
                dialog.closeDialog();
                if (options != null) {
                    options.LeaveConversation();
                }
                return;
            case 1: {
                // Only a text input dialog can supply a new name (the tree's rename form); an empty
                // name renames nothing.
                String newName = dialog instanceof TextInputDialogFragment ? ((TextInputDialogFragment) dialog).getInputText() : "";
                dialog.closeDialog();
                if (options != null && newName.length() > 0) {
                    options.RequestRenameConversation(newName);
                }
                return;
            }
            case 2:
                dialog.closeDialog();
                if (options != null) {
                    options.DeleteConversation();
                }
                return;
            default:
                dialog.closeDialog();
                if (options != null) {
                    options.DeleteHistory();
                }
                return;
        }
    }
}
