package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The kind of a connection kept in the connection history. code is what the history stores for it
 * (ConnectionEntryWithIPs.serialize writes value, and the loader finds the constant again by code),
 * so the two are the same number and a constant keeps its number.
 */
public enum ConnectionType {
    Unknown(0),
    RemoteControl(1),
    FileTransfer(2),
    BuddyId(3),
    SessionId(4),
    Managed(5);

    /** Every constant, in declaration order. */
    public static final List<ConnectionType> all = Collections.unmodifiableList(Arrays.asList(values()));

    public final int code;
    public final int value;

    ConnectionType(int code) {
        this.code = code;
        this.value = code;
    }

    /** A code with no match gives Unknown, never null. */
    public static ConnectionType findByCode(int code) {
        for (ConnectionType connectionType : all) {
            if (connectionType.code == code) {
                return connectionType;
            }
        }
        return Unknown;
    }
}
