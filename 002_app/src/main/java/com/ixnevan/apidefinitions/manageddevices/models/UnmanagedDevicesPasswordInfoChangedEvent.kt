/*
 * Decoded event that lists password info entries for bookmarks, together with the operation
 * applied to them.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as FieldAlias

/**
 * operation is read from the JSON strings Add or Delete.
 */
data class UnmanagedDevicesPasswordInfoChangedEvent(
    @FieldAlias(name = "eventType")
    override val eventType: String,
    @FieldAlias(name = "operation")
    val operation: UnmanagedDevicesPasswordsOperationType,
    @FieldAlias(name = "affectedBookmarks")
    val affectedBookmarks: MutableList<UnmanagedDevicePasswordInfo>
) : TeamViewerEvent
