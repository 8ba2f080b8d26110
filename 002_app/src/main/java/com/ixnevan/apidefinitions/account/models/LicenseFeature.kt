/*
 * Maps numeric license feature codes to named constants and back. Each constant carries its code
 * in value, and the same code appears as its Moshi @Json name and as its toString result. JSON
 * text, display strings and the companion helpers therefore all use the digits, never the constant
 * name. decode turns any value whose string form equals a code into the matching constant, and
 * encode turns a constant back into that code string. Any other input yields null from both.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class LicenseFeature(val value: Int) {
    @Json(name = "1") ConnectionReporting( 1),
    @Json(name = "2") UserManagement( 2),
    @Json(name = "3") ShareGroup( 3),
    @Json(name = "4") FastVideo( 4),
    @Json(name = "5") RemoteSound( 5),
    @Json(name = "6") DirectXGrab( 6),
    @Json(name = "7") AdditionalLicensedSessions( 7),
    @Json(name = "8") RS_Screen( 8),
    @Json(name = "9") RS_Filetransfer( 9),
    @Json(name = "10") RS_Configuration_WLAN(10),
    @Json(name = "11") RS_Configuration_EMAIL(11),
    @Json(name = "12") RS_Screenshot(12),
    @Json(name = "13") RS_Apps(13),
    @Json(name = "14") RS_Processes(14),
    @Json(name = "15") RS_Logfiles(15),
    @Json(name = "16") RS_Connection(16),
    @Json(name = "17") RS_Configuration_FILE(17),
    @Json(name = "18") Api_V1(18),
    @Json(name = "19") RS_Screen_V9(19),
    @Json(name = "20") AddNewDeviceDownload(20),
    @Json(name = "21") SettingPolicies(21),
    @Json(name = "22") Api_V2(22),
    @Json(name = "23") RS_Screen_V10(23),
    @Json(name = "24") SharedGroups_V11(24),
    @Json(name = "25") RS_Screen_V11(25),
    @Json(name = "26") SessionCodeCanStartChat(26),
    @Json(name = "27") SalesforceIntegration(27),
    @Json(name = "28") RS_Screen_V12(28),
    @Json(name = "29") InSessionDashboard(29),
    @Json(name = "30") LeaveNote(30),
    /**
     * No constant has code 31. decode(31) and decode("31") find no entry and return null, and JSON
     * holding "31" has no constant to map to.
     */
    @Json(name = "32") IncomingConnectionReporting(32),
    @Json(name = "33") ServicecampIntegration(33),
    @Json(name = "34") WebApiPolicyManagement(34),
    @Json(name = "35") RS_Mobile2Mobile(35),
    @Json(name = "36") EasyRollout(36),
    @Json(name = "37") PolicyComplianceCheck(37),
    @Json(name = "38") SupportCaseNotification(38),
    @Json(name = "39") QuickSteps(39),
    @Json(name = "40") FileTransfer_RecentFiles(40),
    @Json(name = "41") InSessionDashboard_Extended(41),
    @Json(name = "42") SC_DefaultAssignee(42),
    @Json(name = "43") RemoteWebControl_RasPi(43),
    @Json(name = "44") RemoteWebControl_NAS(44),
    @Json(name = "45") RemoteWebControl_RasPi_Commercial(45),
    @Json(name = "46") SublicensingAllowed(46),
    @Json(name = "47") ActivationOnAccountAllowed(47),
    @Json(name = "48") ActivationOnCompanyAllowed(48),
    @Json(name = "49") LinkWithAccountAllowed(49),
    @Json(name = "50") ActivationOnDeviceAllowed(50),
    @Json(name = "51") FileTransfer_Queuing(51),
    @Json(name = "52") RecentlyContactedPartners(52),
    @Json(name = "53") IntuneIntegration(53),
    @Json(name = "54") ServiceNowIntegration(54),
    @Json(name = "55") ZendeskIntegration(55),
    @Json(name = "56") SwitchSides(56),
    @Json(name = "57") BlackScreen(57),
    @Json(name = "58") RemotePrinting(58),
    @Json(name = "59") RS_ScreenSharing_iOS(59),
    @Json(name = "60") AccountPasswordModification(60),
    @Json(name = "61") EnforceAutoRecording(61),
    @Json(name = "62") SessionRecordingDirectoryPolicy(62),
    @Json(name = "63") IoT_RemoteControl(63),
    @Json(name = "64") IoT_Monitoring(64),
    @Json(name = "65") IoT_Cloud_Visualisation(65),
    @Json(name = "66") BasicAssetTracking(66),
    @Json(name = "67") RS_Screen_V13(67),
    @Json(name = "68") IdentityAccessManagement(68),
    @Json(name = "69") ConnectionsToCustomModules(69),
    @Json(name = "70") SessionRecording(70),
    @Json(name = "71") MSIDownload(71),
    @Json(name = "72") EnterpriseUI(72),
    @Json(name = "73") AuditabilityBasic(73),
    @Json(name = "74") SessionScripting(74),
    @Json(name = "75") PilotBasic(75),
    @Json(name = "76") RS_Screen_V14(76),
    @Json(name = "77") CustomDeviceInformation(77),
    @Json(name = "78") CustomDeviceInformationGrouping(78),
    @Json(name = "79") IoT_PortForwarding(79),
    @Json(name = "80") IoT_RemoteScreen(80),
    @Json(name = "81") ConditionalAccessHosted(81),
    @Json(name = "82") SessionHandover(82),
    @Json(name = "83") SessionChat(83),
    @Json(name = "84") SessionVideo(84),
    @Json(name = "85") SessionWhiteboard(85),
    @Json(name = "86") SessionConferenceCallViaInternet(86),
    @Json(name = "87") SessionConferenceCallByPhone(87),
    @Json(name = "88") Api_SCIM(88),
    @Json(name = "89") RS_Screen_V15(89),
    @Json(name = "90") TrialLicense(90),
    @Json(name = "91") RS_Apps_Start(91),
    @Json(name = "92") RS_Screen_Inject(92),
    @Json(name = "93") RemoteWorker(93),
    @Json(name = "94") NamedUsers(94),
    @Json(name = "95") ChannelLimitNotifications(95),
    @Json(name = "96") MobileSDK_V2(96),
    @Json(name = "97") Organization_Management(97),
    @Json(name = "98") ManagedDeviceV2(98),
    @Json(name = "99") SMSInviteForSessionCodes(99),
    @Json(name = "100") TeamviewerMeeting_StartMeeting(100),
    @Json(name = "101") TeamviewerMeeting_PhoneViaPremiumNumbers(101),
    @Json(name = "102") TeamviewerMeeting_PhoneViaLocalNumbers(102),
    @Json(name = "103") TeamviewerMeeting_SessionRecording(103),
    @Json(name = "104") TeamviewerMeeting_Reporting(104),
    @Json(name = "105") TeamviewerMeeting_Removable(105),
    @Json(name = "106") TeamviewerMeeting_RemoteControl(106),
    @Json(name = "107") TVAssistAR_SessionRequest(107),
    @Json(name = "108") TVAssistAR_ConnectionProtocol(108),
    @Json(name = "109") CustomerTermsConditions(109),
    @Json(name = "110") WebClient(110),
    @Json(name = "111") SystemUpdate(111),
    @Json(name = "112") TVAssistAR_SDK(112),
    @Json(name = "113") MSDynamics365Integration(113),
    @Json(name = "114") ServiceNowEnterpriseIntegration(114),
    @Json(name = "115") UserGroups(115),
    @Json(name = "116") CompanyAddressBook(116),
    @Json(name = "117") TVAssistAR_MultipleExpert(117),
    @Json(name = "118") TVAssistAR_SessionRequestForAll(118),
    @Json(name = "119") AuthenticationDeviceForwarding(119),
    @Json(name = "120") ActivationOnOrganizationAllowed(120),
    @Json(name = "121") RemoteTerminal(121),
    @Json(name = "122") TVAssistAR_ScreenSharing(122),
    @Json(name = "123") TVAssistAR_TwoWayChat(123),
    @Json(name = "124") Cobrowsing(124),
    @Json(name = "125") RemoteCamera(125),
    @Json(name = "126") VPN(126),
    @Json(name = "127") RemoteHostUpdate(127),
    @Json(name = "128") ClassicServiceCases(128),
    @Json(name = "129") ServiceCaseReporting(129),
    @Json(name = "130") CustomerSatisfactionRating(130),
    @Json(name = "131") SOSButton(131),
    @Json(name = "132") WebApiTokenCreation(132),
    @Json(name = "133") ConnectionBillings(133),
    @Json(name = "134") WakeOnLan(134),
    @Json(name = "135") BookmarkDevice(135),
    @Json(name = "136") BringYourOwnCertificate(136),
    @Json(name = "137") Api_UserGroups(137),
    @Json(name = "138") EasyRollout_Enhanced(138),
    @Json(name = "139") TVAssistAR_SMSInviteForSessionCodes(139),
    @Json(name = "140") TVAssistAR_AugmentRCSession(140),
    @Json(name = "141") ManualActivationOnAccountAllowed(141),
    @Json(name = "142") PredefinedRole(142),
    @Json(name = "143") TVAssistAR_Translations(143),
    @Json(name = "144") TVAssistAR_LiveCaptions(144),
    @Json(name = "145") PolicyToUpdateToSpecificVersion(145),
    @Json(name = "146") MultipleSupporterSessions(146),
    @Json(name = "147") PreAuthorizedSessions(147),
    @Json(name = "148") CustomMobileQuickSupport(148),
    @Json(name = "149") ManageVirtualMonitor(149),
    @Json(name = "150") SessionRecordingCustomerHosted(150),
    @Json(name = "151") SessionRecordingTeamViewerHosted(151),
    @Json(name = "152") ServiceDesk(152),
    @Json(name = "153") TVAssistAR_LiveCaptionsWithTranslations(153),
    @Json(name = "154") PolicyForFullClientUI(154),
    @Json(name = "155") SessionSummary(155),
    @Json(name = "156") TVAssistAR_IntegratedAftersalesSolution(156),
    @Json(name = "157") TVAssistAR_Transcription(157),
    @Json(name = "158") CompanyDeviceGroupManagement(158),
    @Json(name = "159") DevicePermissionsInheritance(159),
    @Json(name = "160") InsessionChatTranscript(160),
    @Json(name = "161") TVAssistAR_SessionSummary(161),
    @Json(name = "162") ConditionalAccess_ApproveAccessRequests(162),
    @Json(name = "163") CustomAndroidHost(163),
    @Json(name = "164") AIScriptWriter(164),
    @Json(name = "165") TVAssistAR_SessionSummaryWithSettings(165),
    @Json(name = "166") DeviceCustomFields(166),
    @Json(name = "167") GoogleMeetIntegration(167),
    @Json(name = "168") TVAssistAR_TranscriptionUpload(168),
    @Json(name = "169") MultitenancyManagement(169),
    @Json(name = "170") ConnectViaPassword(170),
    @Json(name = "171") AttendedAccess(171),
    @Json(name = "172") TVAssistAR_SessionSummaryUpload(172),
    @Json(name = "173") TVAssistAR_ScreenshotUpload(173),
    @Json(name = "174") CoPilotDeviceData(174),
    @Json(name = "175") CoPilotChat(175),
    @Json(name = "176") CoPilotScreenshot(176),
    @Json(name = "177") HideServerPanel(177),
    @Json(name = "178") LAPSIntegration(178),
    @Json(name = "179") JumpGateJumpTarget(179),
    @Json(name = "180") PolicyForIncomingSessionRecording(180),
    ;

    /**
     * Returns the code, not the constant name, so string templates and logs show "126" for VPN,
     * while name still gives "VPN". decode matches against this string, and encode returns it.
     */
    override fun toString(): String = value.toString()

    companion object {
        // Accepts any input and matches on its string form. The Int 12, the String "12" and
        // RS_Screenshot itself all give RS_Screenshot. Text that is not exactly a code gives null:
        // "RS_Screenshot", " 12", and 12.0, whose string is "12.0".
        fun decode(data: Any?): LicenseFeature? {
            // Null input returns null here, before any search. Lowercasing with Locale.ROOT keeps
            // the result independent of the device's default locale.
            val lowerCase = data?.toString()?.lowercase(Locale.ROOT) ?: return null

            // Scans entries in declaration order and takes the first hit. A LicenseFeature
            // argument matches by equality, and any other value by comparing its string to each
            // constant's code, which is what toString returns. No two constants share a code, so
            // at most one can match.
            return entries.firstOrNull { feature ->
                feature == data || feature.toString().equals(lowerCase, ignoreCase = true)
            }
        }

        // Inverse of decode for constants: encode(LicenseFeature.VPN) gives "126", and
        // decode("126") gives VPN back.
        fun encode(data: Any?): String? {
            // The as? cast yields null for null and for every other type, such as the Int 126 or
            // the String "126". Only LicenseFeature values are encoded.
            return (data as? LicenseFeature)?.toString() ?: return null
        }
    }
}
