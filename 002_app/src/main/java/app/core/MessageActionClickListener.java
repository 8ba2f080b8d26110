/*
 * A dialog button handler for the user's own outgoing text message. Type 0 asks the model to send
 * the message again, and any other type deletes it. Both branches log the action and then dismiss
 * the dialog.
 */
package app.core;

import android.content.DialogInterface;

import com.ixnevan.chatviewmodel.swig.IOwnTextMessageUIModel;

public final class MessageActionClickListener implements DialogInterface.OnClickListener {
    public final byte type;
    public final IOwnTextMessageUIModel model;

    public MessageActionClickListener(IOwnTextMessageUIModel model, byte type) {
        this.type = type;
        this.model = model;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0:
                Logger3.debug("ChatConversationMessageOutgoingViewHolder", "Resend message");
                this.model.SendMessageAgain();
                // Dismissal comes after the model call in both branches. The index of the clicked
                // button is never read, so only the type byte decides the action.
                dialogInterface.dismiss();
                break;
            default:
                Logger3.debug("ChatConversationMessageOutgoingViewHolder", "Delete message");
                this.model.DeleteMessage();
                dialogInterface.dismiss();
                break;
        }
    }
}
