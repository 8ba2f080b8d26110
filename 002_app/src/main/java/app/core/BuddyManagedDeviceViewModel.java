/*
 * Connects a managed device's native view model to the UI and starts the device's host. It does
 * this either through a mobile wake-up request or by launching a background task. Progress goes
 * out through statusLiveData, which starts at an ActionResult of NOTHING and changes to START when
 * a wake-up is sent. The callback built from this view model receives the native result of that
 * request.
 */
package app.core;

import com.ixnevan.commonviewmodel.swig.ViewModelOnlineState;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IManagedDeviceV2ViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IManagedDeviceV2ViewModelSWIGJNI;
import com.ixnevan.swigcallbacklib.VoidResultCallback;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class BuddyManagedDeviceViewModel extends ManagedDeviceViewModelBase {
    public final RemoteConnector wakeUpHandler;
    public final androidx.lifecycle.MutableLiveData statusLiveData;
    public final IManagedDeviceV2ViewModel model;

    public BuddyManagedDeviceViewModel(IManagedDeviceV2ViewModel model, RemoteConnector wakeUpHandler) {
        super(model);
        this.model = model;
        this.wakeUpHandler = wakeUpHandler;
        this.statusLiveData = new androidx.lifecycle.MutableLiveData<>(new ActionResult(ActionType.NOTHING));
    }

    public final void wakeUpHostIfNeeded() {
        IManagedDeviceV2ViewModel model = this.model;
        // A wake-up is tried only when the native model reports mobile wake as enabled and the
        // state as OnlineAway. Every other combination goes straight to the coroutine path.
        if (IManagedDeviceV2ViewModelSWIGJNI.IManagedDeviceV2ViewModel_IsMobileWakeActivated(model.swigCPtr, model) && ViewModelOnlineState.swigToEnum(IManagedDeviceV2ViewModelSWIGJNI.IManagedDeviceV2ViewModel_GetOnlineState(model.swigCPtr, model)) == ViewModelOnlineState.OnlineAway) {
            Logger3.info("BuddyListManagedDeviceV2ViewModel", "Starting Host app");
            ActionResult result = new ActionResult(ActionType.START);
            // postValue hands the value over to the main thread, so this branch can run from any
            // thread.
            this.statusLiveData.postValue(result);
            HostAppStartCallback hostAppStartCallback = new HostAppStartCallback(this);
            // fails early when no wake-up handler is set
            this.wakeUpHandler.getClass();
            IManagedDeviceV2ViewModelSWIGJNI.IManagedDeviceV2ViewModel_TriggerMobileWakeUp(model.swigCPtr, model, VoidResultCallback.getCPtr(hostAppStartCallback), hostAppStartCallback);
        } else {
            this.startBuddyCoroutine();
        }
    }

    public final void startBuddyCoroutine() {
        // The scope comes from this view model, so the launched task is tied to it rather than to
        // a global scope.
        CoroutineScope viewModelScope = CoroutineUtils.viewModelScope(this);
        CoroutineDispatcher mainCoroutineDispatcher = Dispatchers.getDefault();
        // Runs ManagedDeviceTask in the scope tied to this view model, on the IO dispatcher.
        CoroutineUtils.launch(viewModelScope, Dispatchers.getIO(), null, new ManagedDeviceTask(this, null, (byte) 0), 2);
    }
}
