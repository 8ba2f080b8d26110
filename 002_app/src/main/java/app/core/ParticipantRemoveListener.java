package app.core;

import android.content.DialogInterface;

import com.ixnevan.chatviewmodel.swig.IConversationMemberListUIModel;
import com.ixnevan.chatviewmodel.swig.IConversationOptionsUIModelAndroid;

/**
 * The positive button of the chat page's remove-participant dialog: removes the member chosen in the
 * dialog's list (ChatConversationLogic.selectedPosition). This is kind 0 of the R8-merged
 * DialogClickHandler, written beside it with the same body (its other kind, the machine choice, needs
 * names absent from the tree); the merged class keeps its cases.
 */
public final class ParticipantRemoveListener implements DialogInterface.OnClickListener {
    public final ChatConversationLogic logic;
    public final IConversationMemberListUIModel memberList;

    public ParticipantRemoveListener(ChatConversationLogic logic, IConversationMemberListUIModel memberList) {
        this.logic = logic;
        this.memberList = memberList;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        ChatConversationLogic logic = this.logic;
        IConversationMemberListUIModel memberList = this.memberList;
        // The selection is checked against the current member count so an out-of-range
        // position is ignored. The clicked index is not used.
        if (logic.selectedPosition >= 0 && logic.selectedPosition < memberList.GetMemberCount()) {
            Logger3.log("ChatConversationDefaultLogic", "Removing participant");
            IConversationOptionsUIModelAndroid optionsUIModel = logic.optionsUIModel;
            // Without an options model the removal is skipped silently.
            if (optionsUIModel != null) {
                optionsUIModel.RemoveParticipant(memberList.GetConversationMemberAtPosition(logic.selectedPosition).GetEndpoint().getId());
            }
        }
    }
}
