/*
 * Maps each company permission to an integer code and makes that code the permission's only text
 * form. Moshi reads and writes an entry as the decimal string in its @Json name, and toString
 * yields the same digits from value. The companion's encode and decode convert between entries and
 * those digits for callers outside Moshi. Both functions depend on toString, so the annotation
 * name, value and toString must stay in agreement.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.JsonClass as AdapterOptions
import com.squareup.moshi.Json as FieldAlias
import java.util.Locale

@AdapterOptions(generateAdapter = false)
enum class CompanyPermission(val value : Int){
    @FieldAlias(name = "1") AllowGroupSharing(1),
    @FieldAlias(name = "2") ManageAdmins(2),
    @FieldAlias(name = "3") ManageUsers(3),
    @FieldAlias(name = "4") ShareGroupsForOtherUser(4),
    /**
     * Codes are not contiguous: 5, 6, 11 and 83 have no entry, so decode(5) returns null and
     * Moshi's enum adapter rejects "5".
     */
    @FieldAlias(name = "7") ModifyConnections(7),
    @FieldAlias(name = "8") DeleteConnections(8),
    @FieldAlias(name = "9") FullProfileModification(9),
    @FieldAlias(name = "10") SynchWithManager(10),
    @FieldAlias(name = "12") MonitoringManagePolicies(12),
    @FieldAlias(name = "13") MonitoringAssignPolicies(13),
    @FieldAlias(name = "14") MonitoringViewAndAckOwnAlerts(14),
    @FieldAlias(name = "15") AssetTrackingViewAll(15),
    @FieldAlias(name = "16") AssetTrackingViewOwn(16),
    @FieldAlias(name = "17") MonitoringViewAndAckAllAlerts(17),
    @FieldAlias(name = "18") EditOwnCustomModuleConfigs(18),
    @FieldAlias(name = "19") EditAllCustomModuleConfigs(19),
    @FieldAlias(name = "20") ManageTvClientSettingsPolicies(20),
    @FieldAlias(name = "21") AssignTvClientSettingsPolicies(21),
    @FieldAlias(name = "22") ManageAntiMalwarePolicies(22),
    @FieldAlias(name = "23") AssignAntiMalwarePolicies(23),
    @FieldAlias(name = "24") AcknowledgeOwnAntiMalwareThreats(24),
    @FieldAlias(name = "25") AcknowledgeAllAntiMalwareThreats(25),
    @FieldAlias(name = "26") ManageBackupPolicies(26),
    @FieldAlias(name = "27") AssignBackupPolicies(27),
    @FieldAlias(name = "28") BackupViewAndAckOwnAlerts(28),
    @FieldAlias(name = "29") PasswordModification(29),
    @FieldAlias(name = "30") ManageAuditability(30),
    @FieldAlias(name = "31") TrustedDeviceManagement(31),
    @FieldAlias(name = "32") ConnectionManagementAccessAll(32),
    @FieldAlias(name = "33") ConnectionManagementAccessOwn(33),
    @FieldAlias(name = "34") MobileDeviceManagementAccessAll(34),
    @FieldAlias(name = "35") ServiceDeskTicketsViewAll(35),
    @FieldAlias(name = "36") ServiceDeskTicketsViewOwn(36),
    @FieldAlias(name = "37") ServiceDeskTicketsViewTeam(37),
    @FieldAlias(name = "38") ServiceDeskTicketsViewUnassigned(38),
    @FieldAlias(name = "39") ServiceDeskTicketsCreateEmail(39),
    @FieldAlias(name = "40") ServiceDeskTicketsDelete(40),
    @FieldAlias(name = "41") ServiceDeskTicketsEditAll(41),
    @FieldAlias(name = "42") ServiceDeskTicketsEditTimeEntries(42),
    @FieldAlias(name = "43") ServiceDeskTicketsReply(43),
    @FieldAlias(name = "44") ServiceDeskTicketsAssignTeam(44),
    @FieldAlias(name = "45") ServiceDeskTicketsAssignAnyTeam(45),
    @FieldAlias(name = "46") ServiceDeskTicketsAssignAnyUser(46),
    @FieldAlias(name = "47") ServiceDeskTicketsManageNotesAll(47),
    @FieldAlias(name = "48") ServiceDeskTicketsManageNotesOwn(48),
    @FieldAlias(name = "49") ServiceDeskSettingsManageConfiguration(49),
    @FieldAlias(name = "50") ServiceDeskSettingsAutomationManageRules(50),
    @FieldAlias(name = "51") ServiceDeskSettingsAutomationManageLabels(51),
    @FieldAlias(name = "52") ServiceDeskSettingsManageSignatures(52),
    @FieldAlias(name = "53") ServiceDeskDashboardsViewAll(53),
    @FieldAlias(name = "54") ServiceDeskDashboardsViewOwn(54),
    @FieldAlias(name = "55") ServiceDeskDashboardsViewTeam(55),
    @FieldAlias(name = "56") ServiceDeskDashboardsManage(56),
    @FieldAlias(name = "57") ManageTaskAutomations(57),
    @FieldAlias(name = "58") ManageSharedScripts(58),
    @FieldAlias(name = "59") ViewSharedScripts(59),
    @FieldAlias(name = "60") ExecuteSharedScripts(60),
    @FieldAlias(name = "61") SessionSummaryGenerate(61),
    @FieldAlias(name = "62") SessionSummaryView(62),
    @FieldAlias(name = "63") SessionSummaryEdit(63),
    @FieldAlias(name = "64") SessionSummaryDelete(64),
    @FieldAlias(name = "65") SessionSummaryDeleteCollectedData(65),
    @FieldAlias(name = "66") SessionSummaryManualRecording(66),
    @FieldAlias(name = "67") SmartGuideCreate(67),
    @FieldAlias(name = "68") ManageKnowledgeBaseArticles(68),
    @FieldAlias(name = "69") CreateKnowledgeBaseArticles(69),
    @FieldAlias(name = "70") ViewKnowledgeBaseArticles(70),
    @FieldAlias(name = "71") UpdateKnowledgeBaseArticles(71),
    @FieldAlias(name = "72") DeleteKnowledgeBaseArticles(72),
    @FieldAlias(name = "73") ManageKnowledgeBaseCategories(73),
    @FieldAlias(name = "74") DeleteKnowledgeBaseCategories(74),
    @FieldAlias(name = "75") ViewLicenses(75),
    @FieldAlias(name = "76") EditLicenses(76),
    @FieldAlias(name = "77") ViewUserGroups(77),
    @FieldAlias(name = "78") ManageTenantManagers(78),
    @FieldAlias(name = "79") CreateOrganizationalUnits(79),
    @FieldAlias(name = "80") ReadOrganizationalUnits(80),
    @FieldAlias(name = "81") UpdateOrganizationalUnits(81),
    @FieldAlias(name = "82") DeleteOrganizationalUnits(82),
    @FieldAlias(name = "84") ViewManagedRelations(84),
    @FieldAlias(name = "85") CreateManagedRelations(85),
    @FieldAlias(name = "86") UpdateManagedRelations(86),
    @FieldAlias(name = "87") DeleteManagedRelations(87),
    @FieldAlias(name = "88") CreateUsers(88),
    @FieldAlias(name = "89") ReadUsers(89),
    @FieldAlias(name = "90") UpdateUsers(90),
    @FieldAlias(name = "91") DeleteUsers(91),
    @FieldAlias(name = "92") ReadCompanySettings(92),
    @FieldAlias(name = "93") UpdateCompanySettings(93),
    @FieldAlias(name = "94") DeleteCompany(94),
    @FieldAlias(name = "95") CreateUserRoles(95),
    @FieldAlias(name = "96") ReadUserRoles(96),
    @FieldAlias(name = "97") UpdateUserRoles(97),
    @FieldAlias(name = "98") DeleteUserRoles(98),
    @FieldAlias(name = "99") CreateUsageReporting(99),
    @FieldAlias(name = "100") ViewUsageReporting(100),
    @FieldAlias(name = "101") UpdateUsageReporting(101),
    @FieldAlias(name = "102") DeleteUsageReporting(102);
    /**
     * Returns only the digits of value, so ModifyConnections gives "7". encode returns this string
     * and decode compares against it, so changing it changes both.
     */
    public override fun toString(): String {
        return "$value"
    }

    companion object {
        /**
         * Accepts Any? so callers can pass untyped values. Only a CompanyPermission yields a
         * string (ManageUsers gives "3"), while null, the Int 3 and the string "3" all give null.
         */
        public fun encode(data: Any?): String? {
            return if (data is CompanyPermission) data.toString()
            else null
        }

        /**
         * Returns null for null input or when nothing matches. Otherwise it scans entries in
         * declaration order and returns the first hit.
         */
        public fun decode(data: Any?): CompanyPermission? {
            return if (data == null) null
            else  {
                // Matching is on the code's text, so decode(7) and decode("7") both give
                // ModifyConnections. decode("ModifyConnections"), decode("07") and decode(7.0),
                // whose text is "7.0", all give null. Lowercasing with Locale.ROOT avoids
                // locale-dependent case rules, and it leaves digit strings unchanged.
                val normalizedName = data.toString().lowercase(Locale.ROOT)
                entries.firstOrNull {
                    // The identity check returns an entry that is passed in as itself.
                    data === it
                    || normalizedName == it.toString()
                            .lowercase(Locale.ROOT)
                }
            }
        }
    }
}
