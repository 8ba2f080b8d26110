package app.core;

/**
 * The parameter key of the multimedia quit command (TVCmdMMQuit): what the sender quits. The tree
 * gives no key code: the code is the key's place in this list, as for the other single-key
 * commands.
 */
public enum QuitCommand implements ByteCoded {
    TVCmdMMQuitType;

    @Override // app.core.ByteCoded
    public final byte getValue() {
        return (byte) ordinal();
    }
}
