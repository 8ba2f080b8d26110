package app.core;

/**
 * The parameter keys of the session info a side sends (TVCmdInfo): who and what it is and what it can do.
 * The tree gives no key codes: each key's code is its place in this list.
 */
public enum SessionPropertyKey implements ByteCoded {
    DeviceDisplayName((byte) 1),
    AccountDisplayName((byte) 2),
    Version((byte) 3),
    OperatingSystem((byte) 4),
    SendStatistics((byte) 5),
    HasAccessControl((byte) 6),
    HasAccessControl2((byte) 7),
    HasVPN((byte) 8),
    CanTelephoneConference((byte) 9),
    CanAudio((byte) 10),
    CanVideo((byte) 11),
    CanFileShare((byte) 12),
    CanUpdate((byte) 13),
    CanDragDropFiletransfer((byte) 14),
    CanRemoteSysinfo((byte) 15),
    CanAccessMultiMonitors((byte) 16),
    CanClientChatInRC((byte) 17),
    QualityMode((byte) 18),
    BPP((byte) 19),
    Quality((byte) 20),
    UseHooks((byte) 21),
    RemoveWallpaper((byte) 22),
    ServerCursor((byte) 23),
    LicenseTypeFullRC((byte) 24),
    ParticipantIdentifier((byte) 25),
    DPIScale((byte) 26),
    AutoLock((byte) 27),
    CanChangeScreenResolution((byte) 28),
    CanCtrlAltDel((byte) 29),
    CanDisableInput((byte) 30),
    CanDisableInput2((byte) 31),
    CanLockWorkstation((byte) 32),
    CanRemoveWallpaper((byte) 33),
    CanSingleWindow((byte) 34),
    DevModes((byte) 35),
    DisableCAD((byte) 36),
    DisableSessionRecord((byte) 37),
    HasNoMouse((byte) 38),
    InputDisabled((byte) 39),
    RemoteLogoff((byte) 40),
    RemoteReboot((byte) 41),
    RemoteRebootSafemode((byte) 42),
    ScreenLocked((byte) 43),
    UsedUIControlEvents((byte) 44),
    UserLoggedIn((byte) 45);

    public final byte code;

    SessionPropertyKey(byte code) {
        this.code = code;
    }

    @Override // app.core.ByteCoded
    public final byte getValue() {
        return this.code;
    }
}
