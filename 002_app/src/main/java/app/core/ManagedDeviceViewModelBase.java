/*
 * Android view model that mirrors one native managed device or group into LiveData fields. The
 * constructor reads the name, kind, dyngate ID and management ID once, fills the status fields
 * through refreshStatus, and only then registers two native signal callbacks, one for general
 * changes and one for name changes. Both callbacks are built around this object cast to
 * BuddyManagedDeviceViewModel, so constructing any other subclass throws ClassCastException.
 * onCleared disconnects both callbacks and then deletes the native device.
 */
package app.core;

import com.ixnevan.commonviewmodel.swig.ViewModelOnlineState;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IManagedDeviceV2ViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IManagedDeviceV2ViewModelSWIGJNI;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.StringSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

public abstract class ManagedDeviceViewModelBase extends androidx.lifecycle.ViewModel implements ConfigMarker {
    /**
     * Native wrapper; each query passes its swigCPtr together with the object itself to the JNI
     * layer. It is deleted in onCleared, after which it must not be queried.
     */
    public final IManagedDeviceV2ViewModel device;
    public final androidx.lifecycle.MutableLiveData name = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData type = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData dyngateId = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData managementId = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData onlineState = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData isOnline = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData showConnect = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData connectAvailable = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData showRemoteAccess = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData showFileTransfer = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData showChat = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData showWakeOnLan = new androidx.lifecycle.MutableLiveData();
    /**
     * Held as fields so onCleared can disconnect the same instances that were registered with the
     * native side.
     */
    public final StringSignalCallback nameCallback;
    public final VoidSignalCallback onlineCallback;

    public ManagedDeviceViewModelBase(IManagedDeviceV2ViewModel managedDeviceV2ViewModel) {
        this.device = managedDeviceV2ViewModel;
        // Both callbacks are created before any native registration, so each exists when its
        // pointer is handed over below.
        this.nameCallback = SignalCallbackFactory.Companion.getInstance().stringSignalCallback(new BuddyManagedDeviceNameSetter((BuddyManagedDeviceViewModel) this));
        this.onlineCallback = SignalCallbackFactory.Companion.getInstance().voidSignalCallback(new BuddyManagedDeviceRefresh((BuddyManagedDeviceViewModel) this));
        this.name.setValue(IManagedDeviceV2ViewModelSWIGJNI.IManagedDeviceV2ViewModel_GetName(managedDeviceV2ViewModel.swigCPtr, managedDeviceV2ViewModel));
        // The native type value becomes an enum whose ordinal 0 maps to ManagedDeviceV2 and 1 to
        // ManagedGroupV2; any other ordinal ends construction with an exception.
        ManagedObjectType objectType = ManagedObjectType.fromValue(IManagedDeviceV2ViewModelSWIGJNI.IManagedDeviceV2ViewModel_GetType(managedDeviceV2ViewModel.swigCPtr, managedDeviceV2ViewModel));
        PartnerItemKind kind;
        switch (objectType.ordinal()) {
            case 0:
                kind = PartnerItemKind.ManagedDeviceV2;
                break;
            case 1:
                kind = PartnerItemKind.ManagedGroupV2;
                break;
            default:
                Errors.noWhenBranchMatched();
                throw null;
        }
        this.type.setValue(kind);
        // The raw ID is wrapped in DyngateID and stored in its string form.
        this.dyngateId.setValue(new DyngateID(IManagedDeviceV2ViewModelSWIGJNI.IManagedDeviceV2ViewModel_GetDyngateID(managedDeviceV2ViewModel.swigCPtr, managedDeviceV2ViewModel), true).toString());
        this.managementId.setValue(IManagedDeviceV2ViewModelSWIGJNI.IManagedDeviceV2ViewModel_GetManagementID(managedDeviceV2ViewModel.swigCPtr, managedDeviceV2ViewModel));
        // Status is read once before registering, so every status LiveData holds a value even if
        // no change signal ever arrives.
        refreshStatus();
        // Registration comes last, after every field has been set, and passes each callback both
        // as a raw pointer and as the Java object.
        IManagedDeviceV2ViewModelSWIGJNI.IManagedDeviceV2ViewModel_registerForChanges(managedDeviceV2ViewModel.swigCPtr, managedDeviceV2ViewModel, VoidSignalCallback.getCPtr(this.onlineCallback), this.onlineCallback);
        IManagedDeviceV2ViewModelSWIGJNI.IManagedDeviceV2ViewModel_registerForNameChanges(managedDeviceV2ViewModel.swigCPtr, managedDeviceV2ViewModel, StringSignalCallback.getCPtr(this.nameCallback), this.nameCallback);
    }

    @Override // app.core.ViewModelBase
    public final void onCleared() {
        // The callbacks are disconnected while the device still exists; delete comes last and
        // nothing here uses the device after it.
        this.onlineCallback.Disconnect();
        this.nameCallback.Disconnect();
        this.device.delete();
    }

    /**
     * Re-reads every status flag from the native device and publishes it with setValue, which
     * LiveData accepts only on the main thread.
     */
    public final void refreshStatus() {
        IManagedDeviceV2ViewModel device = this.device;
        this.onlineState.setValue(ViewModelOnlineState.swigToEnum(IManagedDeviceV2ViewModelSWIGJNI.IManagedDeviceV2ViewModel_GetOnlineState(device.swigCPtr, device)));
        this.isOnline.setValue(Boolean.valueOf(IManagedDeviceV2ViewModelSWIGJNI.IManagedDeviceV2ViewModel_IsOnline(device.swigCPtr, device)));
        this.showConnect.setValue(Boolean.valueOf(IManagedDeviceV2ViewModelSWIGJNI.IManagedDeviceV2ViewModel_ShowConnect(device.swigCPtr, device)));
        // connectAvailable comes from the same ShowConnect query as showConnect, so the two always
        // hold equal values.
        this.connectAvailable.setValue(Boolean.valueOf(IManagedDeviceV2ViewModelSWIGJNI.IManagedDeviceV2ViewModel_ShowConnect(device.swigCPtr, device)));
        this.showFileTransfer.setValue(Boolean.valueOf(IManagedDeviceV2ViewModelSWIGJNI.IManagedDeviceV2ViewModel_ShowFileTransfer(device.swigCPtr, device)));
        this.showChat.setValue(Boolean.valueOf(IManagedDeviceV2ViewModelSWIGJNI.IManagedDeviceV2ViewModel_ShowChatTo(device.swigCPtr, device)));
        this.showWakeOnLan.setValue(Boolean.valueOf(IManagedDeviceV2ViewModelSWIGJNI.IManagedDeviceV2ViewModel_ShowWakeOnLan(device.swigCPtr, device)));
        // True when either remote access option is offered; the || short-circuits, so the endpoint
        // query runs only when the connect query returns false, e.g. false then true gives true.
        this.showRemoteAccess.setValue(Boolean.valueOf(IManagedDeviceV2ViewModelSWIGJNI.IManagedDeviceV2ViewModel_ShowConnectRemoteAccess(device.swigCPtr, device) || IManagedDeviceV2ViewModelSWIGJNI.IManagedDeviceV2ViewModel_ShowActivateRemoteAccessEndpoint(device.swigCPtr, device)));
    }
}
