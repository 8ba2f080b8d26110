package app.core;

import com.ixnevan.remotecontrollib.swig.partnerlist.PListDyngateID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListDyngateIDSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.DyngateViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.DyngateViewModelSWIGJNI;
import com.ixnevan.teamviewerlib.swig.tvaccount.IAccountAndroid;
import com.ixnevan.teamviewerlib.swig.tvbackendcontainer.BackendContainerAndroid;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

/**
 * The partner list's name of a partner ID, asked by a session that learns its partner's ID
 * (fallbackHandler: the replaceable source a file-transfer session asks first). This is the
 * PartnerNameSource role of the R8-merged WakeOnLanHelper (getDisplayName with its findViewModel),
 * written here with the same body; WakeOnLanHelper keeps it.
 */
public final class PartnerListNames implements PartnerNameSource {
    public static PartnerNameSource fallbackHandler = new PartnerListNames();

    // Looks up the partner list view model for an id, only while an account is logged in.
    public static DyngateViewModel findViewModel(DyngateID id) {
        // A null account and a logged-out account both give null.
        IAccountAndroid account = BackendContainerAndroid.GetInstance().GetAccount();
        if (account != null && account.IsLoggedIn()) {
            PListDyngateID listId = new PListDyngateID(id);
            // Invalid ids are rejected before the view model lookup.
            if (PListDyngateIDSWIGJNI.PListDyngateID_Valid(listId.nativePtr, listId)) {
                return PartnerListLookup.getDyngateViewModel(listId);
            }
        }
        return null;
    }

    /**
     * Empty string when no account is logged in, the id is invalid or no view model exists.
     */
    @Override
    public String getDisplayName(DyngateID id) {
        DyngateViewModel viewModel = findViewModel(id);
        String name = viewModel != null
                ? DyngateViewModelSWIGJNI.DyngateViewModel_GetDisplayName(viewModel.nativePtr, viewModel)
                : null;
        return name != null ? name : "";
    }
}
