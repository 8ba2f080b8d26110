/*
 * Handles the one-shot result of a start request made for a managed-device view model. Both paths
 * log, post an ActionResult to the view model's statusLiveData and deregister the mobile wake-up
 * notification through the native model. Only success goes on to start the buddy coroutine.
 */
package app.core;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IManagedDeviceV2ViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IManagedDeviceV2ViewModelSWIGJNI;
import com.ixnevan.swigcallbacklib.VoidResultOneTimeCallback;

public final class HostAppStartCallback extends VoidResultOneTimeCallback {
    public final BuddyManagedDeviceViewModel viewModel;

    public HostAppStartCallback(BuddyManagedDeviceViewModel buddyManagedDeviceViewModel) {
        this.viewModel = buddyManagedDeviceViewModel;
    }

    @Override
    public final void internalOnError() {
        Logger3.info("BuddyListManagedDeviceV2ViewModel", "Starting Host app timed out");
        BuddyManagedDeviceViewModel viewModel = this.viewModel;
        viewModel.statusLiveData.postValue(new ActionResult(ActionType.ERROR));
        IManagedDeviceV2ViewModel model = viewModel.model;
        // Deregistration also happens on failure, so the wake-up notification is released however
        // the attempt ends.
        IManagedDeviceV2ViewModelSWIGJNI.IManagedDeviceV2ViewModel_DeRegisterMobileWakeUpNotification(model.swigCPtr, model);
    }

    @Override
    public final void internalOnSuccess() {
        Logger3.info("BuddyListManagedDeviceV2ViewModel", "Host app started");
        BuddyManagedDeviceViewModel viewModel = this.viewModel;
        viewModel.statusLiveData.postValue(new ActionResult(ActionType.SUCCESS));
        IManagedDeviceV2ViewModel model = viewModel.model;
        IManagedDeviceV2ViewModelSWIGJNI.IManagedDeviceV2ViewModel_DeRegisterMobileWakeUpNotification(model.swigCPtr, model);
        // Runs last, after the SUCCESS status is posted and the notification is released.
        viewModel.startBuddyCoroutine();
    }
}
