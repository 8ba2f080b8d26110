/*
 * Starts remote connections to partner-list entries. A contact must resolve to exactly one
 * machine. A machine resolves to a dyngate ID, a stored password and optional easy-access data.
 * The resulting login data is validated, a progress dialog is queued on the main executor, and the
 * data is passed to the shared ConnectionManager. The contact paths report selection or
 * missing-machine cases through ConnectCallback, while connectComputer hands computer ids to
 * ConnectHelpers with a login-data function chosen by the prompt flag.
 */
package app.core;

import android.app.Application;

import com.ixnevan.remotecontrollib.swig.partnerlist.PListComputerID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListContactID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListDyngateID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListDyngateIDSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineId;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineListElementViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineListViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineListViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ManagedDeviceViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ManagedDeviceViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PartnerlistViewModelLocatorSWIGJNI;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

public final class RemoteConnector {
    public final HistoryCallbacks navigator;
    public final ComputerConnector sessionListener;
    public final Application application;

    public RemoteConnector(HistoryCallbacks historyCallbacks, ComputerConnector computerConnector, Application remoteControlApplication) {
        // Only historyCallbacks is null-checked; the connector and application are stored as
        // given.
        historyCallbacks.getClass();
        this.navigator = historyCallbacks;
        this.sessionListener = computerConnector;
        this.application = remoteControlApplication;
    }

    /**
     * Resolves a contact to its single machine and connects with stored credentials. A contact
     * that needs computer selection gets onSelectionRequired, and any list size other than 1 gets
     * onNoValidComputer. A null machine id is only logged, so the callback hears nothing.
     */
    public static void connectBuddyContact(long contactId, ConnectCallback connectCallback) {
        connectCallback.getClass();
        // The lookup flags are (false, true), the reverse of connectRemoteControl.
        MachineListViewModel machineList = PartnerListLookup.getMachineList(new PListContactID(contactId), false, true);
        if (MachineListViewModelSWIGJNI.MachineListViewModel_IsContactComputerSelectionRequired(machineList.swigCPtr, machineList)) {
            connectCallback.onSelectionRequired();
            return;
        }
        if (MachineListViewModelSWIGJNI.MachineListViewModel_GetSize(machineList.swigCPtr, machineList) != 1) {
            Logger3.warn("BuddyListConnectorUiModel", "File transfer failed: Partner has no valid contact computer");
            connectCallback.onNoValidComputer();
            return;
        }
        // The size was checked to be exactly 1, so index 0 is the only entry.
        MachineId machineId = machineList.getMachineId(0L);
        if (machineId == null) {
            Logger3.warn("BuddyListConnectorUiModel", "machine id was null");
        } else {
            connectContactComputer(machineId);
        }
    }

    /**
     * Builds password login data for one machine and adds easy-access settings when the machine is
     * a managed device with that option enabled. It then validates the data, queues the progress
     * dialog and connects. A missing list element, null login data or invalid data is only logged,
     * and the method returns.
     */
    public static void connectContactComputer(com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineId machineId) {
        MachineListElementViewModel machineListElement = PartnerListLookup.getMachineListElement(machineId);
        if (machineListElement == null) {
            Logger3.warn("ContactComputerConnector", "PartnerListViewModel was null");
            return;
        }
        String passwordValue = MachineListElementViewModelSWIGJNI.MachineListElementViewModel_GetPassword(machineListElement.swigCPtr, machineListElement);
        // A password is used only when HasPasswordSet is true. Otherwise, or when the native call
        // yields null, an empty string is passed, so the factory never receives null.
        if (true != MachineListElementViewModelSWIGJNI.MachineListElementViewModel_HasPasswordSet(machineListElement.swigCPtr, machineListElement)) {
            passwordValue = null;
        }
        if (passwordValue == null) {
            passwordValue = "";
        }
        PListDyngateID pListDyngateID = new PListDyngateID(MachineListElementViewModelSWIGJNI.MachineListElementViewModel_GetDyngateID(machineListElement.swigCPtr, machineListElement), true);
        int flags = ConnectionDescriptor.FLAGS;
        String idText = PListDyngateIDSWIGJNI.PListDyngateID_GetAsString(pListDyngateID.nativePtr, pListDyngateID);
        idText.getClass();
        ConnectionDescriptor loginData = RemoteControlSessionFactory.newLoginDataWithPassword(8, idText, passwordValue, null);
        if (loginData == null) {
            Logger3.warn("ContactComputerConnector", "null login data");
            return;
        }
        long cPtr = PartnerlistViewModelLocatorSWIGJNI.PartnerlistViewModelLocator_GetManagedDeviceViewModel__SWIG_1(machineId.swigCPtr, machineId);
        ManagedDeviceViewModel managedDeviceViewModel = null;
        // A zero native pointer leaves managedDeviceViewModel null, and that case is only logged
        // at debug level.
        if (cPtr != 0) {
            managedDeviceViewModel = new ManagedDeviceViewModel(cPtr);
        }
        if (managedDeviceViewModel != null) {
            if (ManagedDeviceViewModelSWIGJNI.ManagedDeviceViewModel_IsEasyAccessEnabled(managedDeviceViewModel.swigCPtr, managedDeviceViewModel)) {
                String managementId = ManagedDeviceViewModelSWIGJNI.ManagedDeviceViewModel_GetManagementId(managedDeviceViewModel.swigCPtr, managedDeviceViewModel);
                managementId.getClass();
                // Easy access is applied only with a non-empty management id; an empty id leaves
                // the login data unchanged and logs a warning.
                if (managementId.length() > 0) {
                    Logger3.info("EasyAccessHelper", "Enabling easy access for connection");
                    loginData.easyAccessEnabled = Boolean.TRUE;
                    loginData.managementId = managementId;
                } else {
                    Logger3.warn("EasyAccessHelper", "Easy access enabled, but ManagementId is empty");
                }
            }
        } else {
            Logger3.DEFAULT_LOGGER.debug("EasyAccessHelper", "Machine is not a managed device");
        }
        if (!loginData.isValid()) {
            Logger3.warn("Connector", "Invalid login data!");
            return;
        }
        // The progress dialog is queued on the main executor before connect is called.
        TaskExecutor.MAIN.execute(new ProgressDialogTask(R.string.tv_connectingPleaseWait, new Object[0]));
        ConnectionManager connectionManager = ConnectionManager.instance;
        // ConnectionManager.instance must already be set; when it is null the call ends with an
        // exception instead of connecting.
        if (connectionManager != null) {
            connectionManager.connect(loginData);
        } else {
            ObjectUtils.throwUninitialized("instance");
            throw null;
        }
    }

