package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Runs when the native side reports the edited contact deleted: tells the coordinator's screen
 * through its contactEvents. The role of TaskDispatcher's kind 4, written beside the R8-merged
 * class with the same body (that class keeps its case 4, whose reloadAction.execute() is this
 * contactEvents.fire()).
 */
public final class ContactDeleteAction implements Function0 {
    public final ContactDetailsCoordinator target;

    public ContactDeleteAction(ContactDetailsCoordinator target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        this.target.contactEvents.fire();
        return kotlin.Unit.INSTANCE;
    }
}
