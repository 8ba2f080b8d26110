package app.core;

/**
 * The parameter keys of the session start command the session controller sends once the session is
 * created: connection mode, partner and used licence, direct LAN, timeout, interaction, own GUID,
 * the partner's OS type and the own participant name.
 * The tree gives no key codes: each key's code is its place in this list.
 */
public enum SessionStartParam implements ByteCoded {
    ConnectionMode((byte) 1),
    RemoteLicense((byte) 2),
    UsedLicense((byte) 3),
    IsDirectLANConnection((byte) 4),
    TimeOutSecs((byte) 5),
    AllowToInteract((byte) 6),
    LocalGUID((byte) 7),
    RemoteOSType((byte) 8),
    OwnParticipantName((byte) 9);

    public final byte code;

    SessionStartParam(byte code) {
        this.code = code;
    }

    @Override // app.core.ByteCoded
    public final byte getValue() {
        return this.code;
    }
}
