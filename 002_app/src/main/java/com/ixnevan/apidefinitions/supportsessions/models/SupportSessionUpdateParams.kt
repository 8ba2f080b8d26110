package com.ixnevan.apidefinitions.supportsessions.models

import com.squareup.moshi.Json

/**
 * Every field defaults to null, so a caller can pass only the fields it sets.
 */
data class SupportSessionUpdateParams(

        /* Name linked with the session */
    @Json(name = "name")
    val name: String? = null, 
        /* Email linked with the session */
    @Json(name = "email")
    val email: String? = null, 
        /* Id of the group that the session should belong to */
    @Json(name = "groupId")
    val groupId: Int? = null, 
        /* Description of the session */
    @Json(name = "description")
    val description: String? = null, 
        /* Id of account which should be assigned to the session */
    @Json(name = "assignedAccountId")
    val assignedAccountId: Int? = null
)

{

    /**
     * Null fields print as "null", e.g. SupportSessionUpdateParams(name=null, email=null, ...).
     */
    override fun toString(): String {
        return "SupportSessionUpdateParams(" + "name=" + name + ", " + "email=" + email + ", " + "groupId=" + groupId + ", " + "description=" + description + ", " + "assignedAccountId=" + assignedAccountId + ")"
    }    
}
