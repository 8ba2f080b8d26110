/*
 * Enumerates protocol parameter identifiers, each tied to an explicit byte code from 1 to 30 in
 * declaration order, and exposes that code through the ByteCoded interface.
 */
package app.core;

public enum ProtocolParameter implements ByteCoded {
    /**
     * Codes run consecutively with no gaps and none is 0; a new constant needs an unused code,
     * since nothing here rejects duplicates.
     */
    PartnerID((byte) 1),
    SmartAccess((byte) 2),
    AccountID((byte) 3),
    PartnerBuddyID((byte) 4),
    PasswordHash((byte) 5),
    AccountSessionID((byte) 6),
    Alias((byte) 7),
    PrivateKey((byte) 8),
    MeetingID((byte) 9),
    MeetingPassword((byte) 10),
    LicenseType((byte) 11),
    TimeoutSecs((byte) 12),
    NetworkDenyReason((byte) 13),
    MeetingLoginUsed((byte) 14),
    LoginToken((byte) 15),
    MeetingLicenseFeaturesLegacy((byte) 16),
    StartAsVideoChat((byte) 17),
    InstantSupportSessionID((byte) 18),
    InstantSupportFlags((byte) 19),
    InstantSupportPwdVerifier((byte) 20),
    InstantSupportSalt((byte) 21),
    ConnectionWarningAuthTypes((byte) 22),
    PartnerLanIP((byte) 23),
    ActionID((byte) 24),
    OwnNearbyAuthentication((byte) 25),
    SelectedRouter((byte) 26),
    MeetingType((byte) 27),
    StartAsAudioCall((byte) 28),
    MeetingLicenseFeatureSet((byte) 29),
    InstantSupportIsOemLicensed((byte) 30);

    /**
     * The code is fixed per constant, so reordering constants changes ordinal() but not getValue().
     */
    public final byte code;

    ProtocolParameter(final byte code) {
        this.code = code;
    }

    /**
     * Returns the stored code, e.g. 12 for TimeoutSecs, rather than its ordinal, which for
     * TimeoutSecs is 11.
     */
    @Override
    public byte getValue() {
        return this.code;
    }
}
