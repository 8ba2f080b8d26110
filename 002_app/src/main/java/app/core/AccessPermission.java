package app.core;

import java.util.Arrays;
import java.util.List;

/**
 * A permission of the partner's access control as a confirmation request names it (the WhatAccess
 * parameter of TVCmdAskConfirmation and of its answer). The permissions stand in PermissionFlag's
 * order, with Undefined in the place of its AccessControlType key; an answer whose code matches no
 * permission reads as Undefined. Each code is one below the permission's place: the session asks
 * with 1 for remote control, 2 for disabling remote input and 6 for viewing the desktop.
 */
public enum AccessPermission {
    Undefined(-1),
    FileTransferAccess(0),
    RemoteControlAccess(1),
    DisableRemoteInput(2),
    ChangeDirAllowed(3),
    ControlRemoteTV(4),
    AllowVPN(5),
    AllowPartnerViewDesktop(6),
    ShareMyFiles(7),
    ShareFilesWithMe(8);

    /** The enum's companion: the session touches it before it looks an answer's code up. It has no members. */
    public static final Companion LOOKUP = new Companion();

    public static final class Companion {
    }

    /** All permissions in declaration order, searched for the code of an answer. */
    public static final List<AccessPermission> VALUES = Arrays.asList(values());

    public final int code;

    AccessPermission(int code) {
        this.code = code;
    }
}
