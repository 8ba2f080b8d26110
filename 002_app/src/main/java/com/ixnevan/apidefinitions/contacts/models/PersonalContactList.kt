/*
 * One page of PersonalContact items, plus a nextPaginationToken that defaults to null.
 */
package com.ixnevan.apidefinitions.contacts.models

import com.squareup.moshi.Json as FieldAlias

data class PersonalContactList(
    @FieldAlias(name = "items") val items: List<PersonalContact>,
    @FieldAlias(name = "nextPaginationToken") val nextPaginationToken: String? = null
)
