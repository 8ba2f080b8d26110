package app.core;

import com.ixnevan.commonviewmodel.swig.ViewModelOnlineState;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IManagedDeviceV2ViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IManagedDeviceV2ViewModelSWIGJNI;
import com.ixnevan.swigcallbacklib.VoidResultCallback;

import app.core.fo1;
import app.core.hx0;
import app.core.rn1;

/**
 * Wakes a managed device's host app when needed and reports progress through statusLiveData.
 */
public final class BuddyManagedDeviceViewModel extends ManagedDeviceViewModelBase {
    public final RemoteConnector wakeUpHandler;
    public final androidx.lifecycle.MutableLiveData statusLiveData;
    public final IManagedDeviceV2ViewModel model;

    public BuddyManagedDeviceViewModel(IManagedDeviceV2ViewModel model, RemoteConnector wakeUpHandler) {
        super(model);
        this.model = model;
        this.wakeUpHandler = wakeUpHandler;
        // Holds NOTHING until a wake-up begins.
        this.statusLiveData = new androidx.lifecycle.MutableLiveData<>(new ActionResult(ActionType.NOTHING));
    }

    public final void wakeUpHostIfNeeded() {
        IManagedDeviceV2ViewModel model = this.model;
        // The wake-up runs only when mobile wake is activated and the device reports OnlineAway;
        // any other state goes straight to the coroutine.
        if (IManagedDeviceV2ViewModelSWIGJNI.IManagedDeviceV2ViewModel_IsMobileWakeActivated(model.swigCPtr, model) && ViewModelOnlineState.swigToEnum(IManagedDeviceV2ViewModelSWIGJNI.IManagedDeviceV2ViewModel_GetOnlineState(model.swigCPtr, model)) == ViewModelOnlineState.OnlineAway) {
            Logger3.info("BuddyListManagedDeviceV2ViewModel", "Starting Host app");
            ActionResult result = new ActionResult(ActionType.START);
            // START is posted before the native wake-up call is made.
            this.statusLiveData.postValue(result);
            WakeUpResultCallback hostAppStartCallback = new WakeUpResultCallback(this);
            // fails early when no wake-up handler is set
            this.wakeUpHandler.getClass();
            IManagedDeviceV2ViewModelSWIGJNI.IManagedDeviceV2ViewModel_TriggerMobileWakeUp(model.swigCPtr, model, VoidResultCallback.getCPtr(hostAppStartCallback), hostAppStartCallback);
        } else {
            this.startBuddyCoroutine();
        }
    }

    public final void startBuddyCoroutine() {
        hx0 viewModelScope = CoroutineUtils.viewModelScope(this);
        fo1 mainCoroutineDispatcher = CoroutineDispatchers2.DEFAULT_DISPATCHER;
        // Runs ManagedDeviceTask in the scope tied to this view model.
        CoroutineUtils.launch(viewModelScope, rn1.o_3, null, new ManagedDeviceTask(this, null, (byte) 0), 2);
    }
}
