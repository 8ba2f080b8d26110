package app.core;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import com.ixnevan.remotecontrollib.swig.partnerlist.PListContactID;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineId;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineListElementViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineListViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineListViewModelSWIGJNI;
import com.ixnevan.teamviewer.market.mobile.R;

import java.util.Objects;

/**
 * Answers of connecting from the partner details screen to a contact whose computer cannot be
 * picked by itself (PartnerActionCallback kind 0, whose body is not in the tree): several
 * computers -> the user picks one from a list of their names and it is connected; none that takes
 * connections -> the "no incoming connections" message. Read as the Connect tab's connection
 * feedback (ConnectionFeedbackHook) does the same two answers.
 */
public final class PartnerConnectCallback implements ConnectCallback {
    public final PartnerDetailsFragment fragment;
    public final long contactId;

    public PartnerConnectCallback(PartnerDetailsFragment fragment, long contactId) {
        this.fragment = fragment;
        this.contactId = contactId;
    }

    @Override
    public void onSelectionRequired() {
        final MachineListViewModel machineList = PartnerListLookup.getMachineList(new PListContactID(this.contactId), true, false);
        Objects.requireNonNull(machineList);
        int count = (int) MachineListViewModelSWIGJNI.MachineListViewModel_GetSize(machineList.swigCPtr, machineList);
        final MachineId[] machines = new MachineId[count];
        String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            machines[i] = machineList.getMachineId(i);
            MachineListElementViewModel element = machines[i] != null ? PartnerListLookup.getMachineListElement(machines[i]) : null;
            names[i] = element != null ? MachineListElementViewModelSWIGJNI.MachineListElementViewModel_GetDisplayName(element.swigCPtr, element) : "";
        }
        new AlertDialog.Builder(this.fragment.requireActivity())
                .setTitle(R.string.tv_action_SelectMachine)
                .setItems(names, (dialog, which) -> {
                    if (machines[which] != null) {
                        RemoteConnector.connectContactComputer(machines[which]);
                    }
                })
                .show();
    }

    @Override
    public void onNoValidComputer() {
        Context context = AppHelper.appContext;
        if (context != null) {
            String message = context.getString(R.string.tv_IDS_STATUS_AUTHENTICATION_NOINCOMING);
            Objects.requireNonNull(message);
            TaskExecutor.MAIN.execute(() -> Toast.makeText(context, message, Toast.LENGTH_LONG).show());
        } else {
            Logger3.error("TVNotificationManager", "message: could not show toast. No context available");
        }
    }
}
