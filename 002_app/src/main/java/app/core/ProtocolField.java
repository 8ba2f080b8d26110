/*
 * Assigns each protocol field an explicit byte code exposed through ByteCoded. Codes run from 1
 * and are not tied to ordinals.
 */
package app.core;

public enum ProtocolField implements ByteCoded {
   Version((byte)1),
   ConnType((byte)2),
   Lang((byte)3),
   LegacyAccountName((byte)4),
   MeetingUsername((byte)5),
   PresentationLocked((byte)6),
   PartnerDynGateID((byte)7),
   ACAllowPresentations((byte)8),
   CanMeetingCommands((byte)9),
   BuddyAccountID((byte)10),
   MeetingCompatibilityFlags((byte)11),
   LicenseFeaturesLegacy((byte)12),
   CanVideoChatMode((byte)13),
   ServerConnType((byte)14),
   OSType((byte)15),
   OSVersion((byte)16),
   PreferredConnectionMode((byte)17),
   DisplayName((byte)18),
   SendStatistics((byte)19),
   CanSendFileMode((byte)20),
   WantSendFileMode((byte)21),
   ConfirmAutoSessionRecording((byte)22),
   RSFeatureFlags((byte)23),
   BuddyAccountPictureURL((byte)24),
   BuddyLoginTokenSignature((byte)25),
   BuddyLoginTokenData((byte)26),
   IsVideoChat((byte)27),
   ReceiverAccountID((byte)28),
   RequestedRSModules((byte)29),
   CanAudioCallMode((byte)30),
   IsAudioCall((byte)31),
   LicenseFeatureSet((byte)32),
   RSSupportedConnectionTypes((byte)33),
   RequestLimitedAccess((byte)34),
   StrictChecking((byte)35),
   RAAPIUsageFlag((byte)36),
   RSSupportedModules((byte)37),
   /**
    * Codes skip 38, 40, 41, 43 and 45, so ordinal and code diverge from here on.
    * ModularSessionTypes has ordinal 37 but code 39.
    */
   ModularSessionTypes((byte)39),
   SupporterDataRequest((byte)42),
   ModularSessionTypesV2((byte)44),
   CustomCertificateRequestInfo((byte)46);

   /**
    * Because of the gaps, this code cannot serve as an index into values(); a lookup by code has
    * to compare values.
    */
   public final byte value;

   ProtocolField(byte value) {
      this.value = value;
   }

   @Override
   public final byte getValue() {
      return this.value;
   }
}
