/*
 * Singleton action event where any two instances are equal, with a fixed hash and the text
 * "ToggleEditDevice".
 */
package app.core;

public final class ToggleEditDeviceAction
extends ActionEvent {
    public static final ToggleEditDeviceAction INSTANCE = new ToggleEditDeviceAction();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Any instance of this class counts as equal, not only INSTANCE.
        if (!(object instanceof ToggleEditDeviceAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1173869685;
    }

    @Override
    public final String toString() {
        return "ToggleEditDevice";
    }
}
