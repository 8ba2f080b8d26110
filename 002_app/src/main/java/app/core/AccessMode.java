package app.core;

/**
 * How the partner's access control grants one permission: allowed, denied, or allowed after the
 * partner confirms a request. The codes are the constants' places in this list; the tree does not
 * give the protocol's values.
 */
public enum AccessMode {
    Allowed(0),
    AfterConfirmation(1),
    Denied(2);

    public final int code;

    AccessMode(int code) {
        this.code = code;
    }

    /** The mode with this code, or null for a code no mode has. */
    public static AccessMode fromCode(int code) {
        for (AccessMode mode : values()) {
            if (mode.code == code) {
                return mode;
            }
        }
        return null;
    }
}
