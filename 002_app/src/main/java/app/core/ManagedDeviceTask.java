package app.core;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IManagedDeviceV2ViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IManagedDeviceV2ViewModelSWIGJNI;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine BuddyManagedDeviceViewModel starts once its device is awake, or at once when it
 * needs no wake-up (kind 0, the only one called): it connects to the device's ID, as the device
 * options' Connect does (MenuClickListener case 1). Its body is not in the tree; this is the
 * reading its caller gives (wake the host app if needed, then connect).
 */
public final class ManagedDeviceTask implements Function2 {
    public final BuddyManagedDeviceViewModel viewModel;
    public final byte kind;

    public ManagedDeviceTask(BuddyManagedDeviceViewModel viewModel, Continuation continuation, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        IManagedDeviceV2ViewModel model = this.viewModel.model;
        DyngateID dyngate = new DyngateID(IManagedDeviceV2ViewModelSWIGJNI.IManagedDeviceV2ViewModel_GetDyngateID(model.swigCPtr, model), true);
        RemoteConnector.connectDyngateId(dyngate);
        return Unit.INSTANCE;
    }
}
