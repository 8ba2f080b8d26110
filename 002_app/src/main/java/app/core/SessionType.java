/*
 * Session kinds, each with a fixed numeric code from 0 to 12.
 */
package app.core;

public enum SessionType {
    Invalid(0),
    RemoteControlActive(1),
    RemoteControlPassive(2),
    RemoteControlInvitedSupporter(3),
    MeetingOrganizer(4),
    MeetingParticipant(5),
    FileTransferActive(6),
    FileTransferPassive(7),
    VPNActive(8),
    VPNPassive(9),
    Merged(10),
    InstantSupport(11),
    RemoteSupport(12);

    public final int code;

    SessionType(int code) {
        // The byte cast leaves every code unchanged, because each value fits in a byte.
        this.code = (byte)code;
    }
}
