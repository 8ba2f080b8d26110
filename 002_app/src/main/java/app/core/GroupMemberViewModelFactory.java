package app.core;

import com.ixnevan.remotecontrollib.swig.DeviceOptionsViewModelFactorySWIGJNI;
import com.ixnevan.remotecontrollib.swig.IDeviceOptionsViewModel;
import com.ixnevan.remotecontrollib.swig.LicenseViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberId;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberIdSWIGJNI;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

/**
 * Builds a member's options view model (GroupMemberViewModel2) from the app component: the
 * member's details source (a computer's or a contact's), the native device-options and license
 * view models. The role of MultiStepAction's kind 5, written beside the R8-merged class with the
 * same body (that class keeps its case 5).
 */
public final class GroupMemberViewModelFactory implements Function0 {
    public final MemberType memberType;
    public final ViewModelFactoryHolder holder;
    public final BaseFragment2 fragment;
    public final GroupMemberId memberId;
    public final GroupMemberViewModelBase memberData;

    public GroupMemberViewModelFactory(MemberType memberType, ViewModelFactoryHolder holder, BaseFragment2 fragment, GroupMemberId memberId,
            GroupMemberViewModelBase memberData) {
        this.memberType = memberType;
        this.holder = holder;
        this.fragment = fragment;
        this.memberId = memberId;
        this.memberData = memberData;
    }

    @Override
    public final Object invoke() {
        IDeviceOptionsViewModel optionsViewModel = null;
        MemberType memberType = this.memberType;
        ViewModelFactoryHolder holder = this.holder;
        BaseFragment2 fragment = this.fragment;
        GroupMemberId memberId = this.memberId;
        GroupMemberViewModelBase memberData = this.memberData;
        long memberPtr = memberId.swigCPtr;
        DetailsSource details;
        switch (memberType) {
        case Computer: {
            // In this branch a missing entry is an error: requireNonNull throws a NullPointerException
            // instead of building a model.
            ComputerDetailsHandler entry = holder.getComputerViewModel(fragment, GroupMemberIdSWIGJNI.GroupMemberId_getMemberId(memberPtr, memberId));
            details = new ComputerPresenter(Objects.requireNonNull(entry), memberData);
            break;
        }
        default: {
            ContactDetailsHandler entry = holder.getContactViewModel(fragment, GroupMemberIdSWIGJNI.GroupMemberId_getMemberId(memberPtr, memberId));
            // Other member types allow a missing contact, which gives a null details source.
            details = entry == null ? null : new ContactPresenter(entry, memberData);
            break;
        }
        }
        long modelPtr = DeviceOptionsViewModelFactorySWIGJNI.DeviceOptionsViewModelFactory_GetDeviceOptionsViewModel();
        // A zero pointer means no native view model, so the options model gets null. A non-zero
        // pointer is wrapped with ownership, so the wrapper owns the native object.
        if (modelPtr != 0L) {
            optionsViewModel = new IDeviceOptionsViewModel();
            optionsViewModel.swigCMemOwn = true;
            optionsViewModel.nativePtr = modelPtr;
        }
        LicenseViewModel licenseViewModel = ViewModelLocator.getLicenseViewModel();
        return new GroupMemberViewModel2(optionsViewModel, memberData, details, memberId, memberType, licenseViewModel);
    }
}
