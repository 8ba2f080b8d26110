package app.core;

/**
 * The parameter key of the multimedia data command (TVCmdMMData): the audio data itself. The tree
 * gives no key code: the code is the key's place in this list, as for the other single-key
 * commands.
 */
public enum DataCommand implements ByteCoded {
    TVCmdMMDataData;

    @Override // app.core.ByteCoded
    public final byte getValue() {
        return (byte) ordinal();
    }
}
