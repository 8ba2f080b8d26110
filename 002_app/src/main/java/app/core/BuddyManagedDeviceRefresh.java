package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The native "changed" signal of a managed device: the view model re-reads its status flags
 * (refreshStatus). ManagedDeviceViewModelBase registers it as NoteCallbackHandler kind 1 (absent
 * from the tree; TaskDispatcher2's kind 1 on the same view model is its refresh too).
 */
public final class BuddyManagedDeviceRefresh implements Function0 {
    public final BuddyManagedDeviceViewModel target;

    public BuddyManagedDeviceRefresh(BuddyManagedDeviceViewModel target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        this.target.refreshStatus();
        return Unit.INSTANCE;
    }
}
