package app.core;

import com.ixnevan.remotecontrollib.swig.partnerlist.PListComputerID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListContactID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListDyngateID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListGroupID;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerEditViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.DyngateViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListElementViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberId;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineId;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineListViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PartnerlistViewModelLocatorSWIGJNI;

/**
 * The partner-list view models the connect paths look up, each through the native locator. A
 * native pointer of 0 means the partner list has no such entry, and null is returned. These are
 * roles of the R8-merged UiUtils2 (getMachineListViewModel, getMachineListElementViewModel,
 * getComputerEditViewModel, getDyngateViewModel, getGroupListElementViewModel,
 * getGroupMemberListElementViewModel, getGroupListViewModel), written here with the same bodies;
 * UiUtils2 keeps them.
 */
public final class PartnerListLookup {
    private PartnerListLookup() {
    }

    public static MachineListViewModel getMachineList(PListContactID id, boolean z, boolean z1) {
        long cPtr = PartnerlistViewModelLocatorSWIGJNI.PartnerlistViewModelLocator_GetMachineListViewModel(id.nativePtr, id, z, z1);
        if (cPtr == 0L) {
            return null;
        }
        MachineListViewModel model = new MachineListViewModel(cPtr, true);
        return model;
    }

    public static MachineListElementViewModel getMachineListElement(MachineId id) {
        long cPtr = PartnerlistViewModelLocatorSWIGJNI.PartnerlistViewModelLocator_GetMachineListElementViewModel(id.swigCPtr, id);
        if (cPtr == 0L) {
            return null;
        }
        MachineListElementViewModel model = new MachineListElementViewModel(cPtr, true);
        return model;
    }

    public static ComputerEditViewModel getComputerEditViewModel(PListComputerID id) {
        long cPtr = PartnerlistViewModelLocatorSWIGJNI.PartnerlistViewModelLocator_GetComputerEditViewModel(id.nativePtr, id);
        if (cPtr == 0L) {
            return null;
        }
        ComputerEditViewModel model = new ComputerEditViewModel();
        // swigCMemOwn gives this wrapper ownership of the native object.
        model.ownsNative = true;
        model.nativePtr = cPtr;
        return model;
    }

    public static DyngateViewModel getDyngateViewModel(PListDyngateID id) {
        long cPtr = PartnerlistViewModelLocatorSWIGJNI.PartnerlistViewModelLocator_GetDyngateViewModel(id.nativePtr, id);
        if (cPtr == 0L) {
            return null;
        }
        DyngateViewModel model = new DyngateViewModel();
        model.ownsNative = true;
        model.nativePtr = cPtr;
        return model;
    }

    public static GroupMemberListElementViewModel getGroupMemberListElementViewModel(GroupMemberId id) {
        // This getter accepts a null id and passes pointer 0 for it.
        long cPtr = PartnerlistViewModelLocatorSWIGJNI.PartnerlistViewModelLocator_GetGroupMemberListElementViewModel(id
                == null ? 0L : id.swigCPtr, id);
        if (cPtr == 0L) {
            return null;
        }
        GroupMemberListElementViewModel model = new GroupMemberListElementViewModel();
        model.swigCMemOwn = true;
        model.swigCPtr = cPtr;
        return model;
    }

    public static GroupListElementViewModel getGroupListElementViewModel(PListGroupID id) {
        long cPtr = PartnerlistViewModelLocatorSWIGJNI.PartnerlistViewModelLocator_GetGroupListElementViewModel(PListGroupID.getCPtr(id),
                id);
        if (cPtr == 0L) {
            return null;
        }
        // The base part gets the upcast pointer, while the derived part keeps the original pointer
        // and owns it.
        GroupListElementViewModel model = new GroupListElementViewModel(GroupListElementViewModelSWIGJNI.GroupListElementViewModel_SWIGSmartPtrUpcast(cPtr));
        model.swigCMemOwn = true;
        model.swigCPtr = cPtr;
        return model;
    }

    public static GroupListViewModel getGroupListViewModel(boolean z) {
        long cPtr = PartnerlistViewModelLocatorSWIGJNI.PartnerlistViewModelLocator_GetGroupListViewModel(z);
        if (cPtr == 0L) {
            return null;
        }
        GroupListViewModel model = new GroupListViewModel();
        model.swigCMemOwn = true;
        model.swigCPtr = cPtr;
        return model;
    }
}
