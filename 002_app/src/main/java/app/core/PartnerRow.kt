package app.core

/**
 * One partner as the partner list screen shows it: its id, display name, whether it is online, and the
 * name of the group it is listed under.
 */
data class PartnerRow(val id: String, val name: String, val online: Boolean, val groupName: String)
