package app.core;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerDetailsViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerDetailsViewModelSWIGJNI;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The four native signals of the alert-details view model, as DeviceAlarmDetailsFragment.onStart
 * registers them: kind 0 (alertCallback) the computer was deleted, kind 1 (connectCallback) the
 * group member changed, kind 2 (confirmCallback) the computer's alert list changed, kind 3
 * (chatCallback) the computer changed. The bodies are not in the tree; each is the plainest reading
 * of what its signal and the page imply: a deletion raises the view model's event (the page leaves,
 * SessionCleanupAction 0); a changed alert list whose selected alert is gone calls the page's
 * state callback (SessionCleanupAction 1), else refreshes the live state; a member change refreshes
 * the live state; a computer change posts its display name again and refreshes the live state.
 */
public final class AlertListSignalHandler implements Function0<Unit> {
    public final AlertListViewModel viewModel;
    public final byte kind;

    public AlertListSignalHandler(AlertListViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        AlertListViewModel model = this.viewModel;
        switch (this.kind) {
            case 0:
                model.sentryHolder.fire();
                break;
            case 2:
                if (model.selectedAlertId != null && model.findAlertWrapper(model.selectedAlertId) == null) {
                    SessionCleanupAction callback = model.stateCallback;
                    if (callback != null) {
                        callback.invoke();
                    }
                } else {
                    model.refreshLiveState();
                }
                break;
            case 3:
                ComputerDetailsViewModel computer = model.computer;
                model.displayNameLive.postValue(ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_GetDisplayName(computer.nativePtr, computer));
                model.refreshLiveState();
                break;
            default:
                model.refreshLiveState();
                break;
        }
        return Unit.INSTANCE;
    }
}
