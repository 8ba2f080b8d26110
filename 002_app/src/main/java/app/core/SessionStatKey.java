package app.core;

/**
 * Codes run 1 to 13 in declaration order; getValue returns the stored code, never the ordinal.
 */
public enum SessionStatKey implements ByteCoded {
    BytesSent((byte) 1),
    BytesReceived((byte) 2),
    ConnectionProtocol((byte) 3),
    RemoteLicense((byte) 4),
    LocalLicense((byte) 5),
    IsDirectLANConnection((byte) 6),
    TimeOutSecs((byte) 7),
    LocalGUID((byte) 8),
    RemoteGUID((byte) 9),
    UsedLicense((byte) 10),
    ConnectedToLANIp((byte) 11),
    CusSatisfactionGUID((byte) 12),
    Duration((byte) 13);

    public final byte value;

    SessionStatKey(byte value) {
        this.value = value;
    }

    @Override
    public byte getValue() {
        return this.value;
    }
}
