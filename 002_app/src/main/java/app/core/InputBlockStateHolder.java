package app.core;

import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

/**
 * The partner context of a session host (ViewModelFactoryHolder.createPartnerContext): the host
 * with its notifier, the alerts controller, and the host's input-block state, refreshed on each
 * EVENT_INPUT_DISABLED. The role of MultiTypeHolder's kind 16, written beside the R8-merged class
 * with the same constructor body (that class keeps its kind 16).
 */
public final class InputBlockStateHolder {
    public final HostNotifier binding;
    public final ComputerAlertsController alertsController;
    public final EventSubscription inputBlockState;

    public InputBlockStateHolder(HostNotifier binding, ComputerAlertsController controller) {
        controller.getClass();
        this.binding = binding;
        this.alertsController = controller;
        // Every EVENT_INPUT_DISABLED refreshes the state (the event carries no properties); the
        // value is the session's current block-input state (DispatchCallable case 1).
        this.inputBlockState = new EventSubscription(binding.eventHub, EventType.EVENT_INPUT_DISABLED,
                properties -> Boolean.TRUE,
                () -> ((SessionController) binding.host).participantHandler.getBlockInputState());
    }
}