    /**
     * Connects straight to a dyngate ID without a password. Unlike connectContactComputer, it
     * enables easy access whenever the ID string is non-empty and uses that string as the
     * management id, with no managed-device lookup.
     */
    public static void connectDyngateId(DyngateID dyngateID) {
        PListDyngateID pListDyngateID = new PListDyngateID(dyngateID);
        String idText = PListDyngateIDSWIGJNI.PListDyngateID_GetAsString(pListDyngateID.nativePtr, pListDyngateID);
        idText.getClass();
        LoginDataProvider loginData = RemoteControlSessionFactory.newLoginDataForId(idText);
        if (loginData != null) {
            if (idText.length() > 0) {
                Logger3.info("EasyAccessHelper", "Enabling easy access for connection");
                loginData.easyAccessEnabled = Boolean.TRUE;
                loginData.managementId = idText;
            } else {
                Logger3.warn("EasyAccessHelper", "Easy access enabled, but ManagementId is empty");
            }
        }
        // A null result skipped the easy-access block above and is rejected here.
        if (loginData == null) {
            Logger3.warn("ComputerConnector", "creating session failed");
            return;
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

    /**
     * Connects to a partner-list computer by id. When withPrompt is true, PromptLoginDataFunction
     * supplies the login data; otherwise ComputerLoginDataFunction does, built from the navigator
     * and the same computer id.
     */
    public final void connectComputer(long computerId, boolean withPrompt) {
        PListComputerID pListComputerID = new PListComputerID(computerId);
        Application remoteControlApplication = this.application;
        ComputerConnector computerConnector = this.sessionListener;
        if (withPrompt) {
            ConnectHelpers.connectComputer(pListComputerID, computerConnector, remoteControlApplication, new PromptLoginDataFunction());
            return;
        }
        HistoryCallbacks historyCallbacks = this.navigator;
        historyCallbacks.getClass();
        ConnectHelpers.connectComputer(pListComputerID, computerConnector, remoteControlApplication, new ComputerLoginDataFunction(historyCallbacks, pListComputerID));
    }

    /**
     * Remote-control counterpart of connectBuddyContact. It makes the same selection and
     * single-machine checks, but uses lookup flags (true, false) and hands the machine to
     * MachineConnector together with withPrompt and the navigator.
     */
    public final void connectRemoteControl(long contactId, boolean withPrompt, ConnectCallback connectCallback) {
        MachineListViewModel machineList = PartnerListLookup.getMachineList(new PListContactID(contactId), true, false);
        if (MachineListViewModelSWIGJNI.MachineListViewModel_IsContactComputerSelectionRequired(machineList.swigCPtr, machineList)) {
            connectCallback.onSelectionRequired();
            return;
        }
        if (MachineListViewModelSWIGJNI.MachineListViewModel_GetSize(machineList.swigCPtr, machineList) != 1) {
            Logger3.warn("BuddyListConnectorUiModel", "Remote Control failed: Partner has no valid contact computer");
            connectCallback.onNoValidComputer();
            return;
        }
        MachineId machineId = machineList.getMachineId(0L);
        if (machineId == null) {
            Logger3.warn("BuddyListConnectorUiModel", "machine id was null");
        } else {
            MachineConnector.connectMachine(machineId, withPrompt, this.navigator);
        }
    }
}
