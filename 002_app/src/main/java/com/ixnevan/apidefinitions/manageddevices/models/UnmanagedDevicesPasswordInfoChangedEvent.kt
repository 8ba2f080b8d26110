package com.ixnevan.apidefinitions.manageddevices.models

import app.core.FieldAlias

/**
 * Operation tells whether the listed bookmark password infos were added or deleted.
 */
data class UnmanagedDevicesPasswordInfoChangedEvent(
    @FieldAlias("eventType")
    override val eventType: String,
    @FieldAlias("operation")
    val operation: UnmanagedDevicesPasswordsOperationType,
    @FieldAlias("affectedBookmarks")
    val affectedBookmarks: MutableList<UnmanagedDevicePasswordInfo>
) : TeamViewerEvent
