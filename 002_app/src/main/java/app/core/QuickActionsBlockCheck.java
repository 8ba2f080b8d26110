/*
 * Zero-argument action for two quick-action controls, chosen by kind. Each branch reports a
 * numbered event to the native quick-actions view model. Then, if the bound host is a
 * remote-control session, it sends an input command chosen from the current input block state. It
 * returns the Boolean from sendInputCommand, or false when the host is not such a session.
 */
package app.core;

import com.ixnevan.remotecontrollib.swig.IQuickActionsViewModel;
import com.ixnevan.remotecontrollib.swig.IQuickActionsViewModelSWIGJNI;

import kotlin.jvm.functions.Function0;

public final class QuickActionsBlockCheck implements Function0 {
    /**
     * 0 selects the branch driven by combineLiveData; any other value selects the branch driven by
     * observeBlackScreen.
     */
    public final byte kind;
    public final MultiTypeHolder viewModelHolder;
    public final QuickActionsPresenter quickActions;

    public QuickActionsBlockCheck(MultiTypeHolder viewModelHolder, QuickActionsPresenter quickActions, byte kind) {
        this.kind = kind;
        this.viewModelHolder = viewModelHolder;
        this.quickActions = quickActions;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        InputBlockState inputBlocked = InputBlockState.InputBlocked;
        switch (kind) {
            case 0: {
                // Reports 7 only when the LiveData value is TRUE, and 6 otherwise, including when
                // it is null.
                int argbColor =
                        ObjectUtils.isEqual(this.viewModelHolder.combineLiveData().getValue(), Boolean.TRUE)
                                ? 7
                                : 6;
                IQuickActionsViewModel viewModel = this.quickActions.viewModel;
                IQuickActionsViewModelSWIGJNI.IQuickActionsViewModel_ReportEvent(
                        viewModel.swigCPtr, viewModel, argbColor);
                Host activeConnection =
                        (Host) ((ConnectionRequestBinding) this.viewModelHolder.primary).boundHost;
                RemoteControlSession remoteControlSession = null;
                if (activeConnection instanceof RemoteControlSession) {
                    remoteControlSession = (RemoteControlSession) activeConnection;
                }
                boolean setting = false;
                if (remoteControlSession != null) {
                    InputBlockState state =
                            (InputBlockState) ((EventSubscription) this.viewModelHolder.tertiary)
                                    .getValue();
                    // A null state maps to -1 and so takes the else branch; only a state whose
                    // switch-map entry is 1 sends InputBlocked, and every other state sends
                    // NotBlocked.
                    int selectItem = state != null ? InputBlockSwitchMaps.$SwitchMap$o$a52[state.ordinal()] : -1;
                    if (selectItem == 1) {
                        setting = remoteControlSession.sendInputCommand(inputBlocked);
                    } else {
                        setting = remoteControlSession.sendInputCommand(InputBlockState.NotBlocked);
                    }
                }
                return setting;
            }
            default: {
                // Same pattern with event 9 or 8; here only a state mapping to 2 sends
                // InputBlocked, and every other state, including null, sends BlackScreen.
                int eventId =
                        ObjectUtils.isEqual(this.viewModelHolder.observeBlackScreen().getValue(), Boolean.TRUE)
                                ? 9
                                : 8;
                IQuickActionsViewModel viewModel = this.quickActions.viewModel;
                IQuickActionsViewModelSWIGJNI.IQuickActionsViewModel_ReportEvent(
                        viewModel.swigCPtr, viewModel, eventId);
                Host activeHost =
                        (Host) ((ConnectionRequestBinding) this.viewModelHolder.primary).boundHost;
                RemoteControlSession session = null;
                if (activeHost instanceof RemoteControlSession) {
                    session = (RemoteControlSession) activeHost;
                }
                boolean result = false;
                if (session != null) {
                    InputBlockState state = (InputBlockState) ((EventSubscription) this.viewModelHolder.tertiary)
                            .getValue();
                    int selectItem = state != null ? InputBlockSwitchMaps.$SwitchMap$o$a52[state.ordinal()] : -1;
                    if (selectItem == 2) {
                        result = session.sendInputCommand(inputBlocked);
                    } else {
                        result = session.sendInputCommand(InputBlockState.BlackScreen);
                    }
                }
                return result;
            }
        }
    }
}
