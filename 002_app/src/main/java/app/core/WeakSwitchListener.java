/*
 * Task that holds its SwitchCompat only weakly and calls the switch's c() both when started and
 * when executed. Once the switch has been garbage collected, both calls do nothing.
 */
package app.core;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.WeakReference;

public final class WeakSwitchListener extends Task {
    /**
     * The weak reference lets the switch be collected while this task is still held, so each use
     * null-checks get().
     */
    public final WeakReference switchRef;

    public WeakSwitchListener(SwitchCompat switchCompat) {
        this.switchRef = new WeakReference<>(switchCompat);
    }

    @Override 
    public final void onStart() {
        SwitchCompat compatSwitch = (SwitchCompat) switchRef.get();
        if (compatSwitch != null) {
            compatSwitch.c();
        }
    }

    @Override 
    public final void execute() {
        SwitchCompat compatSwitch = (SwitchCompat) switchRef.get();
        if (compatSwitch != null) {
            compatSwitch.c();
        }
    }
}
