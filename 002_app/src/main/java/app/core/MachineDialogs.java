package app.core;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineId;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineListElementViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineListViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineListViewModelSWIGJNI;
import com.ixnevan.teamviewer.market.mobile.R;

/**
 * The machine-choice dialog of a contact with several computers (SessionHolder.createMachineDialog,
 * R8-merged, not in the tree): read as the Connect tab's connection feedback reads it
 * (ConnectionFeedbackHook): a list of the computers' names; choosing one connects to that computer
 * and closes the dialog. The callback's tag (1 or 2, which connect button asked) changes nothing
 * in this reading.
 */
public final class MachineDialogs {
    private MachineDialogs() {
    }

    public static TvDialogFragment createMachineDialog(MachineListViewModel machineList, TaggedValue callback) {
        int count = (int) MachineListViewModelSWIGJNI.MachineListViewModel_GetSize(machineList.swigCPtr, machineList);
        final MachineId[] machines = new MachineId[count];
        String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            machines[i] = machineList.getMachineId(i);
            MachineListElementViewModel element = machines[i] != null ? PartnerListLookup.getMachineListElement(machines[i]) : null;
            names[i] = element != null ? MachineListElementViewModelSWIGJNI.MachineListElementViewModel_GetDisplayName(element.swigCPtr, element) : "";
        }
        final TvDialogFragment dialog = new TitleDialogFactory((byte) 5).create();
        dialog.headerId = R.string.tv_action_SelectMachine;
        ListView list = new ListView(AppHelper.appContext);
        list.setAdapter(new ArrayAdapter<>(AppHelper.appContext, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, which, id) -> {
            if (machines[which] != null) {
                RemoteConnector.connectContactComputer(machines[which]);
            }
            dialog.closeDialog();
        });
        dialog.setContentView(list);
        return dialog;
    }
}
