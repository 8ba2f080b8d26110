/*
 * Holds one page of support sessions returned by a filter query, with isLastPage telling the
 * caller whether to request another page.
 */
package com.ixnevan.apidefinitions.supportsessions.models

import com.squareup.moshi.Json as FieldAlias

data class SupportSessionFilterResponse(
    @FieldAlias(name = "isLastPage") val isLastPage: Boolean,
    @FieldAlias(name = "supportSessions") val supportSessions: List<SupportSession>
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SupportSessionFilterResponse

        if (isLastPage != other.isLastPage) return false
        if (supportSessions != other.supportSessions) return false

        return true
    }

    override fun hashCode(): Int {
        // Boolean hashes to 1231 when true and 1237 when false, so the flag alone separates
        // otherwise equal pages.
        var result = isLastPage.hashCode()
        result = 31 * result + supportSessions.hashCode()
        return result
    }
}
