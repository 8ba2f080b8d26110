package app.core;

import com.ixnevan.remotecontrollib.swig.partnerlist.PListComputerID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListComputerIDSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListDyngateID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListDyngateIDSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerEditViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerEditViewModelSWIGJNI;

import kotlin.jvm.functions.Function1;

/**
 * The login data of a remote-control connection to a partner-list computer, made from its edit
 * view model when the connection starts (ActionFunction kind 22, written beside the R8-merged
 * ActionFunction with the same body; ActionFunction keeps its case).
 */
public final class ComputerLoginDataFunction implements Function1 {
    public final HistoryCallbacks historyCallbacks;
    public final PListComputerID computerId;

    public ComputerLoginDataFunction(HistoryCallbacks historyCallbacks, PListComputerID computerId) {
        this.historyCallbacks = historyCallbacks;
        this.computerId = computerId;
    }

    @Override
    public final Object invoke(Object viewModel) {
        PListComputerID pListComputerID = this.computerId;
        ComputerEditViewModel computerEditViewModel = (ComputerEditViewModel) viewModel;
        computerEditViewModel.getClass();
        PListDyngateID dyngateID = computerEditViewModel.getDyngateID();
        String dyngateIDAsString = PListDyngateIDSWIGJNI.PListDyngateID_GetAsString(dyngateID.nativePtr, dyngateID);
        dyngateIDAsString.getClass();
        ConnectionHistory connectionHistory = (ConnectionHistory) this.historyCallbacks;
        // A stored history password is preferred; the view model's password is used when
        // that one is null or empty.
        String password = connectionHistory.getPassword(dyngateIDAsString);
        if (password == null || password.length() == 0) {
            password = ComputerEditViewModelSWIGJNI.ComputerEditViewModel_GetPassword(computerEditViewModel.nativePtr, computerEditViewModel);
            password.getClass();
        }
        // With remote access activated, login data is built from the internal computer ID
        // instead of the password-based form.
        if (ComputerEditViewModelSWIGJNI.ComputerEditViewModel_IsITbRemoteAccessActivated(computerEditViewModel.nativePtr, computerEditViewModel)) {
            return RemoteControlSessionFactory.newLoginDataWithTimeout(PListComputerIDSWIGJNI.PListComputerID_GetInternalID(pListComputerID.nativePtr, pListComputerID), dyngateIDAsString, password);
        }
        return RemoteControlSessionFactory.newLoginDataWithPassword(60, dyngateIDAsString, password, null);
    }
}
