/*
 * Runs one of two coroutine actions for a managed device, chosen by a mode byte. Both read the
 * device's DyngateID from the owner's native view model. Mode 0 shows a password prompt for that
 * ID through the wake-up handler's navigator. Any other mode turns the ID into a string, looks up
 * a stored password for it in the navigator's connection history, and starts a remote-control
 * connection.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.ixnevan.remotecontrollib.swig.partnerlist.PListDyngateID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListDyngateIDSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IManagedDeviceV2ViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IManagedDeviceV2ViewModelSWIGJNI;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

import app.core.qf1;
import app.core.sl7;
import app.core.th1;

public final class DeviceDyngateIdLoader extends sl7 implements Function2 {
    /**
     * 0 selects the password-prompt path and any other value selects the direct-connect path.
     */
    public final byte mode;
    public final BuddyManagedDeviceViewModel owner;

    public DeviceDyngateIdLoader(BuddyManagedDeviceViewModel model, qf1 continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.owner = model;
    }

    @Override
    public final qf1 create(Object obj, qf1 continuation) {
        // The copy keeps the owner and narrows mode to 0 or 1, so a mode of 5 runs the same path
        // as 1.
        switch (this.mode) {
            case 0:
                return new DeviceDyngateIdLoader(this.owner, continuation, (byte) 0);
            default:
                return new DeviceDyngateIdLoader(this.owner, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        th1 coroutineScope = (th1) obj;
        qf1 continuation = (qf1) obj2;
        switch (mode) {
            case 0:
                ((DeviceDyngateIdLoader) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((DeviceDyngateIdLoader) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        BuddyManagedDeviceViewModel owner = this.owner;
        switch (mode) {
            case 0:
                // The resumed value is checked before any native call, so a failed result stops
                // the action.
                SharedUtils.throwIfFailed(obj);
                RemoteConnector remoteConnector = owner.wakeUpHandler;
                IManagedDeviceV2ViewModel iManagedDeviceV2ViewModel = owner.model;
                iManagedDeviceV2ViewModel.getClass();
                DyngateID dyngateID = new DyngateID(IManagedDeviceV2ViewModelSWIGJNI.IManagedDeviceV2ViewModel_GetDyngateID(iManagedDeviceV2ViewModel.swigCPtr, iManagedDeviceV2ViewModel), true);
                remoteConnector.getClass();
                UiHelpers3.showPasswordPrompt(dyngateID, remoteConnector.navigator);
                return unit;
            default:
                SharedUtils.throwIfFailed(obj);
                RemoteConnector remoteConnector2 = owner.wakeUpHandler;
                IManagedDeviceV2ViewModel iManagedDeviceV2ViewModel2 = owner.model;
                iManagedDeviceV2ViewModel2.getClass();
                DyngateID dyngateID2 = new DyngateID(IManagedDeviceV2ViewModelSWIGJNI.IManagedDeviceV2ViewModel_GetDyngateID(iManagedDeviceV2ViewModel2.swigCPtr, iManagedDeviceV2ViewModel2), true);
                remoteConnector2.getClass();
                PListDyngateID pListDyngateID = new PListDyngateID(dyngateID2);
                // The string form of the ID is both the connection target and the key for looking
                // up its stored password.
                String PListDyngateID_GetAsString = PListDyngateIDSWIGJNI.PListDyngateID_GetAsString(pListDyngateID.nativePtr, pListDyngateID);
                HistoryCallbacks historyCallbacks = remoteConnector2.navigator;
                PListDyngateID_GetAsString.getClass();
                // This cast assumes the navigator is a ConnectionHistory; any other implementation
                // raises ClassCastException.
                ConnectionHistory connectionHistory = (ConnectionHistory) historyCallbacks;
                ConnectHelpers.connectRemoteControl(PListDyngateID_GetAsString, connectionHistory.getPassword(PListDyngateID_GetAsString));
                return unit;
        }
    }
}
