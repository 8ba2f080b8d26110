/*
 * Request body for creating a support session; every field is nullable with a null default, so
 * callers set only what they need, and each carries its JSON key via Moshi's Json annotation,
 * imported as FieldAlias.
 */
package com.ixnevan.apidefinitions.supportsessions.models

import com.squareup.moshi.Json as FieldAlias

data class SupportSessionCreationParams(
    @FieldAlias(name = "validityInMinutes") val validityInMinutes: Int? = null,
    @FieldAlias(name = "name") val name: String? = null,
    @FieldAlias(name = "email") val email: String? = null,
    @FieldAlias(name = "assignedAccountId") val assignedAccountId: Int? = null,
    @FieldAlias(name = "groupId") val groupId: Int? = null,
    @FieldAlias(name = "supportSessionType") val supportSessionType: SupportSessionType? = null
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other has a null class, so comparing with null returns false here.
        if (javaClass != other?.javaClass) return false

        other as SupportSessionCreationParams

        if (validityInMinutes != other.validityInMinutes) return false
        if (name != other.name) return false
        if (email != other.email) return false
        if (assignedAccountId != other.assignedAccountId) return false
        if (groupId != other.groupId) return false
        if (supportSessionType != other.supportSessionType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = validityInMinutes?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        // Int values feed in directly, which equals their own hash; with validityInMinutes 30 and
        // all else null, the chain runs 30, 930, 28830, 893730, 27705630, 858874530.
        result = 31 * result + (assignedAccountId ?: 0)
        result = 31 * result + (groupId ?: 0)
        result = 31 * result + (supportSessionType?.hashCode() ?: 0)
        return result
    }
}
