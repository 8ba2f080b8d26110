/*
 * Defines a TeamViewerEvent that carries an event type plus the new organization contact settings,
 * each field bound to its JSON key through Moshi.
 */
package com.ixnevan.apidefinitions.contacts.models

import com.squareup.moshi.Json

data class OrganizationContactSettingsChangedEvent(

    /**
     * Event type.
     */
    @Json(name = "eventType")
    override val eventType: String,

    /**
     * Configuration for organization contacts
     */
    @Json(name = "organizationContactSettings")
    val organizationContactSettings: OrganizationContactSettings
): TeamViewerEvent
