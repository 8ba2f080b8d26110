package app.core;

import java.util.EnumMap;

/**
 * The access control of one session: for each permission the partner has announced, how it is
 * granted. A permission never announced has no mode (null). The session clears the map when it
 * ends.
 */
public final class AccessControlSettings {
    public final EnumMap<AccessPermission, AccessMode> map = new EnumMap<>(AccessPermission.class);

    public final AccessMode getAccessMode(AccessPermission permission) {
        return this.map.get(permission);
    }

    /**
     * Whether this side controls the partner's input (the remote-control mouse sends clicks, not
     * markers): remote control is allowed, neither denied nor still awaiting the partner's
     * confirmation.
     */
    public final boolean hasInputControl() {
        return getAccessMode(AccessPermission.RemoteControlAccess) == AccessMode.Allowed;
    }

    /** Marks the permission as allowed, as after the partner confirmed a request for it. */
    public final void setPermission(AccessPermission permission) {
        this.map.put(permission, AccessMode.Allowed);
    }
}
