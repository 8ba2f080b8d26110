/*
 * Sends a dialog click to one of two actions chosen by kind, with target and data cast to types
 * that depend on that kind. Kind 0 removes the chat member at the logic's selected position. Every
 * other kind resolves the machine at the clicked index and then either selects it or launches it
 * with one of two flag values. Kind must be paired with matching target and data types, or the
 * casts throw ClassCastException.
 */
package app.core;

import android.content.DialogInterface;

import com.ixnevan.chatviewmodel.swig.IConversationMemberListUIModel;
import com.ixnevan.chatviewmodel.swig.IConversationOptionsUIModelAndroid;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineId;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineListViewModel;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final byte kind;
    public final Object target;
    public final Object data;

    public DialogClickHandler(final Object target, final Object data, final byte kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        switch (this.kind) {
            case 0: {
                final ChatConversationLogic logic = (ChatConversationLogic)this.target;
                final IConversationMemberListUIModel iConversationMemberListUIModel = (IConversationMemberListUIModel)this.data;
                // The position must lie between 0 and count minus 1. For example, with 3 members a
                // selected position of 3 or -1 removes nothing.
                if (logic.selectedPosition >= 0 && logic.selectedPosition < iConversationMemberListUIModel.GetMemberCount()) {
                    Logger3.log("ChatConversationDefaultLogic", "Removing participant");
                    final IConversationOptionsUIModelAndroid optionsUIModel = logic.optionsUIModel;
                    // Without an options model the removal is still logged, but nothing is
                    // removed.
                    if (optionsUIModel != null) {
                        optionsUIModel.RemoveParticipant(iConversationMemberListUIModel.GetConversationMemberAtPosition(logic.selectedPosition).GetEndpoint().getId());
                    }
                }
                return;
            }
            default: {
                final MachineListViewModel viewModel = (MachineListViewModel)this.target;
                final MachineAction machineAction = (MachineAction)this.data;
                // which is the index the dialog reports for the clicked item, and it is used
                // directly as the machine's position in the list view model.
                final MachineId machineId = viewModel.getMachineId(which);
                switch (machineAction.action) {
                    case 0: {
                        final Object callback = machineAction.owner.callback;
                        MachineSelection.select(machineId);
                        break;
                    }
                    case 1:
                        MachineLauncher.launch(machineId, false, (LaunchCallback)machineAction.owner.callback);
                        break;
                    default:
                        MachineLauncher.launch(machineId, true, (LaunchCallback)machineAction.owner.callback);
                        break;
                }
                return;
            }
        }
    }
}
