/*
 * Lists packet field identifiers, and each one carries a one-byte code that getValue returns.
 */
package app.core;

public enum PacketField implements ByteCoded {
    CommandEmpty(0),
    CommandNumber(255),
    CommandClass(254),
    InterProcessDestination(-3),
    TeamViewerSessionID(-4),
    Priority(-5),
    ResponseToCommandNr(-6),
    EncryptionLevel(-7),
    SenderParticipantID(-8),
    IPCParams(-9),
    StreamID(-10),
    InterProcessSource(-13),
    WindowsSessionID(-14),
    AcknowledgeDesired(-15),
    ForceDefaultBehaviour(-16),
    Header(-18);

    public final byte value;

          @Override
          public final byte getValue() {
        return this.value;
    }

    private PacketField(int value) {
        // The int is narrowed to a byte, so 255 becomes -1 and 254 becomes -2, while the negative
        // codes keep their value.
        this.value = (byte) value;
    }
}
