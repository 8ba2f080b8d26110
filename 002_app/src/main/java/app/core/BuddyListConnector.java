/*
 * Starts a remote connection for the partner list member behind this model. The member id becomes
 * a computer id, and its edit view model supplies the partner id and a fallback password. A
 * session is built from the partner id and the chosen password. It gets easy access and a
 * management id when the computer is a managed device with easy access on. Each failed step logs
 * and returns early. Otherwise a progress dialog is posted to the main executor and the session is
 * handed to the shared connection manager.
 */
package app.core;

import com.ixnevan.remotecontrollib.swig.partnerlist.PListComputerID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListDyngateID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListDyngateIDSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerEditViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerEditViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ManagedDeviceViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ManagedDeviceViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PartnerlistViewModelLocatorSWIGJNI;
import com.ixnevan.teamviewer.market.mobile.R;

public final class BuddyListConnector extends GroupMemberViewModelBase {
    public BuddyListConnector(GroupMemberListElementViewModel model, RemoteConnector remoteConnector) {
        super(model, remoteConnector);
    }

    @Override
    public final void requestMemberUpdate(ResultCallback8 callback) {
        String sessionPassword;
        ManagedDeviceViewModel managedDeviceViewModel;
        // The member id is wrapped once, and that one computer id drives both the edit view model
        // lookup and the managed device lookup below.
        PListComputerID pListComputerID = new PListComputerID(getMemberId());
        ComputerEditViewModel computerEdit = PartnerListLookup.getComputerEditViewModel(pListComputerID);
        // Without an edit view model there is no partner id or fallback password, so the request
        // ends here with only a warning.
        if (computerEdit == null) {
            Logger3.warning("BuddyListConnectorUiModel", "The computer id does not exists");
            return;
        }
        PListDyngateID dyngateID = computerEdit.getDyngateID();
        String partnerId = PListDyngateIDSWIGJNI.PListDyngateID_GetAsString(dyngateID.nativePtr, dyngateID);
        // A stored password takes precedence over the one kept in the partner list
        String password = ((ConnectionHistory) this.sessionController.navigator).getPassword(partnerId);
        // A null or empty history password counts as none, so only a non-empty one replaces the
        // partner list password.
        if (password == null || password.length() == 0) {
            sessionPassword = ComputerEditViewModelSWIGJNI.ComputerEditViewModel_GetPassword(computerEdit.nativePtr, computerEdit);
        } else {
            sessionPassword = password;
        }
        FileTransferSessionParams createSession = FiletransferLoginFactory.create(partnerId, sessionPassword);
        // A null result from the factory ends the request before any managed device lookup or
        // dialog.
        if (createSession == null) {
            Logger3.warning("ComputerConnector", "creating session failed");
            return;
        }
        long managedDevicePtr = PartnerlistViewModelLocatorSWIGJNI.PartnerlistViewModelLocator_GetManagedDeviceViewModel__SWIG_0(pListComputerID.nativePtr, pListComputerID);
        // A zero native pointer means the locator has no managed device for this computer, so no
        // wrapper is built and the session stays a plain login.
        if (managedDevicePtr == 0) {
            managedDeviceViewModel = null;
        } else {
            managedDeviceViewModel = new ManagedDeviceViewModel(managedDevicePtr);
        }
        if (managedDeviceViewModel != null) {
            if (ManagedDeviceViewModelSWIGJNI.ManagedDeviceViewModel_IsEasyAccessEnabled(managedDeviceViewModel.swigCPtr, managedDeviceViewModel)) {
                String managementId = ManagedDeviceViewModelSWIGJNI.ManagedDeviceViewModel_GetManagementId(managedDeviceViewModel.swigCPtr, managedDeviceViewModel);
                // Easy access is applied only with a non-empty management id; otherwise the
                // session continues without it and a warning is logged.
                if (managementId.length() > 0) {
                    Logger3.info("EasyAccessHelper", "Enabling easy access for connection");
                    createSession.easyAccessEnabled = Boolean.TRUE;
                    createSession.path = managementId;
                } else {
                    Logger3.warning("EasyAccessHelper", "Easy access enabled, but ManagementId is empty");
                }
            }
        } else {
            Logger3.logger.debug("EasyAccessHelper", "Computer is not a managed device");
        }
        // Validation runs after the easy access fields are set, so it checks the final parameters
        // that connect will receive.
        if (!createSession.isValid()) {
            Logger3.warning("Connector", "Invalid login data!");
            return;
        }
        // The dialog is posted before connect is called, and every earlier return skips both, so a
        // wait message only appears when a connection is really attempted.
        TaskExecutor.MAIN.execute(new ProgressDialogTask(R.string.tv_connectingPleaseWait, new Object[0]));
        ConnectionManager.instance.connect(createSession);
    }
}
