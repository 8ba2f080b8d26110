package app.core;

/**
 * The partner's TV commands as the login's dispatch (SessionController2.processCommand) numbers them
 * in its switch: 53 TVCmdNegotiateVersion (the protocol version), 47 TVCmdShowMessage (a handshake
 * notice), 49 TVCmdInfoBeforeAuthentication (the partner's info), 5 TVCmdAuthenticate, 13
 * TVCmdConnectionMode; 0 any other command (logged as unexpected). The numbers are the switch's; the
 * commands each stands for are read from what its case does with it. The case 65 command (taken
 * without a word) is not named in the tree.
 */
public final class LoginSwitchMaps {
    public static final int[] $SwitchMap$app$core$CommandType = new int[CommandType.values().length];

    static {
        $SwitchMap$app$core$CommandType[CommandType.TVCmdNegotiateVersion.ordinal()] = 53;
        $SwitchMap$app$core$CommandType[CommandType.TVCmdShowMessage.ordinal()] = 47;
        $SwitchMap$app$core$CommandType[CommandType.TVCmdInfoBeforeAuthentication.ordinal()] = 49;
        $SwitchMap$app$core$CommandType[CommandType.TVCmdAuthenticate.ordinal()] = 5;
        $SwitchMap$app$core$CommandType[CommandType.TVCmdConnectionMode.ordinal()] = 13;
    }

    private LoginSwitchMaps() {
    }
}
