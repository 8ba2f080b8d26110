package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * When the partner's workstation is locked at the end of a session, as stored under the
 * "ENABLE_AUTO_LOCKING" preference: Automatic (the default, also for an unknown value), Disable
 * or Always. The stored values are not in the tree (arrays.xml holds placeholders), so each
 * mode's preference value is its name.
 */
public enum AutoLockMode {
    Automatic("Automatic"),
    Disable("Disable"),
    Always("Always");

    /** The modes in declaration order; a stored value is looked up here. */
    public static final List<AutoLockMode> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String preferenceValue;

    AutoLockMode(String preferenceValue) {
        this.preferenceValue = preferenceValue;
    }
}
