package app.core

/**
 * One partner as the partner list screen shows it: its id, display name, whether it is online, the
 * name of the group it is listed under, and the member's kind and own ID (GroupMemberId), which its
 * page (MemberOptionsFragment) is opened with.
 */
data class PartnerRow(
    val id: String,
    val name: String,
    val online: Boolean,
    val groupName: String,
    val memberType: MemberType,
    val memberId: Long
)
