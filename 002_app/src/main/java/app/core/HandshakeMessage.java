package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The notice a partner sends in its show-message command during the login (TVCmdShowMessage's
 * MessageNumber), as SessionController2 handles it: a new major version, a file transfer whose
 * partner has no GUI running, the machine-to-machine trial, a screen module the partner does not
 * support, and the AssistAR licence / support notices; None for a number not listed (the login then
 * shows the command's message text). Only the notices the login names are here; the tree gives no
 * message numbers, so each number is the place the login's switch gave the notice.
 */
public enum HandshakeMessage {
    None(0),
    NewMajorVersion(1),
    FTNoGUIIsRunning(2),
    M2MTrial(6),
    ScreenModuleNotSupported(9),
    AssistARLicenseRequired(14),
    AssistARNotSupported(15);

    /** The notices by message number. */
    public static final Map<Integer, HandshakeMessage> valueMap = new HashMap<>();

    static {
        for (HandshakeMessage message : values()) {
            valueMap.put(message.number, message);
        }
    }

    public final int number;

    HandshakeMessage(int number) {
        this.number = number;
    }
}
