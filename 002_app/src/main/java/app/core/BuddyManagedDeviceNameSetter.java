package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The native "name changed" signal of a managed device: the new name goes into the view model's
 * name. The role of ViewCallback's kind 1, written beside the R8-merged class with the same body
 * (that class keeps its case 1).
 */
public final class BuddyManagedDeviceNameSetter implements Function1 {
    public final BuddyManagedDeviceViewModel target;

    public BuddyManagedDeviceNameSetter(BuddyManagedDeviceViewModel target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        String name = (String) value;
        // Rejects a null name with NullPointerException before any state changes.
        name.getClass();
        this.target.name.setValue(name);
        return Unit.INSTANCE;
    }
}
