package app.core;

/**
 * The class of a command (BCommand): the session's control commands, the session commands and the
 * TV commands of a running session (mouse, keys, screen, file transfer, ...). CommandCategory is the
 * same enum under another name. The tree gives no codes: each class's code is its place in this list.
 */
public enum CommandType2 implements ByteCoded {
    CCUndefined((byte) 0),
    ControlCommand((byte) 1),
    SessionCommand((byte) 2),
    TVCommand((byte) 3);

    public final byte code;

    CommandType2(byte code) {
        this.code = code;
    }

    @Override // app.core.ByteCoded
    public final byte getValue() {
        return this.code;
    }

    /**
     * The class with the given code, CCUndefined for a code no class has.
     */
    public static CommandType2 fromValue(byte code) {
        for (CommandType2 type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return CCUndefined;
    }
}
