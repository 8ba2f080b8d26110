/*
 * Ten permission flags, each with an explicit byte code from 0 to 9 in declaration order, exposed
 * through ByteCoded.getValue.
 */
package app.core;

public enum PermissionFlag implements ByteCoded {
    AccessControlType((byte) 0),
    FileTransferAccess((byte) 1),
    RemoteControlAccess((byte) 2),
    DisableRemoteInput((byte) 3),
    ChangeDirAllowed((byte) 4),
    ControlRemoteTV((byte) 5),
    AllowVPN((byte) 6),
    AllowPartnerViewDesktop((byte) 7),
    ShareMyFiles((byte) 8),
    ShareFilesWithMe((byte) 9);

    /**
     * The codes are set explicitly, so reordering the constants would not change them.
     */
    public final byte value;

    PermissionFlag(byte value) {
        this.value = value;
    }

    @Override
    public final byte getValue() {
        return this.value;
    }
}
