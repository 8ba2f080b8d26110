package app.core;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ixnevan.remotecontrollib.swig.partnerlist.PListContactID;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineId;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineListElementViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineListViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineListViewModelSWIGJNI;
import com.ixnevan.teamviewer.market.mobile.R;

import java.util.Objects;

/**
 * The Connect tab's connection feedback for a member ID it was handed (ConnectFragment.onEvent):
 * let the user choose among the member's computers, or say that none takes incoming connections.
 * The role of MultiPurposeHelper's startConnectionFeedback / showNoIncomingToast (its target the
 * ConnectFragment, its extra the member view model), written beside the R8-merged class with the
 * same bodies; the machine-choice dialog (SessionHolder.createMachineDialog and its click
 * handler, not in the build) is read as a plain list of the computers' names whose choice
 * connects to that computer (RemoteConnector.connectContactComputer).
 */
public final class ConnectionFeedbackHook implements ResultCallback8 {
    public final Fragment fragment;
    public final Object memberViewModel;
    public final ConnectionFeedbackUiFactory uiFactory;

    public ConnectionFeedbackHook(Fragment fragment, Object memberViewModel, ConnectionFeedbackUiFactory uiFactory) {
        this.fragment = fragment;
        this.memberViewModel = memberViewModel;
        this.uiFactory = uiFactory;
    }

    @Override
    public void onConnectRequested() {
        if (this.uiFactory == null) {
            ObjectUtils.throwUninitialized("startConnectionFeedbackUiFactory");
            throw null;
        }
        Object currentRequest = this.memberViewModel;
        if (currentRequest != null) {
            showMachineChoice(this.fragment.requireActivity(), ((GroupMemberViewModel2) currentRequest).lastSeen);
        }
    }

    /** Lists the contact's computers by name; the one picked is connected. */
    public static void showMachineChoice(Context activity, long contactId) {
        final MachineListViewModel material = PartnerListLookup.getMachineList(new PListContactID(contactId), true, false);
        Objects.requireNonNull(material);
        int count = (int) MachineListViewModelSWIGJNI.MachineListViewModel_GetSize(material.swigCPtr, material);
        final MachineId[] machines = new MachineId[count];
        String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            machines[i] = material.getMachineId(i);
            MachineListElementViewModel element = machines[i] != null ? PartnerListLookup.getMachineListElement(machines[i]) : null;
            names[i] = element != null ? MachineListElementViewModelSWIGJNI.MachineListElementViewModel_GetDisplayName(element.swigCPtr, element) : "";
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.tv_action_SelectMachine)
                .setItems(names, (dialog, which) -> {
                    if (machines[which] != null) {
                        RemoteConnector.connectContactComputer(machines[which]);
                    }
                })
                .show();
    }

    @Override
    public void onAuthenticationNoIncoming() {
        if (this.uiFactory == null) {
            ObjectUtils.throwUninitialized("startConnectionFeedbackUiFactory");
            throw null;
        }
        showNoIncomingToast();
    }

    /** The "no incoming connections" message as a long toast on the main thread. */
    public static void showNoIncomingToast() {
        Context context = AppHelper.appContext;
        if (context != null) {
            String message = context.getString(R.string.tv_IDS_STATUS_AUTHENTICATION_NOINCOMING);
            Objects.requireNonNull(message);
            // A long toast on the main thread (ActivityResultRunnable's toast, code 1).
            TaskExecutor.MAIN.execute(() -> Toast.makeText(context, message, Toast.LENGTH_LONG).show());
        } else {
            Logger3.error("TVNotificationManager", "message: could not show toast. No context available");
        }
    }
}
