package app.core;

import com.ixnevan.remotecontrollib.swig.partnerlist.PListDyngateID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListDyngateIDSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineId;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineListElementViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ManagedDeviceViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PartnerlistViewModelLocatorSWIGJNI;
import com.ixnevan.teamviewer.market.mobile.R;

/**
 * The remote-control connect to one machine of a contact (the absent role callers name
 * ActionBarController.connectMachine and TextComposables.connectToMachine), the same steps as
 * RemoteConnector.connectContactComputer.
 */
public final class MachineConnector {
    private MachineConnector() {
    }

    /**
     * With prompt the login data carries no password, so the login asks for it. Otherwise the
     * password stored in the history is used, else the machine's own password when it has one set.
     */
    public static void connectMachine(MachineId machineId, boolean withPrompt, HistoryCallbacks historyCallbacks) {
        MachineListElementViewModel machineListElement = PartnerListLookup.getMachineListElement(machineId);
        if (machineListElement == null) {
            Logger3.warn("ContactComputerConnector", "PartnerListViewModel was null");
            return;
        }
        PListDyngateID pListDyngateID = new PListDyngateID(MachineListElementViewModelSWIGJNI.MachineListElementViewModel_GetDyngateID(machineListElement.swigCPtr, machineListElement), true);
        String dyngateIDAsString = PListDyngateIDSWIGJNI.PListDyngateID_GetAsString(pListDyngateID.nativePtr, pListDyngateID);
        dyngateIDAsString.getClass();
        String password = "";
        if (!withPrompt) {
            String stored = historyCallbacks != null ? ((ConnectionHistory) historyCallbacks).getPassword(dyngateIDAsString) : null;
            if (stored != null && stored.length() > 0) {
                password = stored;
            } else if (MachineListElementViewModelSWIGJNI.MachineListElementViewModel_HasPasswordSet(machineListElement.swigCPtr, machineListElement)) {
                password = MachineListElementViewModelSWIGJNI.MachineListElementViewModel_GetPassword(machineListElement.swigCPtr, machineListElement);
            }
        }
        ConnectionDescriptor loginData = RemoteControlSessionFactory.newLoginDataWithPassword(8, dyngateIDAsString, password, null);
        if (loginData == null) {
            Logger3.warn("ContactComputerConnector", "null login data");
            return;
        }
        long managedDeviceViewModel = PartnerlistViewModelLocatorSWIGJNI.PartnerlistViewModelLocator_GetManagedDeviceViewModel__SWIG_1(machineId.swigCPtr, machineId);
        if (managedDeviceViewModel != 0) {
            ManagedDevices.attach(new ManagedDeviceViewModel(managedDeviceViewModel), loginData);
        } else {
            Logger3.DEFAULT_LOGGER.debug("EasyAccessHelper", "Machine is not a managed device");
        }
        if (!loginData.isValid()) {
            Logger3.warn("Connector", "Invalid login data!");
            return;
        }
        TaskExecutor.MAIN.execute(new ProgressDialogTask(R.string.tv_connectingPleaseWait, new Object[0]));
        ConnectionManager connectionManager = ConnectionManager.instance;
        if (connectionManager != null) {
            connectionManager.connect(loginData);
        } else {
            ObjectUtils.throwUninitialized("instance");
            throw null;
        }
    }
}
