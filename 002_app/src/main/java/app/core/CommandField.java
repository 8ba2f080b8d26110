package app.core;

/**
 * The parameter keys of the file-transfer commands (the file-transfer session's requests,
 * replies, file data, errors and aborts).
 * The tree gives no key codes: each key's code is its place in this list.
 */
public enum CommandField implements ByteCoded {
    SessionId((byte) 1),
    FileNumber((byte) 2),
    SkipAllFiles((byte) 3),
    ErrorType((byte) 4),
    ResumeType((byte) 5),
    Size((byte) 6),
    Directory((byte) 7),
    Offset((byte) 8),
    NumberOfFiles((byte) 9),
    FilePath((byte) 10),
    Data((byte) 11),
    CRC((byte) 12),
    WriteTime((byte) 13),
    ServerPath((byte) 14),
    RevertItem((byte) 15),
    NumberOfBytes((byte) 16),
    Message((byte) 17),
    ListOfFiles((byte) 18);

    public final byte code;

    CommandField(byte code) {
        this.code = code;
    }

    @Override // app.core.ByteCoded
    public final byte getValue() {
        return this.code;
    }
}
