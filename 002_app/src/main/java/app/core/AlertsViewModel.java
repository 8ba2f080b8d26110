package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixnevan.commonviewmodel.swig.ErrorCode;
import com.ixnevan.commonviewmodel.swig.ErrorCodeResultCallback;
import com.ixnevan.commonviewmodel.swig.ErrorCodeResultCallbackImpl;
import com.ixnevan.remotecontrollib.swig.LicenseViewModel;
import com.ixnevan.remotecontrollib.swig.LogoutViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerDetailsViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerDetailsViewModelSWIGJNI;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

/**
 * The alerts screen of one monitored computer (AlertsOverviewFragment): the computer's name, the
 * tab the screen opens on, a recheck of all its alerts, and the account state the screen compares
 * on resume. Written from the screen, its only caller: the name is read once from the native
 * details model; a recheck runs the native device-alerts check, shows the refresh spinner until
 * the check answers and, when it succeeds, resets the alerts list (alarmsResetEvent); the
 * computer's deletion raises computerRemovedEvent. The screen stores and registers
 * monitoringUninstallCallback itself.
 */
public final class AlertsViewModel extends ViewModel implements MarkerType {
    /** The tab shown: the one the screen opened on, then the one last selected. */
    public int selectedTab;
    public final ComputerDetailsViewModel computerDetailsViewModel;
    public final LicenseViewModel licenseViewModel;
    public final LogoutViewModel logoutViewModel;
    public final MutableLiveData<String> computerName = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isRechecking = new MutableLiveData<>(Boolean.FALSE);
    public final EventSignal alarmsResetEvent = new EventSignal();
    public final EventSignal computerRemovedEvent = new EventSignal();
    public final VoidSignalCallback deviceDeleteCallback;
    public VoidSignalCallback monitoringUninstallCallback;
    /** The account logged in when the screen's view was made; the screen sets and compares it. */
    public String lastAccount;

    public AlertsViewModel(int selectedTab, ComputerDetailsViewModel computerDetailsViewModel, LicenseViewModel licenseViewModel,
                           LogoutViewModel logoutViewModel) {
        this.selectedTab = selectedTab;
        this.computerDetailsViewModel = computerDetailsViewModel;
        this.licenseViewModel = licenseViewModel;
        this.logoutViewModel = logoutViewModel;
        this.computerName.setValue(ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_GetDisplayName(
                computerDetailsViewModel.nativePtr, computerDetailsViewModel));
        this.deviceDeleteCallback = SignalCallbackFactory.Companion.getInstance().voidSignalCallback(new DeviceDeletedAction(this));
        ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_RegisterForDeviceDelete(computerDetailsViewModel.nativePtr,
                computerDetailsViewModel, VoidSignalCallback.getCPtr(this.deviceDeleteCallback), this.deviceDeleteCallback);
    }

    /** Asks the native side to check every alert of the computer again. */
    public final void recheckAllAlerts() {
        this.isRechecking.setValue(Boolean.TRUE);
        RecheckCallback callback = new RecheckCallback(this);
        ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_CheckDeviceAlerts(this.computerDetailsViewModel.nativePtr,
                this.computerDetailsViewModel, ErrorCodeResultCallback.getCPtr(callback), callback);
    }

    @Override
    public final void onCleared() {
        // Callbacks are disconnected before the native models are released.
        this.deviceDeleteCallback.Disconnect();
        VoidSignalCallback uninstallCallback = this.monitoringUninstallCallback;
        if (uninstallCallback != null) {
            uninstallCallback.Disconnect();
        }
        this.computerDetailsViewModel.delete();
        this.licenseViewModel.release();
        this.logoutViewModel.release();
    }

    /** The computer was deleted: the screen goes back. */
    static final class DeviceDeletedAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        final AlertsViewModel viewModel;

        DeviceDeletedAction(AlertsViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public kotlin.Unit invoke() {
            this.viewModel.computerRemovedEvent.fire();
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The answer of a recheck: the spinner stops; a success resets the alerts list. */
    static final class RecheckCallback extends ErrorCodeResultCallbackImpl {
        final AlertsViewModel viewModel;

        RecheckCallback(AlertsViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void OnSuccess() {
            this.viewModel.isRechecking.postValue(Boolean.FALSE);
            this.viewModel.alarmsResetEvent.fire();
        }

        @Override
        public void OnError(ErrorCode error) {
            Logger3.error("AlertsViewModel", "recheck of all alerts failed: " + error.GetErrorMessage());
            this.viewModel.isRechecking.postValue(Boolean.FALSE);
        }
    }
}
