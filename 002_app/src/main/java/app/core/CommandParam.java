package app.core;

/**
 * Parameter keys of the session's TV commands: access requests and answers, screen updates, monitors, file transfer.
 * The tree gives no key codes: each key's code is its place in this list.
 */
public enum CommandParam implements ByteCoded {
    WhatAccess((byte) 1),
    Answer((byte) 2),
    SessionId((byte) 3),
    MonitorNumber((byte) 4),
    Number((byte) 5),
    Encoding((byte) 6),
    Rect((byte) 7),
    Data((byte) 8),
    DataCached((byte) 9),
    ColorsPal((byte) 10),
    Line((byte) 11),
    SameMarker((byte) 12),
    OldLeft((byte) 13),
    OldTop((byte) 14),
    Directory((byte) 15),
    FileList((byte) 16),
    ServerPath((byte) 17);

    public final byte code;

    CommandParam(byte code) {
        this.code = code;
    }

    @Override // app.core.ByteCoded
    public final byte getValue() {
        return this.code;
    }
}
