package app.core;

import android.content.DialogInterface;

/**
 * The rows of the chat page's remove-participant dialog: a tap marks that member as chosen
 * (ChatConversationLogic.selectedPosition, the row index equals the member's position), which the
 * dialog's positive button then removes. ItemClickListener2 (kind 3), the name the page gives it,
 * is absent from the tree (SolutionsFragment uses that name for an interface); its body is
 * absent too, so this is the plain reading of its caller.
 */
public final class ParticipantChoiceListener implements DialogInterface.OnClickListener {
    public final ChatConversationLogic logic;

    public ParticipantChoiceListener(ChatConversationLogic logic) {
        this.logic = logic;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.logic.selectedPosition = which;
    }
}
