package app.core;

import com.ixnevan.remotecontrollib.swig.partnerlist.PListDyngateID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListDyngateIDSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerEditViewModel;

import kotlin.jvm.functions.Function1;

/**
 * The login data of a "connect with prompt" to a partner-list computer: its ID without a password,
 * so the login asks for the password (Consumer3 kind 5, the absent capture-free counterpart of
 * ComputerLoginDataFunction, which takes the stored password).
 */
public final class PromptLoginDataFunction implements Function1 {
    @Override
    public final Object invoke(Object viewModel) {
        ComputerEditViewModel computerEditViewModel = (ComputerEditViewModel) viewModel;
        computerEditViewModel.getClass();
        PListDyngateID dyngateID = computerEditViewModel.getDyngateID();
        String dyngateIDAsString = PListDyngateIDSWIGJNI.PListDyngateID_GetAsString(dyngateID.nativePtr, dyngateID);
        dyngateIDAsString.getClass();
        return RemoteControlSessionFactory.newLoginDataWithPassword(60, dyngateIDAsString, "", null);
    }
}
