/*
 * Paged query for support sessions: page size and page number are required, while the type, state,
 * account and group lists are optional narrowing criteria left null when unused, and equality and
 * hashing are written out field by field.
 */
package com.ixnevan.apidefinitions.supportsessions.models

import com.squareup.moshi.Json as FieldAlias

data class SupportSessionFilter(
    @FieldAlias(name = "pageLimit") val pageLimit: Int,
    @FieldAlias(name = "pageNumber") val pageNumber: Int,
    @FieldAlias(name = "supportSessionTypes") val supportSessionTypes: List<SupportSessionType>? = null,
    @FieldAlias(name = "supportSessionStates") val supportSessionStates: List<SupportSessionState>? = null,
    @FieldAlias(name = "assignedAccountIds") val assignedAccountIds: List<Int>? = null,
    @FieldAlias(name = "groupIds") val groupIds: List<Int>? = null,
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SupportSessionFilter

        if (pageLimit != other.pageLimit) return false
        if (pageNumber != other.pageNumber) return false
        // Lists compare element by element and in order, so a null list and an empty one are not
        // equal.
        if (supportSessionTypes != other.supportSessionTypes) return false
        if (supportSessionStates != other.supportSessionStates) return false
        if (assignedAccountIds != other.assignedAccountIds) return false
        if (groupIds != other.groupIds) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pageLimit
        result = 31 * result + pageNumber
        // A null list adds 0 but an empty list adds 1, its hash; with pageLimit 20 and pageNumber
        // 1 the running value before this line is 20*31+1 = 621.
        result = 31 * result + (supportSessionTypes?.hashCode() ?: 0)
        result = 31 * result + (supportSessionStates?.hashCode() ?: 0)
        result = 31 * result + (assignedAccountIds?.hashCode() ?: 0)
        result = 31 * result + (groupIds?.hashCode() ?: 0)
        return result
    }
}
