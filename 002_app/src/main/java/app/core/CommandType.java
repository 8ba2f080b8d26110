package app.core;

/**
 * The id of a TV command (a command of class CommandType2.TVCommand) in a running session.
 * TVCommand and CommandId are the same enum under other names. The codes of Clipboard, Echo,
 * AskConfirmation, SendAccessControl, DataCache and Permission are the ones the session's dispatch
 * handles them under (RemoteControlSession, ScreenCommandProcessor, NativeCompressMessageHandler
 * switch on the id); the tree gives no code for the others, which are numbered from 100 on in this
 * list's order.
 */
public enum CommandType implements ByteCoded {
    TVCmdClipboard((byte) 11),
    TVCmdEcho((byte) 21),
    TVCmdAskConfirmation((byte) 22),
    TVCmdSendAccessControl((byte) 23),
    TVCmdDataCache((byte) 36),
    TVCmdPermission((byte) 51),
    TVCmdAuthenticate((byte) 100),
    TVCmdAutoLockWorkstation((byte) 101),
    TVCmdChangeScreenResolution((byte) 102),
    TVCmdClientCapability((byte) 103),
    TVCmdConnectionMode((byte) 104),
    TVCmdCtrlAltDel((byte) 105),
    TVCmdDesktopPanelChange((byte) 107),
    TVCmdInfo((byte) 108),
    TVCmdInfoBeforeAuthentication((byte) 109),
    TVCmdKey((byte) 110),
    TVCmdMMAdjust((byte) 111),
    TVCmdMMInit((byte) 112),
    TVCmdMouse((byte) 113),
    TVCmdNegotiateVersion((byte) 114),
    TVCmdRefresh((byte) 115),
    TVCmdRemoteReboot((byte) 116),
    TVCmdSelectMonitor((byte) 117),
    TVCmdServerInput((byte) 118),
    TVCmdShowMarker((byte) 119),
    TVCmdTouch((byte) 120),
    TVCmdUpdateReceived((byte) 121),
    TVCmdVirtualMonitor((byte) 122),
    TVCmdWindowsSessionInfo((byte) 123),
    TVCmdShowMessage((byte) 124);

    public final byte code;

    CommandType(byte code) {
        this.code = code;
    }

    @Override // app.core.ByteCoded
    public final byte getValue() {
        return this.code;
    }

    /**
     * The command with the given id, null for an id no command here has.
     */
    public static CommandType fromValue(byte code) {
        for (CommandType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }
}
