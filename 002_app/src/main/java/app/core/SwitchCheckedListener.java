/*
 * Applies a Boolean value to a Switch. Mode 0 treats a null value as unchecked, and any other mode
 * treats null as checked.
 */
package app.core;

import android.widget.Switch;

import kotlin.jvm.functions.Function1;

public final class SwitchCheckedListener implements Function1 {
    public final byte mode;

    public final Switch switchView;

    public SwitchCheckedListener(Switch switchView, byte mode) {
        this.mode = mode;
        this.switchView = switchView;
    }

    @Override
    public final Object invoke(Object value) {
        boolean isChecked;

        SentinelMarker unit = SentinelMarker.INSTANCE;
        // Only the default for null differs between modes. For example, null turns the switch off
        // with mode 0 and on with mode 1, while non-null values are applied as given.
        int mode = this.mode;
        Switch switchView = this.switchView;
        Boolean checked = (Boolean) value;

        switch (mode) {

            case 0:
                // A null switchView makes the call a no-op that still returns the unit marker.
                if (switchView != null) {
                    if (checked != null) {
                        isChecked = checked.booleanValue();
                    } else {
                        isChecked = false;
                    }
                    switchView.setChecked(isChecked);
                }
                return unit;
        }

        if (switchView != null) {
            boolean isChecked1; 
            if (checked != null) {
                isChecked1 = checked.booleanValue();
            } 
            else {
                isChecked1 = true;
            }

            switchView.setChecked(isChecked1);
        }
        return unit;
    }
}
